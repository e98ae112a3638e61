/*
 * Binds the find-friend playing layout, whose LinearLayout root must contain a refresh layout. The
 * inflate methods inflate the layout detached and pass its root to bind. bind exposes that root
 * both through getRoot and as clMainRoot, and requires refreshLayout beneath it, throwing with
 * that id's resource name otherwise.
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

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.room.R_2;

public final class WfActivityFindFriendPlayingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout clMainRoot;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private WfActivityFindFriendPlayingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clMainRoot, @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.clMainRoot = clMainRoot;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityFindFriendPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityFindFriendPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R_2.layout.wf_activity_find_friend_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityFindFriendPlayingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before refreshLayout is checked.
      LinearLayout clMainRoot = (LinearLayout) rootView;

      id = R_2.id.refreshLayout;
      // The only lookup. If it returns null, the block exits with id still holding refreshLayout.
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new WfActivityFindFriendPlayingBinding((LinearLayout) rootView, clMainRoot,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
