/*
 * Binds layout xlvs_hy_fragment_online_list: a LinearLayout root that must contain an EmptyView
 * and a BaseSmartRefreshLayout. bind finds both children by id and builds the holder, otherwise it
 * throws naming whichever id was missing first; the inflate overloads only create the tree and
 * call bind.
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

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyFragmentOnlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView onlineListEmptyView;

  @NonNull
  public final BaseSmartRefreshLayout onlineListRefreshLayout;

  private XlvsHyFragmentOnlineListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView onlineListEmptyView,
      @NonNull BaseSmartRefreshLayout onlineListRefreshLayout) {
    this.rootView = rootView;
    this.onlineListEmptyView = onlineListEmptyView;
    this.onlineListRefreshLayout = onlineListRefreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached LinearLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentOnlineListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id to report it.
    int id;
    // The empty view is checked first, so if both children were absent the error names
    // online_list_empty_view and the refresh layout is never searched.
    missingId: {
      id = R_2.id.online_list_empty_view;
      EmptyView onlineListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (onlineListEmptyView == null) {
        break missingId;
      }

      id = R_2.id.online_list_refreshLayout;
      BaseSmartRefreshLayout onlineListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineListRefreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up: a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new XlvsHyFragmentOnlineListBinding((LinearLayout) rootView, onlineListEmptyView,
          onlineListRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
