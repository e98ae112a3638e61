/*
 * Binds the message list layout, whose ConstraintLayout root wraps one FrameLayout container.
 * `inflate` loads the layout and always finishes through `bind`, which finds `fl_container` and
 * builds the holder, or throws naming that id.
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

public final class XlvsHyActivityMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child `bind` requires; any other views in the layout are not exposed by this holder.
   */
  @NonNull
  public final FrameLayout flContainer;

  private XlvsHyActivityMessageListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while `attachToRoot` stays false so that the layout root,
    // not the parent, reaches `bind`.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_message_list_layout, parent, false);
    // `attachToParent` set to true requires a non-null parent, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityMessageListLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    // With a single lookup, a `break` here always means `fl_container` was not found under the
    // root.
    missingId: {
      id = RoomResources.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast runs after the child is found, so a root that is not a ConstraintLayout throws
      // `ClassCastException` rather than the missing-view error.
      return new XlvsHyActivityMessageListLayoutBinding((ConstraintLayout) rootView, flContainer);
    }
    // Here `id` can only be `RoomResources.id.fl_container`, so the message always ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
