/*
 * Binds the one-avatar item layout, a FrameLayout with a single image child, to a typed holder.
 * inflate reads the layout, attaches it if asked, and calls bind. bind finds iv_avatar_1 below the
 * root, and if that child is absent it throws a NullPointerException naming the id.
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

public final class XlvsHyItemImRoomChatAvatarGroup1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar1;

  private XlvsHyItemImRoomChatAvatarGroup1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar1) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_im_room_chat_avatar_group_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup1Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The lookup searches the root's descendants, not the root itself. It also stores the id in
      // id, so the message after the block can name it.
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id = R_2.id.iv_avatar_1);
      if (ivAvatar1 == null) {
        break missingId;
      }

      return new XlvsHyItemImRoomChatAvatarGroup1Binding((FrameLayout) rootView, ivAvatar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
