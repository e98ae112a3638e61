/*
 * Binds the fragment_topic_fend layout, a FrameLayout root, to three children: an EmptyView, the
 * NestedScrollView holding it, and a BaseLoadLayout. inflate produces the view tree and bind
 * resolves the children by ID. Construction succeeds only when every child is found. Otherwise
 * bind throws a NullPointerException naming the first ID in lookup order that is absent.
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
import com.cyvarel.live.app.infra.widget.refresh.BaseLoadLayout;
import com.cyvarel.live.base.biz.widget.EmptyView;

public final class FragmentTopicFendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NestedScrollView emptyViewScrollView;

  @NonNull
  public final BaseLoadLayout refreshLayout;

  /**
   * Reached only from bind, once all three views are found.
   */
  private FragmentTopicFendBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView,
      @NonNull NestedScrollView emptyViewScrollView, @NonNull BaseLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewScrollView = emptyViewScrollView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicFendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicFendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_fend, parent, false);
    // attachToParent set with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicFendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after this block can name whichever view was
    // missing.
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

      // The refreshLayout ID is assigned to a BaseLoadLayout here; if the view with that ID is of
      // another class, the assignment's cast throws ClassCastException.
      id = R.id.refreshLayout;
      BaseLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new FragmentTopicFendBinding((FrameLayout) rootView, emptyView, emptyViewScrollView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
