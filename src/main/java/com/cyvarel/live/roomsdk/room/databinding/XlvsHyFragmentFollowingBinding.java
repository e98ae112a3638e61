/*
 * Inflates or wraps the following fragment layout and exposes one required
 * BaseSmartRefreshLoadLayout child beside a FrameLayout root. Both inflate overloads end in bind,
 * which creates an instance only when that child exists under the root.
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

public final class XlvsHyFragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private XlvsHyFragmentFollowingBinding(@NonNull FrameLayout rootView,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root to parent separately, so the value passed to bind
    // is the inflated root and not the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentFollowingBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported by name if that view is missing.
    int id;
    // Only refreshLayout is required, so a failed lookup here always reports that id.
    missingId: {
      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup succeeds and throws ClassCastException for any
      // other root type.
      return new XlvsHyFragmentFollowingBinding((FrameLayout) rootView, refreshLayout);
    }
    // Reached only through the break, so id still names refreshLayout when its resource name is
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
