/*
 * Binds a layout whose FrameLayout root holds a RelativeLayout exposed as videoView. Both inflate
 * overloads end in bind. bind finds the child by id, casts the root and returns the binding. If
 * the child is absent, it throws a NullPointerException naming the id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewVideoGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout videoView;

  private XlvsHyViewVideoGiftBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewVideoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewVideoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with any parent used only for layout params. attachToParent true requires
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_video_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewVideoGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup result breaks out with id still equal to video_view, which the error message
    // then resolves to a name.
    missingId: {
      id = R_2.id.video_view;
      // The video_view id is also used with a TextureView in another binding. Here the view must
      // be a RelativeLayout, or the assignment throws ClassCastException.
      RelativeLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new XlvsHyViewVideoGiftBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
