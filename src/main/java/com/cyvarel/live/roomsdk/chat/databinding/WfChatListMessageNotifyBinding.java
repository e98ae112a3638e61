/*
 * Exposes the children of a ConstraintLayout-rooted layout as final fields: a FilletTextView
 * count, three text views and an image view. It looks up the same five IDs, with the same types
 * and in the same order, as WfChatListAutoStrikeUpBinding, and differs only in the layout resource
 * it inflates. inflate creates and optionally attaches the tree; bind returns a complete binding
 * or throws naming the first missing child.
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

public final class WfChatListMessageNotifyBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private WfChatListMessageNotifyBinding(@NonNull ConstraintLayout rootView,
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
  public static WfChatListMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_list_message_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListMessageNotifyBinding bind(@NonNull View rootView) {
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

      // Built only after all five lookups returned non-null views, so every public field is set.
      return new WfChatListMessageNotifyBinding((ConstraintLayout) rootView, tvCount, tvMemberName,
          tvMessage, tvText, wivAvatar);
    }
    // id is whichever lookup broke out first, for example tv_count if that view is absent, so
    // later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
