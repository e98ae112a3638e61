/*
 * Binds a layout whose ConstraintLayout root holds a VideoView under the id anim_video, the same
 * id the VideoGiftView binding uses but with a different view type. inflate creates the root and
 * hands it to bind. bind resolves the child, casts the root and returns the binding. A missing
 * child ends in a NullPointerException carrying the id's resource name.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.video.VideoView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewStubUniversalAnimVideoNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView animVideo;

  private XlvsHyViewStubUniversalAnimVideoNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView animVideo) {
    this.rootView = rootView;
    this.animVideo = animVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimVideoNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimVideoNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, if any, only shapes the layout params, and adding it is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_stub_universal_anim_video_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimVideoNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the code after this block means the lookup failed, and id still names the
    // anim_video resource for the message.
    missingId: {
      id = R_2.id.anim_video;
      // If the view under this id is not a VideoView, the implicit cast on assignment throws
      // ClassCastException, so layouts sharing anim_video must keep their types apart.
      VideoView animVideo = ViewBindings.findChildViewById(rootView, id);
      if (animVideo == null) {
        break missingId;
      }

      return new XlvsHyViewStubUniversalAnimVideoNormalBinding((ConstraintLayout) rootView,
          animVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
