/*
 * Inflates the ring animation layout, whose ConstraintLayout root holds an AnimUniActivityView.
 * The inflate overloads build the tree and hand it to bind. bind resolves the child by id, which
 * produces a binding holding both views, and it throws a NullPointerException naming the id when
 * the child is absent.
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
import com.cyvarel.live.roomsdk.room.biz.anim.widget.activity.AnimUniActivityView;

public final class XlvsHyViewStubRingAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AnimUniActivityView found under the live_ring_anim_view id.
   */
  @NonNull
  public final AnimUniActivityView liveRingAnimView;

  private XlvsHyViewStubRingAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimUniActivityView liveRingAnimView) {
    this.rootView = rootView;
    this.liveRingAnimView = liveRingAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubRingAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubRingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_ring_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubRingAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      // Kept outside the lookup so the error path can still name the missing view.
      id = RoomResources.id.live_ring_anim_view;
      AnimUniActivityView liveRingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (liveRingAnimView == null) {
        break missingId;
      }

      // Only runs once the child is found; the root is cast to ConstraintLayout.
      return new XlvsHyViewStubRingAnimBinding((ConstraintLayout) rootView, liveRingAnimView);
    }
    // Resolves the id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
