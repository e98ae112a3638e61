/*
 * Wraps an inflated family gift tip layout whose root is a TipsFamilyView and holds no child
 * views; inflate builds the layout and hands it to bind, which rejects null and casts the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsFamilyView;

public final class XlvsHyLiveRoomFamilyGiftTipBinding implements ViewBinding {
  private final TipsFamilyView rootView;

  private XlvsHyLiveRoomFamilyGiftTipBinding(TipsFamilyView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TipsFamilyView getRoot() {
    return rootView;
  }

  public static XlvsHyLiveRoomFamilyGiftTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsHyLiveRoomFamilyGiftTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching happens
    // through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_family_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XlvsHyLiveRoomFamilyGiftTipBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TipsFamilyView.
    return new XlvsHyLiveRoomFamilyGiftTipBinding((TipsFamilyView) rootView);
  }
}
