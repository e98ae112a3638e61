/*
 * Inflates the wf_user_home_page_gift_wall_activity layout, or binds an existing root, and
 * resolves a FrameLayout container and a CommonTitleView under the ConstraintLayout root. bind
 * throws NullPointerException with the resource name of the first of the two ids that is absent.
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

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfUserHomePageGiftWallActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final CommonTitleView titleView;

  private WfUserHomePageGiftWallActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserHomePageGiftWallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that bind receives the layout root rather than the parent. A true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static WfUserHomePageGiftWallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_user_home_page_gift_wall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * flFragmentContainer is checked before titleView, so when both are missing only
   * flFragmentContainer is named in the exception.
   */
  @NonNull
  public static WfUserHomePageGiftWallActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = RoomResources.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only here, at construction. A root that is not a ConstraintLayout raises
      // ClassCastException only after both children have been found.
      return new WfUserHomePageGiftWallActivityBinding((ConstraintLayout) rootView,
          flFragmentContainer, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
