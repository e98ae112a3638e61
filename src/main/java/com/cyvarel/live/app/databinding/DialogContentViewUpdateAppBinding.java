/*
 * Gives typed access to R.layout.dialog_content_view_update_app: a FrameLayout root with confirm,
 * message and title texts, plus rocket and cancel images. Both inflate overloads inflate the
 * layout and call bind. bind finds the five children by id and, if one is missing, throws a
 * NullPointerException naming the first absent id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class DialogContentViewUpdateAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * dialogConfirm, dialogMsg and tvTitle share the FakeBoldTextView type but come from three
   * separate ids.
   */
  @NonNull
  public final FakeBoldTextView dialogConfirm;

  @NonNull
  public final FakeBoldTextView dialogMsg;

  @NonNull
  public final ImageView icUpdateRocket;

  /**
   * ivDialogCancel and icUpdateRocket are distinct ImageViews, so a listener set on one does not
   * cover the other.
   */
  @NonNull
  public final ImageView ivDialogCancel;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private DialogContentViewUpdateAppBinding(@NonNull FrameLayout rootView,
      @NonNull FakeBoldTextView dialogConfirm, @NonNull FakeBoldTextView dialogMsg,
      @NonNull ImageView icUpdateRocket, @NonNull ImageView ivDialogCancel,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.icUpdateRocket = icUpdateRocket;
    this.ivDialogCancel = ivDialogCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentViewUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentViewUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the FrameLayout root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_content_view_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentViewUpdateAppBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order is dialog_confirm, dialog_msg, ic_update_rocket, iv_dialog_cancel, tvTitle. If only
    // tvTitle is absent, id is R.id.tvTitle at the break, after four successful lookups.
    missingId: {
      id = R.id.dialog_confirm;
      FakeBoldTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      FakeBoldTextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.ic_update_rocket;
      ImageView icUpdateRocket = ViewBindings.findChildViewById(rootView, id);
      if (icUpdateRocket == null) {
        break missingId;
      }

      id = R.id.iv_dialog_cancel;
      ImageView ivDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // every lookup has passed.
      return new DialogContentViewUpdateAppBinding((FrameLayout) rootView, dialogConfirm,
          dialogMsg, icUpdateRocket, ivDialogCancel, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
