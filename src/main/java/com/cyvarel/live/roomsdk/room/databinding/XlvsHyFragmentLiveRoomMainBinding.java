/*
 * Wraps the live-room main layout, whose root is a BaseLiveContentView, and exposes only that root
 * because no child views are bound. inflate creates the view and passes it to bind, which only
 * checks for null and casts.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentView;

public final class XlvsHyFragmentLiveRoomMainBinding implements ViewBinding {
  @NonNull
  private final BaseLiveContentView rootView;

  private XlvsHyFragmentLiveRoomMainBinding(@NonNull BaseLiveContentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseLiveContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_live_room_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMainBinding bind(@NonNull View rootView) {
    // No child IDs need checking here, so this explicit null test before the cast is the only
    // guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    return new XlvsHyFragmentLiveRoomMainBinding((BaseLiveContentView) rootView);
  }
}
