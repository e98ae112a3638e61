/*
 * Binds a layout whose root is a ConstraintLayout to typed references for eight child views, so
 * callers reach them through final fields instead of repeated id lookups. Either inflate overload
 * inflates the layout resource and hands the root to bind. bind resolves every child by id in a
 * fixed order and builds the instance through the private constructor. A binding exists only once
 * all eight children were found; otherwise bind throws and no partial object escapes.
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

public final class XlvsViewLiveBulletItemRoomGiftBinding implements ViewBinding {

  /**
   * Root of the inflated layout, kept private and exposed through getRoot so its declared type
   * stays ConstraintLayout.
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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private XlvsViewLiveBulletItemRoomGiftBinding(@NonNull ConstraintLayout rootView,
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
  public static XlvsViewLiveBulletItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent is given, so the root gets no parent layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is deferred to the next step; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever attach choice was made, the returned binding wraps the root view that was just
    // inflated.
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup, so
    // only the first missing view in this order is reported; reaching the return means all eight
    // were found.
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

      // The cast assumes the root is a ConstraintLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new XlvsViewLiveBulletItemRoomGiftBinding((ConstraintLayout) rootView, flMsg, flText,
          ivLiveBullet, liveMsgView, winLeftDown, winLeftUp, winRightDown, winRightUp);
    }
    // Turns the numeric id into its resource name for the message, so a missing win_right_up is
    // reported by name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
