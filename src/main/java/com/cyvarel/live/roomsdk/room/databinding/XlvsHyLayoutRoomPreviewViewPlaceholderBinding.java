/*
 * Inflates or wraps the preview placeholder layout, a FrameLayout root holding two LinearLayouts.
 * bind finds both by id, mic first and then msg, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the missing id. The inflate overloads only
 * produce the root view and then delegate to bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutRoomPreviewViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutPlaceholderMic;

  @NonNull
  public final LinearLayout layoutPlaceholderMsg;

  private XlvsHyLayoutRoomPreviewViewPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutPlaceholderMic, @NonNull LinearLayout layoutPlaceholderMsg) {
    this.rootView = rootView;
    this.layoutPlaceholderMic = layoutPlaceholderMic;
    this.layoutPlaceholderMsg = layoutPlaceholderMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutRoomPreviewViewPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutRoomPreviewViewPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the placeholder root itself, even when a
    // parent is given for layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_room_preview_view_placeholder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutRoomPreviewViewPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Mic is looked up before msg, so when both are absent the message names
    // layout_placeholder_mic and the msg lookup never runs.
    missingId: {
      id = RoomResources.id.layout_placeholder_mic;
      LinearLayout layoutPlaceholderMic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholderMic == null) {
        break missingId;
      }

      id = RoomResources.id.layout_placeholder_msg;
      LinearLayout layoutPlaceholderMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholderMsg == null) {
        break missingId;
      }

      // Both children are known to be non-null at this point. The root must be a FrameLayout, or
      // the cast throws ClassCastException.
      return new XlvsHyLayoutRoomPreviewViewPlaceholderBinding((FrameLayout) rootView,
          layoutPlaceholderMic, layoutPlaceholderMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
