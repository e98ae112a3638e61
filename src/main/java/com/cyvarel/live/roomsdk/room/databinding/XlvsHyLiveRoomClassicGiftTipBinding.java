/*
 * Wraps a layout whose root is a TipsClassicView with no id-bound children, so getRoot returns
 * that custom view typed as itself. inflate builds the root without attaching it and adds it to
 * parent only when attachToParent is true.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsClassicView;

public final class XlvsHyLiveRoomClassicGiftTipBinding implements ViewBinding {
  @NonNull
  private final TipsClassicView rootView;

  private XlvsHyLiveRoomClassicGiftTipBinding(@NonNull TipsClassicView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TipsClassicView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveRoomClassicGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveRoomClassicGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_classic_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveRoomClassicGiftTipBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only ways bind can
    // fail. A root of any other class throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XlvsHyLiveRoomClassicGiftTipBinding((TipsClassicView) rootView);
  }
}
