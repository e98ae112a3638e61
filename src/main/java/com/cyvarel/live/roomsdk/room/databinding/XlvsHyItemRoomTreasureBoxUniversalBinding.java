/*
 * Binds the universal treasure-box item layout, a lone RoomUniversalTreasureBoxView that is both
 * the root and roomCommonBoxView. Every inflate path ends in bind, which takes that root and
 * stores it twice.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomUniversalTreasureBoxView;

public final class XlvsHyItemRoomTreasureBoxUniversalBinding implements ViewBinding {
  @NonNull
  private final RoomUniversalTreasureBoxView rootView;

  @NonNull
  public final RoomUniversalTreasureBoxView roomCommonBoxView;

  private XlvsHyItemRoomTreasureBoxUniversalBinding(
      @NonNull RoomUniversalTreasureBoxView rootView,
      @NonNull RoomUniversalTreasureBoxView roomCommonBoxView) {
    this.rootView = rootView;
    this.roomCommonBoxView = roomCommonBoxView;
  }

  @Override
  @NonNull
  public RoomUniversalTreasureBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemRoomTreasureBoxUniversalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemRoomTreasureBoxUniversalBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so that attaching depends only on the flag below;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_room_treasure_box_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemRoomTreasureBoxUniversalBinding bind(@NonNull View rootView) {
    // Null is rejected up front because the cast below would accept null and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view, so bind casts rather than searching children, and any other view
    // type throws ClassCastException.
    RoomUniversalTreasureBoxView roomCommonBoxView = (RoomUniversalTreasureBoxView) rootView;

    return new XlvsHyItemRoomTreasureBoxUniversalBinding((RoomUniversalTreasureBoxView) rootView, roomCommonBoxView);
  }
}
