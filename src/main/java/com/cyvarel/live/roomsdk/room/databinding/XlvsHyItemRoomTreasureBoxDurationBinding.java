/*
 * Wraps the treasure-box duration item layout, whose root is itself a RoomDurationTreasureBoxView,
 * so that one view is returned by getRoot and also held in the public field. The single-argument
 * inflate forwards to the three-argument one, which inflates, optionally attaches and then passes
 * the view to bind. bind can also take a view inflated elsewhere.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomDurationTreasureBoxView;

public final class XlvsHyItemRoomTreasureBoxDurationBinding implements ViewBinding {
  @NonNull
  private final RoomDurationTreasureBoxView rootView;

  @NonNull
  public final RoomDurationTreasureBoxView roomDurationTreasureBoxView;

  private XlvsHyItemRoomTreasureBoxDurationBinding(
      @NonNull RoomDurationTreasureBoxView rootView,
      @NonNull RoomDurationTreasureBoxView roomDurationTreasureBoxView) {
    this.rootView = rootView;
    this.roomDurationTreasureBoxView = roomDurationTreasureBoxView;
  }

  @Override
  @NonNull
  public RoomDurationTreasureBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemRoomTreasureBoxDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemRoomTreasureBoxDurationBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_room_treasure_box_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemRoomTreasureBoxDurationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched: the root is cast directly, so a root of any other type throws
    // ClassCastException.
    RoomDurationTreasureBoxView roomDurationTreasureBoxView = (RoomDurationTreasureBoxView) rootView;

    return new XlvsHyItemRoomTreasureBoxDurationBinding((RoomDurationTreasureBoxView) rootView, roomDurationTreasureBoxView);
  }
}
