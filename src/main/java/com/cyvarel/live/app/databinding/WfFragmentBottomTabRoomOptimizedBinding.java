/*
 * Inflates or wraps the wf_fragment_bottom_tab_room_optimized layout: a ConstraintLayout root
 * holding three ViewStub placeholders, an EmptyView and a HomeSubTabLayout2 tab bar. inflate
 * passes the new view to bind, which requires all five children before building the instance. The
 * stubs are bound as ViewStub objects, so the views they would produce are not held by this
 * binding.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.roomsdk.room.sdk.entrance.widget.HomeSubTabLayout2;

public final class WfFragmentBottomTabRoomOptimizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the stub itself; once the stub is inflated it leaves the view tree, and this field still
   * refers to the stub, not to the view it produced.
   */
  @NonNull
  public final ViewStub wfRoomChromeStub;

  @NonNull
  public final EmptyView wfRoomContentLoading;

  @NonNull
  public final ViewStub wfRoomContentStub;

  @NonNull
  public final ViewStub wfRoomTopBackgroundStub;

  @NonNull
  public final HomeSubTabLayout2 wfRoomTopTabLayout;

  private WfFragmentBottomTabRoomOptimizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub wfRoomChromeStub, @NonNull EmptyView wfRoomContentLoading,
      @NonNull ViewStub wfRoomContentStub, @NonNull ViewStub wfRoomTopBackgroundStub,
      @NonNull HomeSubTabLayout2 wfRoomTopTabLayout) {
    this.rootView = rootView;
    this.wfRoomChromeStub = wfRoomChromeStub;
    this.wfRoomContentLoading = wfRoomContentLoading;
    this.wfRoomContentStub = wfRoomContentStub;
    this.wfRoomTopBackgroundStub = wfRoomTopBackgroundStub;
    this.wfRoomTopTabLayout = wfRoomTopTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfFragmentBottomTabRoomOptimizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfFragmentBottomTabRoomOptimizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the layout's own root for bind; the addView below attaches it
    // instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wf_fragment_bottom_tab_room_optimized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfFragmentBottomTabRoomOptimizedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: chrome stub, loading view, content stub, background stub, tab layout.
    // The first null breaks out with id on that child, so a missing background stub with the
    // others present yields a message naming wfRoomTopBackgroundStub.
    missingId: {
      id = R.id.wfRoomChromeStub;
      ViewStub wfRoomChromeStub = ViewBindings.findChildViewById(rootView, id);
      if (wfRoomChromeStub == null) {
        break missingId;
      }

      id = R.id.wfRoomContentLoading;
      EmptyView wfRoomContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (wfRoomContentLoading == null) {
        break missingId;
      }

      id = R.id.wfRoomContentStub;
      ViewStub wfRoomContentStub = ViewBindings.findChildViewById(rootView, id);
      if (wfRoomContentStub == null) {
        break missingId;
      }

      id = R.id.wfRoomTopBackgroundStub;
      ViewStub wfRoomTopBackgroundStub = ViewBindings.findChildViewById(rootView, id);
      if (wfRoomTopBackgroundStub == null) {
        break missingId;
      }

      id = R.id.wfRoomTopTabLayout;
      HomeSubTabLayout2 wfRoomTopTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wfRoomTopTabLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new WfFragmentBottomTabRoomOptimizedBinding((ConstraintLayout) rootView,
          wfRoomChromeStub, wfRoomContentLoading, wfRoomContentStub, wfRoomTopBackgroundStub,
          wfRoomTopTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
