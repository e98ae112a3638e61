/*
 * Wraps a layout whose root is a ConstraintLayout around one VideoGiftView, published as
 * animVideo. Every entry point funnels into bind: inflate builds the views and, on request, adds
 * the root to a parent. bind looks the child up by id and fails with a NullPointerException naming
 * the id if it is absent.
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

import com.cyvarel.live.base.biz.animation.video.VideoGiftView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewStubUniversalAnimVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoGiftView animVideo;

  private XlvsHyViewStubUniversalAnimVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoGiftView animVideo) {
    this.rootView = rootView;
    this.animVideo = animVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. attachToParent true with
    // a null parent would call addView on null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_stub_universal_anim_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block holds the happy path. Breaking out keeps id at the failed lookup so
    // getResourceName can report it.
    missingId: {
      id = R_2.id.anim_video;
      // The result is cast to VideoGiftView at this assignment, so a view of another type under
      // anim_video throws ClassCastException rather than returning null.
      VideoGiftView animVideo = ViewBindings.findChildViewById(rootView, id);
      if (animVideo == null) {
        break missingId;
      }

      return new XlvsHyViewStubUniversalAnimVideoBinding((ConstraintLayout) rootView, animVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
