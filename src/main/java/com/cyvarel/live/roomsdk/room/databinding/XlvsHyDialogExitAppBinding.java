/*
 * Wraps the xlvs_hy_dialog_exit_app layout and exposes its root FrameLayout and eleven required
 * children as typed fields, several of them project widgets such as FilletTextView,
 * FakeBoldTextView and WebImageView. The inflate overloads hand the new root to bind. bind looks
 * every child up by id in declaration order and either constructs the binding or throws a
 * NullPointerException carrying the resource name of the first missing id. Callers read the public
 * final fields and getRoot().
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogExitAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletTextView dialogCancel;

  @NonNull
  public final FilletTextView dialogConfirm;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final WebImageView wivCover;

  /**
   * Reached only from bind after all eleven lookups returned non-null, so every field below is set
   * for as long as the binding exists.
   */
  private XlvsHyDialogExitAppBinding(@NonNull FrameLayout rootView,
      @NonNull FilletTextView dialogCancel, @NonNull FilletTextView dialogConfirm,
      @NonNull View dimView, @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutSheetDialog, @NonNull LinearLayout llButton,
      @NonNull TextView tvName, @NonNull FakeBoldTextView tvTitle, @NonNull View viewBottom,
      @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dimView = dimView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llButton = llButton;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The explicit
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogExitAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. When several views are missing,
    // only the earliest is reported, so dialog_cancel wins over dialog_confirm, and so on.
    missingId: {
      id = RoomResources.id.dialog_cancel;
      FilletTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_confirm;
      FilletTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      // Looked up as a plain View, so any view type carrying this id satisfies it. The
      // FilletTextView, FakeBoldTextView and WebImageView lookups are cast on assignment and throw
      // ClassCastException if the found view is another class.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      return new XlvsHyDialogExitAppBinding((FrameLayout) rootView, dialogCancel, dialogConfirm,
          dimView, flContent, ivClose, layoutSheetDialog, llButton, tvName, tvTitle, viewBottom,
          wivCover);
    }
    // Example: if every view through iv_close is found but layout_sheet_dialog is absent, id holds
    // layout_sheet_dialog. The exception then reads Missing required view with ID: followed by the
    // package name and :id/layout_sheet_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
