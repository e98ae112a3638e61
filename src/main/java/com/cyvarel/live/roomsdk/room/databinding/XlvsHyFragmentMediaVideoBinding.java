/*
 * Binds layout xlvs_hy_fragment_media_video: a ConstraintLayout root with nine descendants,
 * including a SurfaceView, a ProgressBar, an ImageView, an AspectRatioFrameLayout and three
 * TextViews. inflate creates the tree and passes the root to bind, which resolves each child by id
 * in a fixed order and returns a holder only when all nine exist; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyFragmentMediaVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; a second ConstraintLayout, clVideoProgress, is a descendant and is a
   * different view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoProgress;

  @NonNull
  public final FrameLayout flRootVideoSurfaceView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final SurfaceView svVideo;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvVideoPlayError;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  private XlvsHyFragmentMediaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoProgress, @NonNull FrameLayout flRootVideoSurfaceView,
      @NonNull ImageView ivPlay, @NonNull ProgressBar pbVideo, @NonNull SurfaceView svVideo,
      @NonNull TextView tvCurrent, @NonNull TextView tvFinal, @NonNull TextView tvVideoPlayError,
      @NonNull AspectRatioFrameLayout videoFrame) {
    this.rootView = rootView;
    this.clVideoProgress = clVideoProgress;
    this.flRootVideoSurfaceView = flRootVideoSurfaceView;
    this.ivPlay = ivPlay;
    this.pbVideo = pbVideo;
    this.svVideo = svVideo;
    this.tvCurrent = tvCurrent;
    this.tvFinal = tvFinal;
    this.tvVideoPlayError = tvVideoPlayError;
    this.videoFrame = videoFrame;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root comes back detached, and layout attributes on it have no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than parent, which bind needs to
    // cast; with attachToParent true the root is then added by addView, so parent must not be null
    // in that case.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentMediaVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id to report it.
    int id;
    // A worked case: if svVideo is found but tvCurrent is not, id equals R_2.id.tvCurrent at the
    // break, and tvFinal, tvVideoPlayError and videoFrame are never searched.
    missingId: {
      id = R_2.id.clVideoProgress;
      ConstraintLayout clVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (clVideoProgress == null) {
        break missingId;
      }

      id = R_2.id.flRootVideoSurfaceView;
      FrameLayout flRootVideoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (flRootVideoSurfaceView == null) {
        break missingId;
      }

      id = R_2.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R_2.id.pbVideo;
      ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbVideo == null) {
        break missingId;
      }

      id = R_2.id.svVideo;
      SurfaceView svVideo = ViewBindings.findChildViewById(rootView, id);
      if (svVideo == null) {
        break missingId;
      }

      id = R_2.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R_2.id.tvFinal;
      TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R_2.id.tvVideoPlayError;
      TextView tvVideoPlayError = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayError == null) {
        break missingId;
      }

      id = R_2.id.videoFrame;
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs the root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead.
      return new XlvsHyFragmentMediaVideoBinding((ConstraintLayout) rootView, clVideoProgress,
          flRootVideoSurfaceView, ivPlay, pbVideo, svVideo, tvCurrent, tvFinal, tvVideoPlayError,
          videoFrame);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
