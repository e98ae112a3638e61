/*
 * Binds R.layout.activity_black_list, whose root is a LinearLayout, to a refresh layout and a
 * title view. inflate builds the tree and calls bind. bind returns a binding only when both ids
 * are found, and otherwise throws a NullPointerException naming the first one missing.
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

public final class ActivityBlackListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout unchecked, so a different root
   * element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final CommonTitleView titleView;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated root itself. Passing
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two lookups run in this order. If refresh_layout is absent, title_view is never
      // searched, so the message names refresh_layout even when both are missing.
      id = R.id.refresh_layout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityBlackListBinding((LinearLayout) rootView, refreshLayout, titleView);
    }
    // Converts the failed id into its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
