/*
 * Connects the views of the coupon sheet layout to typed fields so callers can reach them without
 * repeated lookups. Callers get an instance from either inflate overload, which inflates the
 * layout resource and passes the new tree to bind, or they call bind directly on a tree they
 * already hold. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find, so a returned object has every field set. The root view is held privately,
 * returned by getRoot, and also stored as rtSpecialPackDiscountSheet.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as rtSpecialPackDiscountSheet and is what
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivBottomDecoration;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebImageView ivCoupon;

  @NonNull
  public final ImageView ivTopDecoration;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout rtSpecialPackDiscountSheet;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come only from bind, which has checked every view argument against null
   * before calling it.
   */
  private XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull View dimView,
      @NonNull ImageView ivBottomDecoration, @NonNull ImageView ivClose,
      @NonNull WebImageView ivCoupon, @NonNull ImageView ivTopDecoration,
      @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rtSpecialPackDiscountSheet, @NonNull TextView tvAction,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponTip, @NonNull TextView tvFooter,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dimView = dimView;
    this.ivBottomDecoration = ivBottomDecoration;
    this.ivClose = ivClose;
    this.ivCoupon = ivCoupon;
    this.ivTopDecoration = ivTopDecoration;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtSpecialPackDiscountSheet = rtSpecialPackDiscountSheet;
    this.tvAction = tvAction;
    this.tvCouponName = tvCouponName;
    this.tvCouponTip = tvCouponTip;
    this.tvFooter = tvFooter;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The parent then
    // only supplies layout params, and the result is the inflated root, not the parent, which bind
    // needs.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_gift_game_acquisition_discount_coupon_main_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding bind(
      @NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so after a break
    // it still names the view that was not found.
    int id;
    // Any break skips the return and lands on the throw below. The block ends in a return, so a
    // successful run never reaches the throw.
    missingId: {
      id = RoomResources.id.cl_content;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bottom_decoration;
      ImageView ivBottomDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDecoration == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_coupon;
      WebImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_top_decoration;
      ImageView ivTopDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDecoration == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root fills this field with no lookup and no change to id. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout rtSpecialPackDiscountSheet = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_coupon_tip;
      TextView tvCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = RoomResources.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = RoomResources.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = RoomResources.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so the root is passed both as
      // rootView and as rtSpecialPackDiscountSheet.
      return new XlvsSheetGiftGameAcquisitionDiscountCouponMainDialogBinding((ConstraintLayout) rootView, clContent, dimView,
          ivBottomDecoration, ivClose, ivCoupon, ivTopDecoration, layoutSheetDialog,
          rtSpecialPackDiscountSheet, tvAction, tvCouponName, tvCouponTip, tvFooter, tvSubTitle,
          tvTitle, viewBg, viewLine1);
    }
    // Example: if iv_close is absent, id still holds RoomResources.id.iv_close here, so the
    // message carries that resource's full package:type/entry name. Views found before it are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
