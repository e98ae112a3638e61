/*
 * Wraps the xlvs_hy_dialog_guard_coupon layout and exposes its root FrameLayout and eight required
 * children, including a WebImageView, a FilletTextView and several TextViews. The inflate
 * overloads hand the inflated root to bind. bind checks each id in turn and either returns a
 * binding with all fields set or throws a NullPointerException naming the first id it failed to
 * find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogGuardCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyDialogGuardCouponBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull WebImageView ivIcon,
      @NonNull FrameLayout layoutSheetDialog, @NonNull TextView tvDay, @NonNull TextView tvHint,
      @NonNull FilletTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvDay = tvDay;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogGuardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogGuardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only provides layout params. When
    // attachToParent is true, the code adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_guard_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogGuardCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is dim_view, iv_close, iv_icon, layout_sheet_dialog, then the text views. The
    // first null ends the search, so only that id is reported even if later ones are missing too.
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
      // The result is cast to WebImageView on assignment, so a view of another class carrying
      // iv_icon throws ClassCastException instead of the missing-view error.
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = RoomResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_ok;
      FilletTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new XlvsHyDialogGuardCouponBinding((FrameLayout) rootView, dimView, ivClose, ivIcon,
          layoutSheetDialog, tvDay, tvHint, tvOk, tvTitle);
    }
    // Example: if every lookup through tv_hint succeeds and tv_ok is absent, id holds tv_ok and
    // the message ends with the package name and :id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
