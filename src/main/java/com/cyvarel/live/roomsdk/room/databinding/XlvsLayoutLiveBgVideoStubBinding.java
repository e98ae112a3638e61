/*
 * Binds the background video stub layout, whose root is itself a PreviewVideoItemView, so no child
 * lookups are needed. The same view object ends up in both rootView and previewVideoItemView. bind
 * can therefore fail only on a null root or a root of the wrong type.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.PreviewVideoItemView;

/**
 * A view binding class for the layout {@code xlvs_layout_live_bg_video_stub}
 */
public final class XlvsLayoutLiveBgVideoStubBinding implements ViewBinding {
  @NonNull
  private final PreviewVideoItemView rootView;

  @NonNull
  public final PreviewVideoItemView previewVideoItemView;

  private XlvsLayoutLiveBgVideoStubBinding(@NonNull PreviewVideoItemView rootView,
      @NonNull PreviewVideoItemView previewVideoItemView) {
    this.rootView = rootView;
    this.previewVideoItemView = previewVideoItemView;
  }

  @Override
  @NonNull
  public PreviewVideoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutLiveBgVideoStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutLiveBgVideoStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_live_bg_video_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutLiveBgVideoStubBinding bind(@NonNull View rootView) {
    // The parameter annotation is not checked at runtime, so a null root is rejected here with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a PreviewVideoItemView.
    PreviewVideoItemView previewVideoItemView = (PreviewVideoItemView) rootView;

    // Both constructor arguments are the same object, so getRoot and previewVideoItemView return
    // one view.
    return new XlvsLayoutLiveBgVideoStubBinding((PreviewVideoItemView) rootView,
        previewVideoItemView);
  }
}
