/*
 * Binds the single gift icon child of a ConstraintLayout item to a typed field. inflate builds the
 * tree from xlvs_hy_item_dialog_gift and passes it to bind. bind looks up iv_gift_icon and either
 * wraps it with the root or throws a NullPointerException naming the missing id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyItemDialogGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivGiftIcon;

  private XlvsHyItemDialogGiftBinding(@NonNull ConstraintLayout rootView,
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
  public static XlvsHyItemDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; with attachToParent
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemDialogGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R_2.id.iv_gift_icon;
      WebImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new XlvsHyItemDialogGiftBinding((ConstraintLayout) rootView, ivGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
