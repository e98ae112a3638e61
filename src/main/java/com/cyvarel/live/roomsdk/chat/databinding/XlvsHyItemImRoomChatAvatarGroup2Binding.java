/*
 * Binds the two-avatar item layout to a holder with typed references to its FrameLayout root and
 * two image children. Calls go from inflate to bind to the private constructor, and bind can also
 * be used alone on a view that is already inflated. Both children are required, and any failure in
 * bind throws instead of returning a partial holder.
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

public final class XlvsHyItemImRoomChatAvatarGroup2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  private XlvsHyItemImRoomChatAvatarGroup2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater sizes the root's layout params for it. Passing false
    // here and calling addView below keeps the attach step under the attachToParent flag.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_im_room_chat_avatar_group_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemImRoomChatAvatarGroup2Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order and each one overwrites id, so the error names the first
      // missing child. If both iv_avatar_1 and iv_avatar_2 are missing, only iv_avatar_1 is
      // reported.
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id = R_2.id.iv_avatar_1);
      if (ivAvatar1 == null) {
        break missingId;
      }

      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id = R_2.id.iv_avatar_2);
      if (ivAvatar2 == null) {
        break missingId;
      }

      return new XlvsHyItemImRoomChatAvatarGroup2Binding((FrameLayout) rootView, ivAvatar1,
          ivAvatar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
