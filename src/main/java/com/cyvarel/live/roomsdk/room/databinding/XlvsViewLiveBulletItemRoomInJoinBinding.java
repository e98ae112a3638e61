/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its root-level container
 * and seven child views. inflate builds the view tree and hands its root to bind. bind takes the
 * container straight from the root, then looks up the other views by id in a fixed order, and
 * creates the binding only once all are present. Because the container is the root itself, getRoot
 * and clRoomJoinView return the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemRoomInJoinBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is not looked up by id, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout clRoomJoinView;

  @NonNull
  public final ImageView ivOneCallBackground;

  @NonNull
  public final ImageView ivQuickChat;

  @NonNull
  public final ImageView ivQuickGreet;

  @NonNull
  public final ImageView ivQuickInviteWheat;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llMsgArea;

  @NonNull
  public final FakeBoldTextView tvOpenAristocracy;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private XlvsViewLiveBulletItemRoomInJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomJoinView, @NonNull ImageView ivOneCallBackground,
      @NonNull ImageView ivQuickChat, @NonNull ImageView ivQuickGreet,
      @NonNull ImageView ivQuickInviteWheat, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llMsgArea, @NonNull FakeBoldTextView tvOpenAristocracy) {
    this.rootView = rootView;
    this.clRoomJoinView = clRoomJoinView;
    this.ivOneCallBackground = ivOneCallBackground;
    this.ivQuickChat = ivQuickChat;
    this.ivQuickGreet = ivQuickGreet;
    this.ivQuickInviteWheat = ivQuickInviteWheat;
    this.llAction = llAction;
    this.llMsgArea = llMsgArea;
    this.tvOpenAristocracy = tvOpenAristocracy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets layout params come from it while the add
    // step below stays under this method's control; attachToParent true with a null parent is not
    // supported.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_room_in_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInJoinBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the one that is missing.
    int id;
    // A failed lookup breaks out of this block with id naming that view, so only the first missing
    // one in this order ends up in the exception.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout clRoomJoinView = (ConstraintLayout) rootView;

      id = RoomResources.id.ivOneCallBackground;
      ImageView ivOneCallBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivOneCallBackground == null) {
        break missingId;
      }

      id = RoomResources.id.iv_quick_chat;
      ImageView ivQuickChat = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickChat == null) {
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
      LinearLayout llMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (llMsgArea == null) {
        break missingId;
      }

      id = RoomResources.id.tv_open_aristocracy;
      FakeBoldTextView tvOpenAristocracy = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAristocracy == null) {
        break missingId;
      }

      return new XlvsViewLiveBulletItemRoomInJoinBinding((ConstraintLayout) rootView, clRoomJoinView,
          ivOneCallBackground, ivQuickChat, ivQuickGreet, ivQuickInviteWheat, llAction, llMsgArea,
          tvOpenAristocracy);
    }
    // Converts the id to its resource name so the exception names the view; a missing
    // tv_open_aristocracy, for example, appears by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
