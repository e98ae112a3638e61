/*
 * Binds a ConstraintLayout-rooted microphone layout with a background frame, a mic frame, a host
 * MicrophoneView, a horizontal scroller, a mic count text and a control view, and follows the same
 * inflate-then-bind path. bind checks the six children in declaration order and stops at the first
 * missing one, reporting its resource name in a NullPointerException; the root is cast only after
 * every child has been found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView;

public final class XlvsLayoutMicrophoneParentRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bgMicView;

  @NonNull
  public final FrameLayout layoutMic;

  @NonNull
  public final MicrophoneView microphoneHost;

  @NonNull
  public final HorizontalScrollView scrollViewMic;

  @NonNull
  public final TextView tvMicCount;

  /**
   * Typed as plain View, so any kind of view carrying view_mic_control satisfies the lookup;
   * callers that need a subclass must cast it.
   */
  @NonNull
  public final View viewMicControl;

  private XlvsLayoutMicrophoneParentRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bgMicView, @NonNull FrameLayout layoutMic,
      @NonNull MicrophoneView microphoneHost, @NonNull HorizontalScrollView scrollViewMic,
      @NonNull TextView tvMicCount, @NonNull View viewMicControl) {
    this.rootView = rootView;
    this.bgMicView = bgMicView;
    this.layoutMic = layoutMic;
    this.microphoneHost = microphoneHost;
    this.scrollViewMic = scrollViewMic;
    this.tvMicCount = tvMicCount;
    this.viewMicControl = viewMicControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the root's layout params are resolved against it;
    // inflate does not attach the view.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_microphone_parent_radio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentRadioBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared throw below, with id left at the
    // failing ID. For example, a layout lacking microphone_host exits after bgMicView and
    // layoutMic were already found.
    missingId: {
      id = RoomResources.id.bgMicView;
      FrameLayout bgMicView = ViewBindings.findChildViewById(rootView, id);
      if (bgMicView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_mic;
      FrameLayout layoutMic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMic == null) {
        break missingId;
      }

      id = RoomResources.id.microphone_host;
      // The view under microphone_host must be a MicrophoneView; a view of a different type fails
      // this assignment with ClassCastException rather than the missing-view error.
      MicrophoneView microphoneHost = ViewBindings.findChildViewById(rootView, id);
      if (microphoneHost == null) {
        break missingId;
      }

      id = RoomResources.id.scroll_view_mic;
      HorizontalScrollView scrollViewMic = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMic == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_count;
      TextView tvMicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMicCount == null) {
        break missingId;
      }

      id = RoomResources.id.view_mic_control;
      View viewMicControl = ViewBindings.findChildViewById(rootView, id);
      if (viewMicControl == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new XlvsLayoutMicrophoneParentRadioBinding((ConstraintLayout) rootView, bgMicView,
          layoutMic, microphoneHost, scrollViewMic, tvMicCount, viewMicControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
