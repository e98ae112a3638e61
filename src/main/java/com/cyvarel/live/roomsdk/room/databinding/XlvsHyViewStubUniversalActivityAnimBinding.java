/*
 * Wraps a layout whose root is a ConstraintLayout and exposes its one required AnimUniActivityView
 * child. Both inflate overloads build the view tree and then pass the root to bind. Bind can also
 * be called directly on a view already inflated from the same layout. Either way, one id lookup
 * decides whether a holder is built or an exception is thrown.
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

public final class XlvsHyViewStubUniversalActivityAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimUniActivityView liveUniversalActivityAnimView;

  private XlvsHyViewStubUniversalActivityAnimBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AnimUniActivityView liveUniversalActivityAnimView) {
    this.rootView = rootView;
    this.liveUniversalActivityAnimView = liveUniversalActivityAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubUniversalActivityAnimBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubUniversalActivityAnimBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching is
    // done by hand below. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_universal_activity_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubUniversalActivityAnimBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the single throw, and id still holds
    // the id that was searched.
    missingId: {
      id = RoomResources.id.live_universal_activity_anim_view;
      AnimUniActivityView liveUniversalActivityAnimView = ViewBindings.findChildViewById(rootView, id);
      if (liveUniversalActivityAnimView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new XlvsHyViewStubUniversalActivityAnimBinding((ConstraintLayout) rootView,
          liveUniversalActivityAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
