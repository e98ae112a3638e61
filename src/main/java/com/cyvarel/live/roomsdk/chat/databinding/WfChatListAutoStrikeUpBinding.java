/*
 * Gives direct access to the five children of a ConstraintLayout-rooted layout: a count view of
 * type FilletTextView, three text views and an image view. inflate creates the tree from the
 * layout resource and hands it to bind; bind looks the children up in declaration order and builds
 * the binding only if every one is present. The fields are final and set once, so a binding stays
 * tied to the tree it was made from.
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

public final class WfChatListAutoStrikeUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FilletTextView, so bind needs the view with this ID to be of that type.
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
   * Typed as a plain ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView wivAvatar;

  private WfChatListAutoStrikeUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletTextView tvCount, @NonNull TextView tvMemberName,
      @NonNull TextView tvMessage, @NonNull TextView tvText, @NonNull ImageView wivAvatar) {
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
  public static WfChatListAutoStrikeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListAutoStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView rather than by the inflater, so a
    // null parent together with true fails at that call.
    View root = inflater.inflate(R_2.layout.wf_chat_list_auto_strike_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListAutoStrikeUpBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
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

      // The root cast happens last, after the five lookups, so a wrong root type surfaces only
      // once all children are found.
      return new WfChatListAutoStrikeUpBinding((ConstraintLayout) rootView, tvCount, tvMemberName,
          tvMessage, tvText, wivAvatar);
    }
    // Only the first missing ID is reported; e.g. if tv_message is absent, tv_text and wiv_avatar
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
