/*
 * Wraps the FrameLayout root of the xlvs_layout_guide_mic_apply layout, which exposes no child
 * views. inflate builds the layout without attaching, adds it to parent only when asked, and bind
 * only checks for null and casts the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutGuideMicApplyBinding implements ViewBinding {
  private final FrameLayout rootView;

  private XlvsLayoutGuideMicApplyBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static XlvsLayoutGuideMicApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsLayoutGuideMicApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_guide_mic_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XlvsLayoutGuideMicApplyBinding bind(View rootView) {
    // No child lookups run here, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XlvsLayoutGuideMicApplyBinding((FrameLayout) rootView);
  }
}
