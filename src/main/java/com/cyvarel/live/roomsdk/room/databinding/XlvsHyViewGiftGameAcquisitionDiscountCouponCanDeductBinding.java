/*
 * Binds the discount-coupon layout to typed references. inflate builds the tree from the layout
 * resource and, if asked, attaches it to a parent, then hands the root to bind. bind finds the
 * close image and the message text by id, in that order, and throws a NullPointerException naming
 * the first that is missing. If both are found, it wraps them with the root in a final-field
 * binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Built only through bind, because the constructor is private, so both child fields always hold
 * found views.
 */
public final class XlvsHyViewGiftGameAcquisitionDiscountCouponCanDeductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDiscountCouponMessage;

  private XlvsHyViewGiftGameAcquisitionDiscountCouponCanDeductBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDiscountCouponMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDiscountCouponMessage = tvDiscountCouponMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewGiftGameAcquisitionDiscountCouponCanDeductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewGiftGameAcquisitionDiscountCouponCanDeductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, while a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_gift_game_acquisition_discount_coupon_can_deduct, parent, false);
    // Passing true with a null parent reaches addView on null, so callers that attach must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewGiftGameAcquisitionDiscountCouponCanDeductBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break skips the return and keeps in id the id that failed, for the message after the
    // block.
    missingId: {
      // iv_close is checked first, so if both views were absent, iv_close is the one named in the
      // exception.
      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.tv_discount_coupon_message;
      TextView tvDiscountCouponMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new XlvsHyViewGiftGameAcquisitionDiscountCouponCanDeductBinding(
          (ConstraintLayout) rootView, ivClose, tvDiscountCouponMessage);
    }
    // Converts the failed id to its package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
