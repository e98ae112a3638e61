/*
 * Binds eight required child views of one inflated layout to public final fields, and keeps the
 * root in a private field that getRoot returns. The inflate methods build the view tree and then
 * hand it to bind, which looks up each child by id and returns a binding only when all of them are
 * present. The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetSpecialPackCouponTipsBinding implements ViewBinding {
  /**
   * The only reference to the root; no public field holds the root, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebImageView ivIcon;

  /**
   * Typed as a plain ConstraintLayout, so the view with this id must be a ConstraintLayout or one
   * of its subclasses for the lookup result to fit.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvAging;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final FakeBoldTextView tvYes;

  /**
   * Private; bind is the only caller, and it passes only views that were checked for null.
   */
  private XlvsHySheetSpecialPackCouponTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivClose, @NonNull WebImageView ivIcon,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull TextView tvAging,
      @NonNull TextView tvFrom, @NonNull FakeBoldTextView tvName, @NonNull FakeBoldTextView tvYes) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvAging = tvAging;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetSpecialPackCouponTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetSpecialPackCouponTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make the inflater return parent, and bind must
    // receive the inflated root itself.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_special_pack_coupon_tips, parent, false);
    // A null parent combined with attachToParent set to true makes this addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetSpecialPackCouponTipsBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so the error path can name exactly the view that was not
    // found.
    int id;
    // Every break leaves the block before the constructor runs, so no binding with a null field
    // can be returned.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_aging;
      TextView tvAging = ViewBindings.findChildViewById(rootView, id);
      if (tvAging == null) {
        break missingId;
      }

      id = RoomResources.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_yes;
      FakeBoldTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of the wrong type
      // surfaces as a ClassCastException here and never as the missing-view error.
      return new XlvsHySheetSpecialPackCouponTipsBinding((ConstraintLayout) rootView, dimView,
          ivClose, ivIcon, layoutSheetDialog, tvAging, tvFrom, tvName, tvYes);
    }
    // Only the first miss in lookup order is reported; for example, with tv_from and tv_yes both
    // absent, the message names tv_from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
