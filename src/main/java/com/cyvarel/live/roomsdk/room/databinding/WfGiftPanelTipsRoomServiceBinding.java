/*
 * Wraps an inflated wf_gift_panel_tips_room_service layout whose root view is a
 * TipsRoomServiceView and exposes that root with its concrete type. Every creation path ends in
 * bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsRoomServiceView;

public final class WfGiftPanelTipsRoomServiceBinding implements ViewBinding {
  @NonNull
  private final TipsRoomServiceView rootView;

  private WfGiftPanelTipsRoomServiceBinding(@NonNull TipsRoomServiceView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TipsRoomServiceView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftPanelTipsRoomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGiftPanelTipsRoomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating unattached, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(RoomResources.layout.wf_gift_panel_tips_room_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGiftPanelTipsRoomServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up here. The cast throws ClassCastException if the given view is
    // not a TipsRoomServiceView.
    return new WfGiftPanelTipsRoomServiceBinding((TipsRoomServiceView) rootView);
  }
}
