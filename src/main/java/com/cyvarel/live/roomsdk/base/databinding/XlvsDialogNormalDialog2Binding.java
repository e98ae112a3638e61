/*
 * Exposes eight required children of a layout with a FilletConstraintLayout root as typed final
 * fields. The root has no public field of its own and is reached only through getRoot. inflate
 * builds the tree detached, optionally adds it to a parent, and passes it to bind. bind resolves
 * the children in order and is the only caller of the private constructor, so any returned binding
 * has all of them.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsDialogNormalDialog2Binding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogMsgOnly;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private XlvsDialogNormalDialog2Binding(@NonNull FilletConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull TextView dialogMsg,
      @NonNull TextView dialogMsgOnly, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.dialogMsgOnly = dialogMsgOnly;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    // Returns the FilletConstraintLayout type, so callers need no cast to reach its own methods.
    return rootView;
  }

  @NonNull
  public static XlvsDialogNormalDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsDialogNormalDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout's own root view; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_dialog_normal_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsDialogNormalDialog2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing child can be reported after the block.
    int id;
    // Children are searched from clAction down to tv_title; the first absent one ends the block,
    // so if dialog_msg and iv_close are both missing, only dialog_msg is reported.
    missingId: {
      id = R_2.id.clAction;
      // The result's class is checked against the declared type on assignment, so a view of a
      // different class under this id throws ClassCastException instead of reaching the break.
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
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R_2.id.dialog_msg_only;
      TextView dialogMsgOnly = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgOnly == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not looked up; the cast throws ClassCastException if the inflated root is not
      // a FilletConstraintLayout.
      return new XlvsDialogNormalDialog2Binding((FilletConstraintLayout) rootView, clAction,
          dialogCancel, dialogConfirm, dialogMsg, dialogMsgOnly, ivBg, ivClose, tvTitle);
    }
    // Only reached by a break; getResourceName gives the package:type/entry form of the id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
