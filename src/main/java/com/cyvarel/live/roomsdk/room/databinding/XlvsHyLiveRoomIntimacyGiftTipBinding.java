/*
 * Wraps the inflated intimacy gift-tip layout, whose root is itself a TipsIntimacyView and is the
 * only bound view. inflate builds the view tree and hands it to bind, which only checks and casts
 * the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsIntimacyView;

public final class XlvsHyLiveRoomIntimacyGiftTipBinding implements ViewBinding {
  @NonNull
  private final TipsIntimacyView rootView;

  private XlvsHyLiveRoomIntimacyGiftTipBinding(@NonNull TipsIntimacyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TipsIntimacyView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveRoomIntimacyGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveRoomIntimacyGiftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, and attaching happens on the next lines.
    // As a result, bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_intimacy_gift_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveRoomIntimacyGiftTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any type other than
    // TipsIntimacyView.
    return new XlvsHyLiveRoomIntimacyGiftTipBinding((TipsIntimacyView) rootView);
  }
}
