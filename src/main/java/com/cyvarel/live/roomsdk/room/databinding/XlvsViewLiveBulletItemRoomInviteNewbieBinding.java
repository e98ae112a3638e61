/*
 * Binds a layout whose root is a FilletConstraintLayout to typed references for nine descendant
 * views, among them an avatar view, two text views and a plain View. inflate produces the tree and
 * gives the root to bind. bind resolves each view by id in a fixed order and either builds the
 * binding or throws, naming the first view not found. No binding is created with a missing member,
 * so callers can use every field without null checks.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemRoomInviteNewbieBinding implements ViewBinding {

  /**
   * Root of the layout, exposed by getRoot with its concrete FilletConstraintLayout type.
   */
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final ImageView ivNewbieInviteRoom;

  @NonNull
  public final ImageView ivQuickGreet;

  @NonNull
  public final ImageView ivQuickInviteWheat;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Assigned as a FilletConstraintLayout in bind, so a view with the ll_msg_area id of another
   * class would fail that typed assignment with ClassCastException.
   */
  @NonNull
  public final FilletConstraintLayout llMsgArea;

  @NonNull
  public final TextView tvInviteNewbieDesc;

  @NonNull
  public final TextView tvInviteNewbieName;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vInviteNewbieLine;

  /**
   * Private; bind is the only path that creates instances, and it does so after finding every
   * view.
   */
  private XlvsViewLiveBulletItemRoomInviteNewbieBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivNewbieInviteRoom,
      @NonNull ImageView ivQuickGreet, @NonNull ImageView ivQuickInviteWheat,
      @NonNull LinearLayout llAction, @NonNull FilletConstraintLayout llMsgArea,
      @NonNull TextView tvInviteNewbieDesc, @NonNull TextView tvInviteNewbieName,
      @NonNull View vInviteNewbieLine) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivNewbieInviteRoom = ivNewbieInviteRoom;
    this.ivQuickGreet = ivQuickGreet;
    this.ivQuickInviteWheat = ivQuickInviteWheat;
    this.llAction = llAction;
    this.llMsgArea = llMsgArea;
    this.tvInviteNewbieDesc = tvInviteNewbieDesc;
    this.tvInviteNewbieName = tvInviteNewbieName;
    this.vInviteNewbieLine = vInviteNewbieLine;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInviteNewbieBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInviteNewbieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the actual add follows below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_room_invite_newbie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInviteNewbieBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the one that is missing.
    int id;
    // Lookups run in this order and the first null breaks out with id set to it; if both
    // tv_invite_newbie_name and v_invite_newbie_line are absent, for example, only the name view's
    // id is reported.
    missingId: {
      id = RoomResources.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_newbie_invite_room;
      ImageView ivNewbieInviteRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieInviteRoom == null) {
        break missingId;
      }

      id = RoomResources.id.iv_quick_greet;
      ImageView ivQuickGreet = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickGreet == null) {
        break missingId;
      }

      id = RoomResources.id.iv_quick_invite_wheat;
      ImageView ivQuickInviteWheat = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickInviteWheat == null) {
        break missingId;
      }

      id = RoomResources.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = RoomResources.id.ll_msg_area;
      FilletConstraintLayout llMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (llMsgArea == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invite_newbie_desc;
      TextView tvInviteNewbieDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewbieDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_invite_newbie_name;
      TextView tvInviteNewbieName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewbieName == null) {
        break missingId;
      }

      id = RoomResources.id.v_invite_newbie_line;
      View vInviteNewbieLine = ViewBindings.findChildViewById(rootView, id);
      if (vInviteNewbieLine == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated root is not a
      // FilletConstraintLayout.
      return new XlvsViewLiveBulletItemRoomInviteNewbieBinding((FilletConstraintLayout) rootView,
          animAvatar, ivNewbieInviteRoom, ivQuickGreet, ivQuickInviteWheat, llAction, llMsgArea,
          tvInviteNewbieDesc, tvInviteNewbieName, vInviteNewbieLine);
    }
    // getResourceName turns the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
