/*
 * Connects the enter animation layout to code by resolving the ConstraintLayout root and its
 * AnimEnterView child once and keeping them in final fields. inflate creates the view tree and
 * then calls bind. bind alone decides whether the tree is valid: it finds the child by id or
 * throws with the id's resource name.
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

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.enter.AnimEnterView;

public final class XlvsHyViewStubEnterAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimEnterView liveEnterView;

  private XlvsHyViewStubEnterAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimEnterView liveEnterView) {
    this.rootView = rootView;
    this.liveEnterView = liveEnterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubEnterAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubEnterAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but not for attaching; with attachToRoot true the
    // inflater would return the parent instead of this root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_enter_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubEnterAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      // Assigned before the search so the same id reaches getResourceName when the child is
      // missing.
      id = RoomResources.id.live_enter_view;
      AnimEnterView liveEnterView = ViewBindings.findChildViewById(rootView, id);
      if (liveEnterView == null) {
        break missingId;
      }

      // Reaching here means the child exists; the root cast still requires a ConstraintLayout.
      return new XlvsHyViewStubEnterAnimBinding((ConstraintLayout) rootView, liveEnterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
