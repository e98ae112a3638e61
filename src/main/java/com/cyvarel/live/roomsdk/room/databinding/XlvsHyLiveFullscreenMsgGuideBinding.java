/*
 * Wraps a layout with no id-bound children, so the binding holds only its FrameLayout root.
 * inflate builds the root without attaching it and adds it to parent only when asked, and bind
 * just checks and casts the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveFullscreenMsgGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XlvsHyLiveFullscreenMsgGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveFullscreenMsgGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveFullscreenMsgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_fullscreen_msg_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveFullscreenMsgGuideBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this explicit null check and the cast below are the only
    // ways bind fails; the cast needs a FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XlvsHyLiveFullscreenMsgGuideBinding((FrameLayout) rootView);
  }
}
