/*
 * Binds the wf_fragment_game_room_list layout, with a ConstraintLayout root, to four views: an
 * empty-state TextView and its LinearLayout container, a ProgressBar and a
 * BaseSmartRefreshLoadLayout. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind on an existing tree. bind checks the ids in field order and builds the
 * binding only after all four are found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfFragmentGameRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ProgressBar listLoading;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  /**
   * Private and reached only from bind, so every field it receives has passed a null check.
   */
  private WfFragmentGameRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessage, @NonNull LinearLayout emptyState,
      @NonNull ProgressBar listLoading, @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyState = emptyState;
    this.listLoading = listLoading;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfFragmentGameRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfFragmentGameRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_fragment_game_room_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfFragmentGameRoomListBinding bind(@NonNull View rootView) {
    // id already holds empty_message's id before the first break, so a missing first view is
    // reported in the same way as a missing later one.
    int id;
    missingId: {
      id = RoomResources.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = RoomResources.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = RoomResources.id.list_loading;
      ProgressBar listLoading = ViewBindings.findChildViewById(rootView, id);
      if (listLoading == null) {
        break missingId;
      }

      id = RoomResources.id.refresh_layout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so the root's type is checked after the
      // four children are found.
      return new WfFragmentGameRoomListBinding((ConstraintLayout) rootView, emptyMessage, emptyState,
          listLoading, refreshLayout);
    }
    // Runs only after a break. id names the first view in lookup order that was not found, for
    // example refresh_layout when the other three were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
