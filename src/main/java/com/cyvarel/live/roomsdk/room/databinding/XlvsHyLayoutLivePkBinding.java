/*
 * Wraps a layout whose root view is itself a LivePkView and has no child views to look up, so bind
 * only checks for null and casts.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LivePkView;

public final class XlvsHyLayoutLivePkBinding implements ViewBinding {
  @NonNull
  private final LivePkView rootView;

  private XlvsHyLayoutLivePkBinding(@NonNull LivePkView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LivePkView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutLivePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_live_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutLivePkBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException whose message is rootView,
    // even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new XlvsHyLayoutLivePkBinding((LivePkView) rootView);
  }
}
