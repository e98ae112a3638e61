/*
 * Binds the xlvs_hy_item_banner_transfer_wealth layout to final fields: a ConstraintLayout with a
 * left and a right pair of WebImageView and name text, plus a turn-to image. inflate creates the
 * tree detached, attaches it only on request, and hands the layout root to bind. bind resolves all
 * five children in a fixed order and throws on the first gap, so a built instance never holds a
 * null child.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

@SuppressWarnings("all")
public final class XlvsHyItemBannerTransferWealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTurnTo;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final WebImageView wivLeft;

  @NonNull
  public final WebImageView wivRight;

  private XlvsHyItemBannerTransferWealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTurnTo, @NonNull TextView tvLeftName, @NonNull TextView tvRightName,
      @NonNull WebImageView wivLeft, @NonNull WebImageView wivRight) {
    this.rootView = rootView;
    this.ivTurnTo = ivTurnTo;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.wivLeft = wivLeft;
    this.wivRight = wivRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemBannerTransferWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the root
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemBannerTransferWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning this layout's root rather than the parent, which bind
    // casts. The parent still supplies layout params, and attaching needs it to be non-null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_banner_transfer_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemBannerTransferWealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order is ivTurnTo, tvLeftName, tvRightName, wivLeft, wivRight. If tvRightName and
      // wivLeft are both absent, the message names tvRightName.
      id = R_2.id.ivTurnTo;
      ImageView ivTurnTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnTo == null) {
        break missingId;
      }

      id = R_2.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R_2.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R_2.id.wivLeft;
      WebImageView wivLeft = ViewBindings.findChildViewById(rootView, id);
      if (wivLeft == null) {
        break missingId;
      }

      id = R_2.id.wivRight;
      WebImageView wivRight = ViewBindings.findChildViewById(rootView, id);
      if (wivRight == null) {
        break missingId;
      }

      return new XlvsHyItemBannerTransferWealthBinding((ConstraintLayout) rootView, ivTurnTo,
          tvLeftName, tvRightName, wivLeft, wivRight);
    }
    // The resource name, not the raw integer id, goes into the message, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
