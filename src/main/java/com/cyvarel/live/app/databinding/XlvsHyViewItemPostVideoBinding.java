/*
 * Wraps the views of R.layout.xlvs_hy_view_item_post_video in one object whose final fields hold
 * eight required descendants, found once so callers need no further lookups. Both inflate
 * overloads end in bind. bind searches for each id in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first id it could not find. The root must be a
 * FilletConstraintLayout, since bind casts it to that type and getRoot returns that type.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

public final class XlvsHyViewItemPostVideoBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRootVideoSurfaceView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SurfaceView svVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottomDarkCover;

  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  @NonNull
  public final WebImageView wivVideoThumb;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private XlvsHyViewItemPostVideoBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull FrameLayout flRootVideoSurfaceView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPlay, @NonNull SurfaceView svVideo, @NonNull TextView tvTime,
      @NonNull View vBottomDarkCover, @NonNull AspectRatioFrameLayout videoFrame,
      @NonNull WebImageView wivVideoThumb) {
    this.rootView = rootView;
    this.flRootVideoSurfaceView = flRootVideoSurfaceView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.svVideo = svVideo;
    this.tvTime = tvTime;
    this.vBottomDarkCover = vBottomDarkCover;
    this.videoFrame = videoFrame;
    this.wivVideoThumb = wivVideoThumb;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params for the root. The
    // addView below attaches it only when asked, so a true flag needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.xlvs_hy_view_item_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemPostVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the failed lookup, so the code after the
    // block runs only on failure; a full pass returns from inside.
    missingId: {
      id = R.id.flRootVideoSurfaceView;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id.
      FrameLayout flRootVideoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (flRootVideoSurfaceView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.svVideo;
      SurfaceView svVideo = ViewBindings.findChildViewById(rootView, id);
      if (svVideo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vBottomDarkCover;
      View vBottomDarkCover = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDarkCover == null) {
        break missingId;
      }

      id = R.id.videoFrame;
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.wivVideoThumb;
      WebImageView wivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (wivVideoThumb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FilletConstraintLayout.
      return new XlvsHyViewItemPostVideoBinding((FilletConstraintLayout) rootView,
          flRootVideoSurfaceView, ivClose, ivPlay, svVideo, tvTime, vBottomDarkCover, videoFrame,
          wivVideoThumb);
    }
    // getResourceName gives the full name, in the form package:id/ivClose when the ivClose lookup
    // failed. When several views are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
