/*
 * Binds a layout holding an EmptyView, a SafeRecyclerView and a CommonTitleView under a
 * ConstraintLayout root. inflate creates the tree without attaching it first, then bind checks
 * each child in order and throws with the missing ID's name if any is absent. The root is held
 * twice: once privately for getRoot and once as the public rootView field.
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

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class WfUserHomePageUserCarActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Same ConstraintLayout as rootView_, taken by casting the bound view rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SafeRecyclerView rvCarList;

  @NonNull
  public final CommonTitleView titleView;

  private WfUserHomePageUserCarActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ConstraintLayout rootView2,
      @NonNull SafeRecyclerView rvCarList, @NonNull CommonTitleView titleView) {
    this.rootView_ = rootView;
    this.emptyView = emptyView;
    this.rootView = rootView2;
    this.rvCarList = rvCarList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WfUserHomePageUserCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomePageUserCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens afterwards so bind gets
    // the layout root, not the parent.
    View root = inflater.inflate(RoomResources.layout.wf_user_home_page_user_car_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfUserHomePageUserCarActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // No null check is needed because this is the bound view itself; the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = RoomResources.id.rvCarList;
      SafeRecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new WfUserHomePageUserCarActivityBinding((ConstraintLayout) rootView, emptyView,
          rootView2, rvCarList, titleView);
    }
    // Reached only through a break, with id naming the first absent child among emptyView,
    // rvCarList and titleView, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
