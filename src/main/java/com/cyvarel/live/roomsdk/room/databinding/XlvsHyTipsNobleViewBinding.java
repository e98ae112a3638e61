/*
 * Binds a layout that is a single FrameLayout with no children to look up, exposing it both
 * through getRoot and as flTipsNodeRoot.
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

public final class XlvsHyTipsNobleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTipsNodeRoot;

  private XlvsHyTipsNobleViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTipsNodeRoot) {
    this.rootView = rootView;
    this.flTipsNodeRoot = flTipsNodeRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyTipsNobleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyTipsNobleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_tips_noble_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the inflate call above only used it for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyTipsNobleViewBinding bind(@NonNull View rootView) {
    // No lookup touches rootView here, so this check is what turns a null root into an exception
    // instead of a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same FrameLayout; a root of any other type throws ClassCastException.
    FrameLayout flTipsNodeRoot = (FrameLayout) rootView;
    return new XlvsHyTipsNobleViewBinding((FrameLayout) rootView, flTipsNodeRoot);
  }
}
