/*
 * Binds the xlvs_hy_live_screen_shot_feedback layout to an object holding its root
 * ConstraintLayout and one required TextView, screen_shot_preview. Both inflate methods end in
 * bind, which looks up the TextView by id and either builds the object or throws a
 * NullPointerException naming the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveScreenShotFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView screenShotPreview;

  private XlvsHyLiveScreenShotFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView screenShotPreview) {
    this.rootView = rootView;
    this.screenShotPreview = screenShotPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveScreenShotFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveScreenShotFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, when asked for, is done by addView
    // below, which throws if parent is null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_screen_shot_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveScreenShotFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.screen_shot_preview;
      TextView screenShotPreview = ViewBindings.findChildViewById(rootView, id);
      if (screenShotPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of another type is passed to bind.
      return new XlvsHyLiveScreenShotFeedbackBinding((ConstraintLayout) rootView,
          screenShotPreview);
    }
    // With a single lookup, id here is always screen_shot_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
