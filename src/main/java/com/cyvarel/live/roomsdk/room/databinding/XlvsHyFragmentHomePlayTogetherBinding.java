/*
 * Inflates or wraps the play-together home fragment layout and exposes its one required
 * BaseSmartRefreshLoadLayout child beside a FrameLayout root. Both inflate overloads end in bind,
 * which creates an instance only when that child is present under the root.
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

public final class XlvsHyFragmentHomePlayTogetherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private XlvsHyFragmentHomePlayTogetherBinding(@NonNull FrameLayout rootView,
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
  public static XlvsHyFragmentHomePlayTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container's layout params apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentHomePlayTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only on request, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_home_play_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentHomePlayTogetherBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported by name if that view is missing.
    int id;
    // Only one child is required, so any break from this block reports refreshLayout.
    missingId: {
      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast follows the successful lookup and throws ClassCastException for any
      // other root type.
      return new XlvsHyFragmentHomePlayTogetherBinding((FrameLayout) rootView, refreshLayout);
    }
    // The missing id becomes a resource name for the message before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
