/*
 * Inflates or wraps the dev mode flags layout, binding only its FrameLayout root. bind does no
 * child lookups: it rejects a null root and casts it.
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

public final class XlvsHyLayoutSdkDevModeFlagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XlvsHyLayoutSdkDevModeFlagsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutSdkDevModeFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutSdkDevModeFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_sdk_dev_mode_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation plus the cast in bind is the whole setup, because this layout has no bound
    // children.
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutSdkDevModeFlagsBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this check produces a
    // NullPointerException labelled rootView instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root fails here with ClassCastException.
    return new XlvsHyLayoutSdkDevModeFlagsBinding((FrameLayout) rootView);
  }
}
