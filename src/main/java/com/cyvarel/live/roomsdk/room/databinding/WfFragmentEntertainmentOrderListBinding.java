/*
 * Binds the wf_fragment_entertainment_order_list layout, whose root must be a SmartRefreshLayout,
 * to three typed fields: an EmptyView, an EntertainmentOrderTopFadingRecyclerView and a
 * WebImageView. inflate builds the tree and passes its root to bind. bind finds each child by id
 * and builds an instance only when all three exist; otherwise it throws a NullPointerException
 * with the missing id's name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderTopFadingRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WfFragmentEntertainmentOrderListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EntertainmentOrderTopFadingRecyclerView rvHosts;

  @NonNull
  public final WebImageView wivRefreshHeader;

  private WfFragmentEntertainmentOrderListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EntertainmentOrderTopFadingRecyclerView rvHosts,
      @NonNull WebImageView wivRefreshHeader) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvHosts = rvHosts;
    this.wivRefreshHeader = wivRefreshHeader;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfFragmentEntertainmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfFragmentEntertainmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root that bind
    // expects. When attachment is requested it is done afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_fragment_entertainment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfFragmentEntertainmentOrderListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. If rvHosts is absent, id is still rv_hosts's id when control
    // jumps to the throw, so the message names rv_hosts.
    int id;
    missingId: {
      id = RoomResources.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = RoomResources.id.rv_hosts;
      EntertainmentOrderTopFadingRecyclerView rvHosts = ViewBindings.findChildViewById(rootView, id);
      if (rvHosts == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_refresh_header;
      WebImageView wivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (wivRefreshHeader == null) {
        break missingId;
      }

      // rootView must itself be a SmartRefreshLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new WfFragmentEntertainmentOrderListBinding((SmartRefreshLayout) rootView, emptyView,
          rvHosts, wivRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
