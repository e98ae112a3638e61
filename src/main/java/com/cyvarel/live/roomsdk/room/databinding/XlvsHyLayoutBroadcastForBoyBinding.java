/*
 * Binds a layout whose root is a BroadCastForBoyView and exposes nothing else. inflate creates the
 * view and passes it to bind, which only checks for null and casts the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.BroadCastForBoyView;

/**
 * A view binding class for the layout file xlvs_hy_layout_broadcast_for_boy.
 */
public final class XlvsHyLayoutBroadcastForBoyBinding implements ViewBinding {
  @NonNull
  private final BroadCastForBoyView rootView;

  private XlvsHyLayoutBroadcastForBoyBinding(@NonNull BroadCastForBoyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BroadCastForBoyView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params.
   */
  @NonNull
  public static XlvsHyLayoutBroadcastForBoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation and needs a non-null parent.
   */
  @NonNull
  public static XlvsHyLayoutBroadcastForBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_broadcast_for_boy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutBroadcastForBoyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    return new XlvsHyLayoutBroadcastForBoyBinding((BroadCastForBoyView) rootView);
  }
}
