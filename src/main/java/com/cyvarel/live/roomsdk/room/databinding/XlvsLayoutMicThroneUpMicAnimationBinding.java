/*
 * Wraps a layout consisting solely of an ImageView root. The binding has no child fields, so bind
 * just checks for null and casts.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsLayoutMicThroneUpMicAnimationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private XlvsLayoutMicThroneUpMicAnimationBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicThroneUpMicAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutMicThroneUpMicAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attachment happens through addView when
    // the flag is set, and parent must be non-null then.
    View root = inflater.inflate(R_2.layout.xlvs_layout_mic_throne_up_mic_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutMicThroneUpMicAnimationBinding bind(@NonNull View rootView) {
    // Throws with the argument name when given null. The cast after it accepts only an ImageView
    // or one of its subclasses.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XlvsLayoutMicThroneUpMicAnimationBinding((ImageView) rootView);
  }
}
