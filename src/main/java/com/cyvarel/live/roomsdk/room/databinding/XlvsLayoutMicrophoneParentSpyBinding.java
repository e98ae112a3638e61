/*
 * Binds a ConstraintLayout-rooted layout holding two mic line frames, a spy status frame and a
 * SpyMicrophoneView host, using the same inflate and bind path as the other parent layouts. bind
 * checks the four children in order and aborts at the first missing one with a
 * NullPointerException that names its resource.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.spy.SpyMicrophoneView;

public final class XlvsLayoutMicrophoneParentSpyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutMicLine1;

  @NonNull
  public final FrameLayout layoutMicLine2;

  @NonNull
  public final FrameLayout layoutSpyStatus;

  /**
   * Must be a SpyMicrophoneView here; another view type under microphone_host fails bind with
   * ClassCastException.
   */
  @NonNull
  public final SpyMicrophoneView microphoneHost;

  private XlvsLayoutMicrophoneParentSpyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutMicLine1, @NonNull FrameLayout layoutMicLine2,
      @NonNull FrameLayout layoutSpyStatus, @NonNull SpyMicrophoneView microphoneHost) {
    this.rootView = rootView;
    this.layoutMicLine1 = layoutMicLine1;
    this.layoutMicLine2 = layoutMicLine2;
    this.layoutSpyStatus = layoutSpyStatus;
    this.microphoneHost = microphoneHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentSpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentSpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so only its layout params apply and the
    // returned view is the inflated root.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_microphone_parent_spy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentSpyBinding bind(@NonNull View rootView) {
    int id;
    // Both mic line frames must exist. If layout_mic_line_1 is absent, id stays at that ID and the
    // error names it without checking the rest.
    missingId: {
      id = RoomResources.id.layout_mic_line_1;
      FrameLayout layoutMicLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_mic_line_2;
      FrameLayout layoutMicLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine2 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_spy_status;
      FrameLayout layoutSpyStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpyStatus == null) {
        break missingId;
      }

      id = RoomResources.id.microphone_host;
      SpyMicrophoneView microphoneHost = ViewBindings.findChildViewById(rootView, id);
      if (microphoneHost == null) {
        break missingId;
      }

      // The cast applies to the root passed in, so bind must receive the layout's ConstraintLayout
      // root, not a container around it.
      return new XlvsLayoutMicrophoneParentSpyBinding((ConstraintLayout) rootView, layoutMicLine1,
          layoutMicLine2, layoutSpyStatus, microphoneHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
