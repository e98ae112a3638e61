/*
 * Holds a typed reference to the single ProgressBar of a layout whose root is a FrameLayout.
 * Inflating creates the layout, attaches it when asked, and then binds. bind either finds the bar
 * and returns the holder or throws with the resource name of the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_room_cross_pk_progress: the cross-room PK progress bar.
 */
public final class XlvsHyRoomCrossPkProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pkProgressBar;

  private XlvsHyRoomCrossPkProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pkProgressBar) {
    this.rootView = rootView;
    this.pkProgressBar = pkProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyRoomCrossPkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyRoomCrossPkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_room_cross_pk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyRoomCrossPkProgressBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.pkProgressBar;
      ProgressBar pkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkProgressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new XlvsHyRoomCrossPkProgressBinding((FrameLayout) rootView, pkProgressBar);
    }
    // With only one lookup, the name reported here is always that of pkProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
