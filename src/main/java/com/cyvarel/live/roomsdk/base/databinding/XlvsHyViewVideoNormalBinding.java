/*
 * Binds a layout whose FrameLayout root contains a TextureView exposed as videoView. inflate
 * builds the tree and delegates to bind. bind resolves the TextureView by id and casts the root.
 * If the child is missing, it throws a NullPointerException that includes the id's resource name.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewVideoNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView videoView;

  private XlvsHyViewVideoNormalBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Adding it happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_video_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewVideoNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the missing-view case leaves this block. id still holds video_view for the message.
    missingId: {
      id = R_2.id.video_view;
      // The assignment casts to TextureView, so a different view type under video_view throws
      // ClassCastException here.
      TextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new XlvsHyViewVideoNormalBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
