/*
 * Wraps a layout whose root is itself an AnchorTaskView, so binding needs no child lookups. bind
 * casts the root and stores it twice, once as rootView and once as anchorTaskView.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.AnchorTaskView;

public final class WfLayoutRoomAnchorTaskBinding implements ViewBinding {
  @NonNull
  private final AnchorTaskView rootView;

  @NonNull
  public final AnchorTaskView anchorTaskView;

  private WfLayoutRoomAnchorTaskBinding(@NonNull AnchorTaskView rootView,
      @NonNull AnchorTaskView anchorTaskView) {
    this.rootView = rootView;
    this.anchorTaskView = anchorTaskView;
  }

  @Override
  @NonNull
  public AnchorTaskView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfLayoutRoomAnchorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfLayoutRoomAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_layout_room_anchor_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfLayoutRoomAnchorTaskBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently;
    // failing here keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // getRoot and anchorTaskView therefore return the same object; a root of any other type throws
    // ClassCastException here.
    AnchorTaskView anchorTaskView = (AnchorTaskView) rootView;

    return new WfLayoutRoomAnchorTaskBinding((AnchorTaskView) rootView, anchorTaskView);
  }
}
