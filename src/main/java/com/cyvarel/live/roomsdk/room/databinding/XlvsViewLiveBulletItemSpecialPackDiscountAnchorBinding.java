/*
 * Binds one inflated item layout whose root is a FilletConstraintLayout and holds direct
 * references to its nine required child views. Both inflate overloads inflate the layout and pass
 * the result to bind. A caller that already has the inflated view can call bind directly. bind
 * looks up every child by id and builds the instance through the private constructor, so every
 * field of a returned instance is non-null.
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

public final class XlvsViewLiveBulletItemSpecialPackDiscountAnchorBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * FilletConstraintLayout.
   */
  @NonNull
  private final FilletConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from the matching lookup in bind, and it
   * refers to a view inside the tree returned by getRoot.
   */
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

  @NonNull
  public final FilletConstraintLayout llMsgArea;

  @NonNull
  public final TextView tvInviteNewbieDesc;

  @NonNull
  public final TextView tvInviteNewbieName;

  @NonNull
  public final View vInviteNewbieLine;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup.
   */
  private XlvsViewLiveBulletItemSpecialPackDiscountAnchorBinding(
      @NonNull FilletConstraintLayout rootView, @NonNull LiveAvatarView animAvatar,
      @NonNull ImageView ivNewbieInviteRoom, @NonNull ImageView ivQuickGreet,
      @NonNull ImageView ivQuickInviteWheat, @NonNull LinearLayout llAction,
      @NonNull FilletConstraintLayout llMsgArea, @NonNull TextView tvInviteNewbieDesc,
      @NonNull TextView tvInviteNewbieName, @NonNull View vInviteNewbieLine) {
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
  public static XlvsViewLiveBulletItemSpecialPackDiscountAnchorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemSpecialPackDiscountAnchorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_special_pack_discount_anchor, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemSpecialPackDiscountAnchorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this block and skips the rest. For example, if
    // iv_quick_greet is absent, anim_avatar and iv_newbie_invite_room are found, the third lookup
    // fails, and the error names iv_quick_greet.
    missingId: {
      id = RoomResources.id.anim_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match exists.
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

      // The root is cast to FilletConstraintLayout, so a layout with any other root type throws a
      // ClassCastException here.
      return new XlvsViewLiveBulletItemSpecialPackDiscountAnchorBinding((FilletConstraintLayout) rootView,
          animAvatar, ivNewbieInviteRoom, ivQuickGreet, ivQuickInviteWheat, llAction, llMsgArea,
          tvInviteNewbieDesc, tvInviteNewbieName, vInviteNewbieLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, and
    // it throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
