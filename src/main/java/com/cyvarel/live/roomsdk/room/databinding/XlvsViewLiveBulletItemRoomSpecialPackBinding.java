/*
 * Binds a layout whose root is a ConstraintLayout to typed references for eight child views, using
 * the same ids and types as the gift item binding but over its own layout resource. The inflate
 * overloads create the view tree and pass its root to bind. bind checks each child by id in a
 * fixed order and constructs the instance only when none is missing. Fields are final and set once
 * in the constructor, so a binding keeps pointing at the views of the tree it was bound to.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView;

public final class XlvsViewLiveBulletItemRoomSpecialPackBinding implements ViewBinding {

  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flMsg;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final RtlImageView ivLiveBullet;

  @NonNull
  public final LiveMsgView liveMsgView;

  @NonNull
  public final WebImageView winLeftDown;

  @NonNull
  public final WebImageView winLeftUp;

  @NonNull
  public final WebImageView winRightDown;

  @NonNull
  public final WebImageView winRightUp;

  /**
   * Private, reached only from bind after every argument has been found.
   */
  private XlvsViewLiveBulletItemRoomSpecialPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flMsg, @NonNull FrameLayout flText,
      @NonNull RtlImageView ivLiveBullet, @NonNull LiveMsgView liveMsgView,
      @NonNull WebImageView winLeftDown, @NonNull WebImageView winLeftUp,
      @NonNull WebImageView winRightDown, @NonNull WebImageView winRightUp) {
    this.rootView = rootView;
    this.flMsg = flMsg;
    this.flText = flText;
    this.ivLiveBullet = ivLiveBullet;
    this.liveMsgView = liveMsgView;
    this.winLeftDown = winLeftDown;
    this.winLeftUp = winLeftUp;
    this.winRightDown = winRightDown;
    this.winRightUp = winRightUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomSpecialPackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomSpecialPackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false resolves layout params against it; attachment is
    // done below and requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_room_special_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomSpecialPackBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the one that is missing.
    int id;
    // The first view not found breaks out with id left on it and later lookups are skipped, so a
    // layout missing both fl_msg and flText reports only fl_msg.
    missingId: {
      id = RoomResources.id.fl_msg;
      ConstraintLayout flMsg = ViewBindings.findChildViewById(rootView, id);
      if (flMsg == null) {
        break missingId;
      }

      id = RoomResources.id.flText;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_bullet;
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = RoomResources.id.live_msg_view;
      LiveMsgView liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      id = RoomResources.id.win_left_down;
      WebImageView winLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (winLeftDown == null) {
        break missingId;
      }

      id = RoomResources.id.win_left_up;
      WebImageView winLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (winLeftUp == null) {
        break missingId;
      }

      id = RoomResources.id.win_right_down;
      WebImageView winRightDown = ViewBindings.findChildViewById(rootView, id);
      if (winRightDown == null) {
        break missingId;
      }

      id = RoomResources.id.win_right_up;
      WebImageView winRightUp = ViewBindings.findChildViewById(rootView, id);
      if (winRightUp == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the bound view is not a ConstraintLayout.
      return new XlvsViewLiveBulletItemRoomSpecialPackBinding((ConstraintLayout) rootView, flMsg,
          flText, ivLiveBullet, liveMsgView, winLeftDown, winLeftUp, winRightDown, winRightUp);
    }
    // The numeric id is mapped to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
