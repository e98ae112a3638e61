/*
 * Inflates or wraps the followers fragment layout and exposes its one required child, a
 * BaseSmartRefreshLoadLayout, beside a FrameLayout root. Both inflate overloads end in bind, which
 * builds an instance only once that child is found.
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

public final class XlvsHyFragmentFollowersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private XlvsHyFragmentFollowersBinding(@NonNull FrameLayout rootView,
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
  public static XlvsHyFragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent whose layout params could apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root only on request, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentFollowersBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported by name if that view is missing.
    int id;
    // With a single required child, a break here can only report refreshLayout.
    missingId: {
      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a FrameLayout, after the child has already
      // been found.
      return new XlvsHyFragmentFollowersBinding((FrameLayout) rootView, refreshLayout);
    }
    // The resource name of the missing id goes into the message, so a failure can be read without
    // looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
