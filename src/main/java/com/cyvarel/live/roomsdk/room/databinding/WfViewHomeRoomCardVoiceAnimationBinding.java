/*
 * Wraps a layout whose root is itself a SafeLottieAnimationView, so the binding holds only that
 * root and has no child views to look up.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewHomeRoomCardVoiceAnimationBinding implements ViewBinding {
  @NonNull
  private final SafeLottieAnimationView rootView;

  private WfViewHomeRoomCardVoiceAnimationBinding(@NonNull SafeLottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SafeLottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewHomeRoomCardVoiceAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfViewHomeRoomCardVoiceAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies LayoutParams; the root is added to
    // it below only when asked.
    View root = inflater.inflate(RoomResources.layout.wf_view_home_room_card_voice_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewHomeRoomCardVoiceAnimationBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the parameter, rather than building a binding around a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SafeLottieAnimationView.
    return new WfViewHomeRoomCardVoiceAnimationBinding((SafeLottieAnimationView) rootView);
  }
}
