/*
 * Binds the interactive notification session list item to five required children under a
 * ConstraintLayout root: a FilletTextView count, three text views and an avatar image. inflate
 * creates the row unattached unless asked, and bind resolves every child before the private
 * constructor stores them in final fields. It looks up the same five ids as the auto strike up
 * item binding, but against its own layout resource.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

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
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNewImSessionListItemInteractiveNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a FilletTextView in the layout. The typed lookup in bind casts to this class without a
   * check.
   */
  @NonNull
  public final FilletTextView tvCount;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView wivAvatar;

  private WfNewImSessionListItemInteractiveNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletTextView tvCount, @NonNull TextView tvMemberName, @NonNull TextView tvMessage,
      @NonNull TextView tvText, @NonNull ImageView wivAvatar) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMemberName = tvMemberName;
    this.tvMessage = tvMessage;
    this.tvText = tvText;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewImSessionListItemInteractiveNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImSessionListItemInteractiveNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the row's root as the returned view, whatever the parent. The
    // parent, when given, only sets layout params, and the flag below decides attaching.
    View root = inflater.inflate(R_2.layout.wf_new_im_session_list_item_interactive_notification, parent, false);
    // Setting the flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImSessionListItemInteractiveNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Checks run in constructor argument order. If tvMemberName is absent, for example, id is
      // set to tvMemberName's id when the break happens, and the later lookups are skipped.
      id = R_2.id.tv_count;
      FilletTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R_2.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R_2.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R_2.id.wiv_avatar;
      ImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field is non-null.
      return new WfNewImSessionListItemInteractiveNotificationBinding((ConstraintLayout) rootView,
          tvCount, tvMemberName, tvMessage, tvText, wivAvatar);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
