/*
 * Binds the live-tag editing layout's views to typed fields: inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and throws a
 * NullPointerException naming the first missing one. Instances come only from bind, so every field
 * is set and non-null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartPreloadingLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityEditLiveTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSmartPreloadingLayout refreshlayout;

  @NonNull
  public final CommonTitleView titleView;

  private XlvsHyActivityEditLiveTagBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSmartPreloadingLayout refreshlayout, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.refreshlayout = refreshlayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityEditLiveTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityEditLiveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_edit_live_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityEditLiveTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = RoomResources.id.refreshlayout;
      BaseSmartPreloadingLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; another root type throws ClassCastException.
      return new XlvsHyActivityEditLiveTagBinding((LinearLayout) rootView, refreshlayout,
          titleView);
    }
    // Example: if refreshlayout is found but titleView is not, id holds RoomResources.id.titleView
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
