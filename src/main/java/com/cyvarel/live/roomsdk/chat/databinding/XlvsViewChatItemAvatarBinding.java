/*
 * Binds the chat item avatar layout, a FrameLayout root holding an AvatarView and a WebImageView,
 * to typed fields. The inflate methods create the layout and forward it to bind. bind looks up
 * both children in order and throws a NullPointerException naming the first id it cannot find.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsViewChatItemAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final WebImageView wivAvatarExt;

  /**
   * Private, so bindings exist only after bind has found both views.
   */
  private XlvsViewChatItemAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull WebImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewChatItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewChatItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root itself, which bind
    // needs; attaching then happens only through addView below.
    View root = inflater.inflate(R_2.layout.xlvs_view_chat_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewChatItemAvatarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If anim_avatar is absent, the block exits with id set to that view's id, and wiv_avatar_ext
    // is never looked up.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.wiv_avatar_ext;
      WebImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when both children exist.
      return new XlvsViewChatItemAvatarBinding((FrameLayout) rootView, animAvatar, wivAvatarExt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
