/*
 * Binds the newer lucky-gift detail item layout to its single required child, a web image under
 * the id ivGiftIcon. Inflation and binding follow the same path as the other holders: inflate
 * creates the tree unattached, optionally adds it to a parent, and bind checks the child before
 * building the holder.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLuckyGiftDetailNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivGiftIcon;

  private XlvsHyItemLuckyGiftDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivGiftIcon) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLuckyGiftDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemLuckyGiftDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_lucky_gift_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLuckyGiftDetailNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With one lookup, the only missing-id message possible names ivGiftIcon.
    missingId: {
      id = RoomResources.id.ivGiftIcon;
      WebImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new XlvsHyItemLuckyGiftDetailNewBinding((ConstraintLayout) rootView, ivGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
