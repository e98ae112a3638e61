/*
 * Inflates the xlvs_sheet_nick_name_update layout, or wraps a root inflated elsewhere, and keeps
 * typed references to its root and eight views. inflate always ends in bind, which finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one absent.
 * rtContent is not looked up: it is the root itself.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsSheetNickNameUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final FilletTextView dialogMsg;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivBg;

  /**
   * The same object as rootView, assigned by casting the root in bind, so getRoot and this field
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup succeeded, so no argument is null.
   */
  private XlvsSheetNickNameUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull FilletTextView dialogMsg, @NonNull View dimView,
      @NonNull ImageView ivBg, @NonNull ConstraintLayout rtContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.dimView = dimView;
    this.ivBg = ivBg;
    this.rtContent = rtContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetNickNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetNickNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_nick_name_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetNickNameUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the exception.
    int id;
    // A break from any failed lookup skips the return and reaches the throw with id set to that
    // lookup's id.
    missingId: {
      id = R_2.id.clAction;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R_2.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R_2.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R_2.id.dialog_msg;
      FilletTextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast comes after iv_bg and before tv_title. A root of the wrong type throws
      // ClassCastException here once the first six lookups pass, and tv_title is never checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsSheetNickNameUpdateBinding((ConstraintLayout) rootView, clAction, dialogCancel,
          dialogConfirm, dialogMsg, dimView, ivBg, rtContent, tvTitle);
    }
    // If dialog_confirm were absent, id would still hold R_2.id.dialog_confirm here, and the
    // message would end with that id's package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
