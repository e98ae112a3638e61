/*
 * Wraps a broadcast item layout with a ConstraintLayout root and two required children: a
 * WebImageView at ivGiftIcon and a TextView at tvBroadCastMsg. The inflate methods create the
 * layout and pass its root to bind. bind looks the two children up in that order and builds the
 * binding only if both are present. If either is missing, no binding is created and a
 * NullPointerException reports the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyItemGiftBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found at id ivGiftIcon; bind's typed lookup means it must be a WebImageView.
   */
  @NonNull
  public final WebImageView ivGiftIcon;

  @NonNull
  public final TextView tvBroadCastMsg;

  private XlvsHyItemGiftBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivGiftIcon, @NonNull TextView tvBroadCastMsg) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvBroadCastMsg = tvBroadCastMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with null and false, so the result is not attached
   * anywhere.
   */
  @NonNull
  public static XlvsHyItemGiftBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached so that bind gets this item's root; a true attachToParent then adds
   * it with addView, which requires a non-null parent.
   */
  @NonNull
  public static XlvsHyItemGiftBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_gift_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup, so a failure names the first missing child. Example: if ivGiftIcon
   * exists but tvBroadCastMsg does not, id holds R_2.id.tvBroadCastMsg when the block is left.
   */
  @NonNull
  public static XlvsHyItemGiftBroadcastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.ivGiftIcon;
      WebImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R_2.id.tvBroadCastMsg;
      TextView tvBroadCastMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadCastMsg == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new XlvsHyItemGiftBroadcastBinding((ConstraintLayout) rootView, ivGiftIcon,
          tvBroadCastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
