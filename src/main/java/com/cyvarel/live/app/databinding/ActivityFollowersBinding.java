/*
 * Binds the activity_followers layout, whose LinearLayout root holds a refresh layout and a title
 * view. inflate creates the tree and hands it to bind. bind requires both children and otherwise
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityFollowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final CommonTitleView titleView;

  private ActivityFollowersBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout root. attachToParent then adds
    // it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // refreshLayout is checked first, so if both children are absent the message names
      // refreshLayout.
      id = R.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The field is called titleView but the resource id is title_view, so a failure here reports
      // title_view.
      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFollowersBinding((LinearLayout) rootView, refreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
