/*
 * Binds the xlvs_hy_fragment_store layout, whose FrameLayout root holds a single required
 * BaseSmartRefreshLoadLayout under the id refreshlayout. The inflate overloads inflate the layout
 * and pass its root to bind. bind throws a NullPointerException naming the id if that view is
 * absent, and otherwise wraps the root and the view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyFragmentStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null on an instance, since bind constructs the binding only after finding this view.
   */
  @NonNull
  public final BaseSmartRefreshLoadLayout refreshlayout;

  private XlvsHyFragmentStoreBinding(@NonNull FrameLayout rootView,
      @NonNull BaseSmartRefreshLoadLayout refreshlayout) {
    this.rootView = rootView;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens next, so bind receives the
    // FrameLayout root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentStoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = RoomResources.id.refreshlayout;
      BaseSmartRefreshLoadLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new XlvsHyFragmentStoreBinding((FrameLayout) rootView, refreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
