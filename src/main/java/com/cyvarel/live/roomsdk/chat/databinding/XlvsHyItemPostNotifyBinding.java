/*
 * Binds the post notification item layout to a typed holder with a ConstraintLayout root and eight
 * required children. These are a WebImageView, five WfTextView children, one FilletTextView and a
 * UserAvatarView. inflate reads the layout and passes it to bind, which looks the children up in
 * field order and calls the private constructor only when all eight exist. The first missing child
 * ends the search, the remaining lookups are skipped, and bind throws a NullPointerException
 * naming that id. The holder's fields never change after construction.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyItemPostNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivPostImage;

  @NonNull
  public final WfTextView tvAction;

  @NonNull
  public final FilletTextView tvFollow;

  @NonNull
  public final WfTextView tvGoToChat;

  @NonNull
  public final WfTextView tvNickname;

  @NonNull
  public final WfTextView tvPostContent;

  @NonNull
  public final WfTextView tvTime;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * Five parameters share the WfTextView type, so swapping two of them in the call from bind still
   * compiles but binds the wrong views. Keep bind's argument order matching this parameter list.
   */
  private XlvsHyItemPostNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivPostImage, @NonNull WfTextView tvAction,
      @NonNull FilletTextView tvFollow, @NonNull WfTextView tvGoToChat,
      @NonNull WfTextView tvNickname, @NonNull WfTextView tvPostContent, @NonNull WfTextView tvTime,
      @NonNull UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.ivPostImage = ivPostImage;
    this.tvAction = tvAction;
    this.tvFollow = tvFollow;
    this.tvGoToChat = tvGoToChat;
    this.tvNickname = tvNickname;
    this.tvPostContent = tvPostContent;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemPostNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemPostNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params for that
    // container while leaving the attach step to addView. addView runs only when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_post_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemPostNotifyBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      WebImageView ivPostImage = ViewBindings.findChildViewById(rootView, id = R_2.id.iv_post_image);
      if (ivPostImage == null) {
        break missingId;
      }

      WfTextView tvAction = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      FilletTextView tvFollow = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      WfTextView tvGoToChat = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_go_to_chat);
      if (tvGoToChat == null) {
        break missingId;
      }

      WfTextView tvNickname = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      WfTextView tvPostContent = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_post_content);
      if (tvPostContent == null) {
        break missingId;
      }

      WfTextView tvTime = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // If tv_time and user_avatar are both missing, the block is left at tv_time and the message
      // names only that id. user_avatar is never looked up.
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id = R_2.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      return new XlvsHyItemPostNotifyBinding((ConstraintLayout) rootView, ivPostImage, tvAction,
          tvFollow, tvGoToChat, tvNickname, tvPostContent, tvTime, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
