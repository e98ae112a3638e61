/*
 * Gives typed access to R.layout.activity_visited_member: a LinearLayout root holding a
 * BaseSmartRefreshLoadLayout, a CommonTitleView and a WeeklyCardPrivilegeOpenView. inflate passes
 * the tree to bind, which resolves the three children by id and also exposes the root as a public
 * field. A missing child ends bind with a NullPointerException naming its id.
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
import com.cyvarel.live.roomsdk.room.biz.me.view.WeeklyCardPrivilegeOpenView;

public final class ActivityVisitedMemberBinding implements ViewBinding {
  /**
   * The trailing underscore is needed because a public field is already named rootView; both
   * fields hold the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  /**
   * Public reference to the same LinearLayout that getRoot returns, so callers can use either one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final WeeklyCardPrivilegeOpenView weeklyCardPrivilegeOpenView;

  private ActivityVisitedMemberBinding(@NonNull LinearLayout rootView_,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleView,
      @NonNull WeeklyCardPrivilegeOpenView weeklyCardPrivilegeOpenView) {
    this.rootView_ = rootView_;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleView = titleView;
    this.weeklyCardPrivilegeOpenView = weeklyCardPrivilegeOpenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityVisitedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means bind sees the layout's own root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_visited_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitedMemberBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order is refreshLayout, then the root cast, then titleView and weeklyCardPrivilegeOpenView.
    // The first missing id in that sequence is the one reported.
    missingId: {
      id = R.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast comes after refreshLayout and before titleView. So if refreshLayout is found but
      // the root is not a LinearLayout, a ClassCastException is thrown even when titleView is also
      // missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.weeklyCardPrivilegeOpenView;
      WeeklyCardPrivilegeOpenView weeklyCardPrivilegeOpenView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPrivilegeOpenView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once, as rootView1, for the public
      // field.
      return new ActivityVisitedMemberBinding((LinearLayout) rootView, refreshLayout, rootView1,
          titleView, weeklyCardPrivilegeOpenView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
