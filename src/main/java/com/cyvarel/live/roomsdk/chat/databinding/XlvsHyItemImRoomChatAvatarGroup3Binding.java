/*
 * Binds the three-avatar item layout to a holder that exposes its FrameLayout root and three
 * required image children. inflate builds the view tree and passes it to bind. bind checks each
 * child in turn and only then calls the private constructor, so a holder never carries a null
 * view.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyItemImRoomChatAvatarGroup3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are final and set once in the constructor, so the holder keeps the same view objects
   * for its whole life and never looks them up again.
   */
  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  private XlvsHyItemImRoomChatAvatarGroup3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, the call fails at addView below, so
    // callers that attach must pass the container.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_im_room_chat_avatar_group_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup3Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id = R_2.id.iv_avatar_1);
      if (ivAvatar1 == null) {
        break missingId;
      }

      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id = R_2.id.iv_avatar_2);
      if (ivAvatar2 == null) {
        break missingId;
      }

      // Reached only after the first two lookups succeed. If iv_avatar_3 alone is missing, id
      // holds its value when the block is left and the message names iv_avatar_3.
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id = R_2.id.iv_avatar_3);
      if (ivAvatar3 == null) {
        break missingId;
      }

      return new XlvsHyItemImRoomChatAvatarGroup3Binding((FrameLayout) rootView, ivAvatar1,
          ivAvatar2, ivAvatar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
