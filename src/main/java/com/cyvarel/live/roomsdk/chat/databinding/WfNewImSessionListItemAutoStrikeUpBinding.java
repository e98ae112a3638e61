/*
 * Binds the auto strike up session list item, a ConstraintLayout row with a count badge, three
 * text views and an avatar image. bind requires all five children and builds the binding only once
 * each is found. The ids it looks up (tv_count, tvMemberName, tv_message, tv_text, wiv_avatar)
 * match those of the interactive notification item binding. Only the inflated layout resource
 * differs.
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

public final class WfNewImSessionListItemAutoStrikeUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FilletTextView rather than a plain TextView. The layout must use that class at tv_count.
   */
  @NonNull
  public final FilletTextView tvCount;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as a plain ImageView, so any ImageView subclass at wiv_avatar binds.
   */
  @NonNull
  public final ImageView wivAvatar;

  private WfNewImSessionListItemAutoStrikeUpBinding(@NonNull ConstraintLayout rootView,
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
  public static WfNewImSessionListItemAutoStrikeUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImSessionListItemAutoStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params from
    // it. When the returned binding is used for a list row, its root is left unattached so the
    // list can attach it itself.
    View root = inflater.inflate(R_2.layout.wf_new_im_session_list_item_auto_strike_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImSessionListItemAutoStrikeUpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // On the first null result, id holds the failed id and control jumps past the return to the
      // throw. For example, a row lacking tv_message fails after tv_count and tvMemberName
      // succeed.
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

      // The root is cast only after all five lookups succeed.
      return new WfNewImSessionListItemAutoStrikeUpBinding((ConstraintLayout) rootView, tvCount,
          tvMemberName, tvMessage, tvText, wivAvatar);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
