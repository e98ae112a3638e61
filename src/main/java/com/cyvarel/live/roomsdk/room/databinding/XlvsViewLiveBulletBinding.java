/*
 * Binds the live bullet layout, whose root is a FrameLayout, to typed references for that root, a
 * LiveMsgRecyclerView and an unread-count TextView. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then delegate to bind. bind checks both
 * children and throws with the name of the first one missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgRecyclerView;

public final class XlvsViewLiveBulletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout flLiveBulletRootView;

  @NonNull
  public final LiveMsgRecyclerView recyclerView;

  @NonNull
  public final TextView tvUnreadCount;

  private XlvsViewLiveBulletBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLiveBulletRootView, @NonNull LiveMsgRecyclerView recyclerView,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.flLiveBulletRootView = flLiveBulletRootView;
    this.recyclerView = recyclerView;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static XlvsViewLiveBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken as is rather than looked up, because findChildViewById searches only
      // below the given view and would not match the root itself. A root that is not a FrameLayout
      // throws ClassCastException here, before any child lookup.
      FrameLayout flLiveBulletRootView = (FrameLayout) rootView;

      id = RoomResources.id.recycler_view;
      LiveMsgRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new XlvsViewLiveBulletBinding((FrameLayout) rootView, flLiveBulletRootView,
          recyclerView, tvUnreadCount);
    }
    // Only the two child ids can reach here; for example, if recycler_view is found but
    // tv_unread_count is not, the message names tv_unread_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
