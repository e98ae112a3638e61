/*
 * Inflates or wraps the second dev mode flags layout, binding only its FrameLayout root. There are
 * no child fields, so bind only rejects a null root and casts it.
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

public final class XlvsHyLayoutSdkDevModeFlags2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XlvsHyLayoutSdkDevModeFlags2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutSdkDevModeFlags2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutSdkDevModeFlags2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_sdk_dev_mode_flags_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No child lookups follow, so inflation fails only if the root is not a FrameLayout.
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutSdkDevModeFlags2Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected explicitly
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new XlvsHyLayoutSdkDevModeFlags2Binding((FrameLayout) rootView);
  }
}
