/*
 * Binds the fragment_user_post layout, rooted at a FrameLayout, to an EmptyView, a
 * NestedScrollView and a BaseSmartRefreshLoadLayout. The inflate overloads create the tree and
 * delegate to bind. bind resolves each child in turn and throws a NullPointerException naming the
 * first missing ID. A returned instance therefore has all three fields set.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.EmptyView;

public final class FragmentUserPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NestedScrollView emptyViewScrollView;

  @NonNull
  public final BaseSmartRefreshLoadLayout postRefreshLayout;

  /**
   * Private so that only bind, after all lookups pass, can create an instance.
   */
  private FragmentUserPostBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView,
      @NonNull NestedScrollView emptyViewScrollView,
      @NonNull BaseSmartRefreshLoadLayout postRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewScrollView = emptyViewScrollView;
    this.postRefreshLayout = postRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.fragment_user_post, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPostBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break jumps past the return with id still set to that
    // lookup's ID.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_scroll_view;
      NestedScrollView emptyViewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewScrollView == null) {
        break missingId;
      }

      id = R.id.post_refresh_layout;
      // The result is cast to BaseSmartRefreshLoadLayout on assignment, so a view with this ID but
      // a different class throws ClassCastException here.
      BaseSmartRefreshLoadLayout postRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (postRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentUserPostBinding((FrameLayout) rootView, emptyView, emptyViewScrollView,
          postRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID: " followed by the
    // package:id/post_refresh_layout resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
