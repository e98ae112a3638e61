/*
 * Inflates the profile dress-up layout and holds its ConstraintLayout root along with the
 * WfAnimView used for the dress-up animation. Callers get instances only through inflate or bind.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind checks for
 * the child by id and throws with its name when it is missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewStubProfileDressUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located in the root by the anim_view_profile_dress_up id and fixed for the binding's life.
   */
  @NonNull
  public final WfAnimView animViewProfileDressUp;

  private XlvsHyViewStubProfileDressUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView animViewProfileDressUp) {
    this.rootView = rootView;
    this.animViewProfileDressUp = animViewProfileDressUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubProfileDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubProfileDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here because the inflater would then return parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_profile_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubProfileDressUpBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      // Set before the lookup so the same id is available after break missingId.
      id = RoomResources.id.anim_view_profile_dress_up;
      WfAnimView animViewProfileDressUp = ViewBindings.findChildViewById(rootView, id);
      if (animViewProfileDressUp == null) {
        break missingId;
      }

      return new XlvsHyViewStubProfileDressUpBinding((ConstraintLayout) rootView,
          animViewProfileDressUp);
    }
    // Builds the message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
