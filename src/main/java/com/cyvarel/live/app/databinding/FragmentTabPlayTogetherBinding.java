/*
 * Binds the fragment_tab_play_together layout, whose root is a ConstraintLayout, to five typed
 * child views: a swipe-card container, a FrameLayout, a MeetFloatingView, a
 * NewcomerFloatingEntranceView and a BaseSmartRefreshLoadLayout. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. bind checks the
 * IDs in a fixed order, and the first one it cannot find ends the lookup with a
 * NullPointerException carrying that ID's resource name. A returned binding therefore holds all
 * five views, and each public field refers to a view inside the tree returned by getRoot.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.floating.MeetFloatingView;
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchContainerView;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.recharge.frr.widget.NewcomerFloatingEntranceView;

public final class FragmentTabPlayTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeCardMatchContainerView heartMatchCardContainer;

  @NonNull
  public final FrameLayout meetFloatingLayout;

  @NonNull
  public final MeetFloatingView meetFloatingView;

  @NonNull
  public final NewcomerFloatingEntranceView newcomerFloatingEntranceView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private FragmentTabPlayTogetherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeCardMatchContainerView heartMatchCardContainer,
      @NonNull FrameLayout meetFloatingLayout, @NonNull MeetFloatingView meetFloatingView,
      @NonNull NewcomerFloatingEntranceView newcomerFloatingEntranceView,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.heartMatchCardContainer = heartMatchCardContainer;
    this.meetFloatingLayout = meetFloatingLayout;
    this.meetFloatingView = meetFloatingView;
    this.newcomerFloatingEntranceView = newcomerFloatingEntranceView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPlayTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPlayTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_tab_play_together, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPlayTogetherBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id left at the lookup that failed.
    missingId: {
      // Lookups run in declaration order, so if both heartMatchCardContainer and refreshLayout are
      // absent, the error names heartMatchCardContainer only.
      id = R.id.heartMatchCardContainer;
      // findChildViewById returns a generic type, and the result is cast to
      // SwipeCardMatchContainerView on assignment; a view with this ID but a different class
      // throws ClassCastException rather than reaching the missing-view path.
      SwipeCardMatchContainerView heartMatchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartMatchCardContainer == null) {
        break missingId;
      }

      id = R.id.meetFloatingLayout;
      FrameLayout meetFloatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetFloatingLayout == null) {
        break missingId;
      }

      id = R.id.meetFloatingView;
      MeetFloatingView meetFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (meetFloatingView == null) {
        break missingId;
      }

      id = R.id.newcomerFloatingEntranceView;
      NewcomerFloatingEntranceView newcomerFloatingEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (newcomerFloatingEntranceView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new FragmentTabPlayTogetherBinding((ConstraintLayout) rootView,
          heartMatchCardContainer, meetFloatingLayout, meetFloatingView, newcomerFloatingEntranceView,
          refreshLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
