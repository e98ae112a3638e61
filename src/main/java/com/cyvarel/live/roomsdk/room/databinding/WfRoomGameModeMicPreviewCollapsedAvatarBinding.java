/*
 * Wraps a layout whose only view is a UserAvatarView and exposes it both as the root and as
 * uavCollapsedAvatar. inflate creates that view and bind casts it. There are no child lookups, so
 * there is no missing-id error path.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfRoomGameModeMicPreviewCollapsedAvatarBinding implements ViewBinding {
  @NonNull
  private final UserAvatarView rootView;

  @NonNull
  public final UserAvatarView uavCollapsedAvatar;

  private WfRoomGameModeMicPreviewCollapsedAvatarBinding(@NonNull UserAvatarView rootView,
                                                         @NonNull UserAvatarView uavCollapsedAvatar) {
    this.rootView = rootView;
    this.uavCollapsedAvatar = uavCollapsedAvatar;
  }

  @Override
  @NonNull
  public UserAvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRoomGameModeMicPreviewCollapsedAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomGameModeMicPreviewCollapsedAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_room_game_mode_mic_preview_collapsed_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRoomGameModeMicPreviewCollapsedAvatarBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the avatar view itself, so uavCollapsedAvatar and getRoot() are the same object.
    // A root of any other class fails here with a ClassCastException.
    UserAvatarView uavCollapsedAvatar = (UserAvatarView) rootView;

    return new WfRoomGameModeMicPreviewCollapsedAvatarBinding((UserAvatarView) rootView,
        uavCollapsedAvatar);
  }
}
