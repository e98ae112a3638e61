/*
 * Binds the activity_live_log layout: a LinearLayout root holding a refresh layout, an AppSwitch
 * and a title view. inflate builds the tree and calls bind, which finds the three children in
 * order. bind returns a binding only when all three exist, and otherwise throws with the name of
 * the first missing id.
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
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class ActivityLiveLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  /**
   * Typed as the AppSwitch widget. bind requires it exactly like the other two views.
   */
  @NonNull
  public final AppSwitch switchLiveConnection;

  @NonNull
  public final CommonTitleView titleView;

  private ActivityLiveLogBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull AppSwitch switchLiveConnection,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.switchLiveConnection = switchLiveConnection;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so bind receives the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_live_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Lookups run refreshLayout, then switch_live_connection, then titleView. If, for example,
    // both the switch and the title are absent, the switch's id is the one reported.
    missingId: {
      id = R.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_live_connection;
      AppSwitch switchLiveConnection = ViewBindings.findChildViewById(rootView, id);
      if (switchLiveConnection == null) {
        break missingId;
      }

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three children were found. A root of another
      // type fails here with ClassCastException.
      return new ActivityLiveLogBinding((LinearLayout) rootView, refreshLayout,
          switchLiveConnection, titleView);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
