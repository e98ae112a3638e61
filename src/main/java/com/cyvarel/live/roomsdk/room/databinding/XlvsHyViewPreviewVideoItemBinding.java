/*
 * Binds a FrameLayout item that holds a background image, an aspect-ratio frame and a SurfaceView
 * for video. inflate creates the layout detached from the parent, adds it only when asked, and
 * passes the new root to bind. bind finds the three children by ID in order and throws a
 * NullPointerException naming the first one not found. The root must be a FrameLayout, because
 * bind casts it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewPreviewVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoBg;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  @NonNull
  public final SurfaceView videoSurfaceView;

  private XlvsHyViewPreviewVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVideoBg, @NonNull AspectRatioFrameLayout videoFrame,
      @NonNull SurfaceView videoSurfaceView) {
    this.rootView = rootView;
    this.ivVideoBg = ivVideoBg;
    this.videoFrame = videoFrame;
    this.videoSurfaceView = videoSurfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewPreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewPreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the parent's layout params yet
    // keeps the view detached. addView then attaches it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_preview_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewPreviewVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The lookup order decides which ID gets reported: iv_video_bg, then video_frame, then
    // video_surface_view. If the first two exist and the surface is missing, id holds
    // video_surface_view at the break.
    missingId: {
      id = RoomResources.id.iv_video_bg;
      ImageView ivVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = RoomResources.id.video_frame;
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = RoomResources.id.video_surface_view;
      SurfaceView videoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three children are found, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new XlvsHyViewPreviewVideoItemBinding((FrameLayout) rootView, ivVideoBg, videoFrame,
          videoSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
