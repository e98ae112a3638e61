/*
 * Binds a layout whose root is a FrameLayout to its one required child, a LiveMsgView. inflate
 * creates the layout and passes the root to bind, which looks up that child by id and either
 * returns the binding or throws.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView;

public final class XlvsViewLiveBulletItemRoomInBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveMsgView liveMsgView;

  private XlvsViewLiveBulletItemRoomInBinding(@NonNull FrameLayout rootView,
      @NonNull LiveMsgView liveMsgView) {
    this.rootView = rootView;
    this.liveMsgView = liveMsgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_room_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomInBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id holds the one that is missing.
    int id;
    missingId: {
      id = RoomResources.id.live_msg_view;
      LiveMsgView liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's root is of a
      // different type.
      return new XlvsViewLiveBulletItemRoomInBinding((FrameLayout) rootView, liveMsgView);
    }
    // Reached only when the single lookup failed, so the message names the live_msg_view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
