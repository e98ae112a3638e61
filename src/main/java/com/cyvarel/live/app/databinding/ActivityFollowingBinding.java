/*
 * Binds the activity_following layout: a LinearLayout root with a required refresh layout and
 * title view. Both inflate overloads end in bind. bind returns a binding only when both children
 * are present and throws a NullPointerException with the missing resource name otherwise.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class ActivityFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final CommonTitleView titleView;

  private ActivityFollowingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done separately so that the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Of the two lookups, the first failure wins. With refreshLayout present and title_view
    // absent, id is R.id.title_view at the break.
    missingId: {
      id = R.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id name is title_view even though the field is titleView, and that snake_case name is
      // what an error would show.
      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFollowingBinding((LinearLayout) rootView, refreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
