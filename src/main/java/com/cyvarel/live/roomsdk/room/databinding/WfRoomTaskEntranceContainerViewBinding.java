/*
 * Binds the room task entrance container layout, a FrameLayout root holding two required task
 * views. inflate creates the tree from the layout resource and passes it to bind. bind finds both
 * children by id and wraps them, together with the root, into a binding, or throws naming
 * whichever child is absent first.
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

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.AnchorTaskView;
import com.cyvarel.live.roomsdk.room.biz.room.anchortask.NewcomerRoomTaskView;

public final class WfRoomTaskEntranceContainerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnchorTaskView anchorTaskView;

  @NonNull
  public final NewcomerRoomTaskView newcomerRoomTaskView;

  @NonNull
  public final FrameLayout roomTaskEntranceContainerRoot;

  private WfRoomTaskEntranceContainerViewBinding(@NonNull FrameLayout rootView,
      @NonNull AnchorTaskView anchorTaskView, @NonNull NewcomerRoomTaskView newcomerRoomTaskView,
      @NonNull FrameLayout roomTaskEntranceContainerRoot) {
    this.rootView = rootView;
    this.anchorTaskView = anchorTaskView;
    this.newcomerRoomTaskView = newcomerRoomTaskView;
    this.roomTaskEntranceContainerRoot = roomTaskEntranceContainerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRoomTaskEntranceContainerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomTaskEntranceContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_room_task_entrance_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRoomTaskEntranceContainerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = RoomResources.id.anchorTaskView;
      AnchorTaskView anchorTaskView = ViewBindings.findChildViewById(rootView, id);
      if (anchorTaskView == null) {
        break missingId;
      }

      id = RoomResources.id.newcomerRoomTaskView;
      NewcomerRoomTaskView newcomerRoomTaskView = ViewBindings.findChildViewById(rootView, id);
      if (newcomerRoomTaskView == null) {
        break missingId;
      }

      // The container root is the inflated root itself, cast rather than looked up, so the cast
      // fails with ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout roomTaskEntranceContainerRoot = (FrameLayout) rootView;

      // The same root object fills both rootView and roomTaskEntranceContainerRoot.
      return new WfRoomTaskEntranceContainerViewBinding((FrameLayout) rootView, anchorTaskView,
          newcomerRoomTaskView, roomTaskEntranceContainerRoot);
    }
    // Example: if anchorTaskView is found and newcomerRoomTaskView is not, id was last set to
    // newcomerRoomTaskView's resource. That name then appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
