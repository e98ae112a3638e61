/*
 * Follows the same wrapper shape for the first-frame variant of the live-room main layout. The
 * root must be a BaseLiveContentViewFirstFrame and is the only view held. inflate reads
 * xlvs_hy_fragment_live_room_main_first_frame and defers to bind, which null-checks and casts
 * without looking up any children.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.BaseLiveContentViewFirstFrame;

public final class XlvsHyFragmentLiveRoomMainFirstFrameBinding implements ViewBinding {
  @NonNull
  private final BaseLiveContentViewFirstFrame rootView;

  private XlvsHyFragmentLiveRoomMainFirstFrameBinding(
      @NonNull BaseLiveContentViewFirstFrame rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseLiveContentViewFirstFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMainFirstFrameBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMainFirstFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so any attaching happens through the explicit addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_live_room_main_first_frame, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentLiveRoomMainFirstFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast ties this binding to the layout's root class. Changing the root element in the XML
    // breaks bind at runtime, not at compile time.
    return new XlvsHyFragmentLiveRoomMainFirstFrameBinding((BaseLiveContentViewFirstFrame) rootView);
  }
}
