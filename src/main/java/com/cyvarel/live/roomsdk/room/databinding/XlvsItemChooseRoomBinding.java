/*
 * Binds a room-choice row with a ConstraintLayout root holding an avatar, a Lottie tag animation,
 * a CheckBox, and title, tag and host-description texts. inflate builds the row and optionally
 * attaches it before calling bind. bind treats the root itself as clRoot and then resolves six
 * children by id, failing on the first one missing. Because clRoot is the root, it and getRoot()
 * return the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemChooseRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the root rather than found by id, because the child
   * lookup skips the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final SafeLottieAnimationView ivLottieTag;

  /**
   * Declared as a CheckBox, so the lookup casts to CheckBox and a plain TextView under this id
   * would throw ClassCastException.
   */
  @NonNull
  public final CheckBox tvInviteRoom;

  @NonNull
  public final TextView tvRoomHostDesc;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvRoomTitle;

  private XlvsItemChooseRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull UserAvatarView ivAvatar,
      @NonNull SafeLottieAnimationView ivLottieTag, @NonNull CheckBox tvInviteRoom,
      @NonNull TextView tvRoomHostDesc, @NonNull TextView tvRoomTag,
      @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivLottieTag = ivLottieTag;
    this.tvInviteRoom = tvInviteRoom;
    this.tvRoomHostDesc = tvRoomHostDesc;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView; with a parent it is attached
    // only after inflation.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemChooseRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-view check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Order is avatar, Lottie tag, CheckBox, host description, tag, title; for example, a
      // missing tv_room_tag stops the block after four successful lookups and leaves tv_room_title
      // unchecked.
      id = RoomResources.id.iv_avatar;
      UserAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottie_tag;
      SafeLottieAnimationView ivLottieTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieTag == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invite_room;
      CheckBox tvInviteRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRoom == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_host_desc;
      TextView tvRoomHostDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHostDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot, so both fields refer to the
      // same view.
      return new XlvsItemChooseRoomBinding((ConstraintLayout) rootView, clRoot, ivAvatar, ivLottieTag, tvInviteRoom, tvRoomHostDesc, tvRoomTag, tvRoomTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
