/*
 * Gives typed access to the update-progress dialog layout: its FrameLayout root plus a bold
 * message text, a progress bar, two images and a progress text. Both inflate overloads end in
 * bind. bind looks up every child before it builds the object, so a returned binding never holds a
 * null view, and a layout lacking one of them fails with an exception instead.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class DialogContentViewUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FakeBoldTextView dialogMsg;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView icUpdateRocket;

  @NonNull
  public final ImageView ivDialogCancel;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private DialogContentViewUpdateProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FakeBoldTextView dialogMsg, @NonNull ProgressBar downloadProgress,
      @NonNull ImageView icUpdateRocket, @NonNull ImageView ivDialogCancel,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.dialogMsg = dialogMsg;
    this.downloadProgress = downloadProgress;
    this.icUpdateRocket = icUpdateRocket;
    this.ivDialogCancel = ivDialogCancel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentViewUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentViewUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the view itself, so the result always wraps the layout
    // root even when attaching, while a given parent still supplies the layout params; passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_content_view_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentViewUpdateProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      id = R.id.dialog_msg;
      FakeBoldTextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a FrameLayout, for example a child
      // of the layout rather than its root.
      return new DialogContentViewUpdateProgressBinding((FrameLayout) rootView, dialogMsg,
          downloadProgress, icUpdateRocket, ivDialogCancel, tvProgress);
    }
    // id still holds the lookup that failed: if download_progress is missing, the message names it
    // and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
