/*
 * Binds the date-room variant of the microphone parent layout to four views: two LinearLayouts, a
 * LiveDateTitleStatusView and the host view under microphone_host. inflate loads the layout
 * detached, optionally attaches it, and passes the root to bind. bind resolves the four children
 * in order and builds the binding only when all exist; otherwise it throws with the name of the
 * first missing ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView;
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView;

public final class XlvsLayoutMicrophoneParentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutMicLine1;

  @NonNull
  public final LinearLayout layoutMicLine2;

  @NonNull
  public final LiveDateTitleStatusView liveDateTitleStatusView;

  /**
   * In this layout the view with ID microphone_host is bound as DateHostMicrophoneView; a view of
   * another class under that ID fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final DateHostMicrophoneView microphoneHost;

  private XlvsLayoutMicrophoneParentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutMicLine1, @NonNull LinearLayout layoutMicLine2,
      @NonNull LiveDateTitleStatusView liveDateTitleStatusView,
      @NonNull DateHostMicrophoneView microphoneHost) {
    this.rootView = rootView;
    this.layoutMicLine1 = layoutMicLine1;
    this.layoutMicLine2 = layoutMicLine2;
    this.liveDateTitleStatusView = liveDateTitleStatusView;
    this.microphoneHost = microphoneHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, since attachToRoot is false; the parent only supplies
    // layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_microphone_parent_date, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentDateBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the throw, leaving id at that lookup's ID for the error
    // message.
    missingId: {
      id = RoomResources.id.layout_mic_line_1;
      LinearLayout layoutMicLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_mic_line_2;
      LinearLayout layoutMicLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine2 == null) {
        break missingId;
      }

      id = RoomResources.id.live_date_title_status_view;
      LiveDateTitleStatusView liveDateTitleStatusView = ViewBindings.findChildViewById(rootView,
          id);
      if (liveDateTitleStatusView == null) {
        break missingId;
      }

      id = RoomResources.id.microphone_host;
      DateHostMicrophoneView microphoneHost = ViewBindings.findChildViewById(rootView, id);
      if (microphoneHost == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups, so a root that is not a
      // ConstraintLayout fails only once every child has been found.
      return new XlvsLayoutMicrophoneParentDateBinding((ConstraintLayout) rootView, layoutMicLine1,
          layoutMicLine2, liveDateTitleStatusView, microphoneHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
