/*
 * Binds the xlvs_view_live_bullet_item_room_box layout to a holder exposing a LiveMsgView, a
 * TextView and the root. Unlike the sibling bindings, the root here is a FilletConstraintLayout.
 * Both inflate overloads route into bind, which requires both children and throws on the first one
 * that is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView;

/**
 * getRoot returns FilletConstraintLayout, so callers get that type directly without casting.
 */
public final class XlvsViewLiveBulletItemRoomBoxBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final LiveMsgView liveMsgView;

  @NonNull
  public final TextView liveMsgViewClick;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private XlvsViewLiveBulletItemRoomBoxBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull LiveMsgView liveMsgView, @NonNull TextView liveMsgViewClick) {
    this.rootView = rootView;
    this.liveMsgView = liveMsgView;
    this.liveMsgViewClick = liveMsgViewClick;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_room_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemRoomBoxBinding bind(@NonNull View rootView) {
    int id;
    // live_msg_view is checked before live_msg_view_click, so if both are absent the message names
    // live_msg_view.
    missingId: {
      id = RoomResources.id.live_msg_view;
      LiveMsgView liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      id = RoomResources.id.live_msg_view_click;
      TextView liveMsgViewClick = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgViewClick == null) {
        break missingId;
      }

      // The root must be a FilletConstraintLayout; a plain ConstraintLayout root throws
      // ClassCastException here.
      return new XlvsViewLiveBulletItemRoomBoxBinding((FilletConstraintLayout) rootView, liveMsgView,
          liveMsgViewClick);
    }
    // Reached only after a break and reports the full resource name of the ID that failed the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
