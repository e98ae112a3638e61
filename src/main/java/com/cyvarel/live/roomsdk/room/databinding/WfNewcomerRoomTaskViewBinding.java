/*
 * Binds the newcomer task entry layout: a LinearLayout root holding an icon, two text views and a
 * plain View used as a dot. inflate builds the tree, attaches it to parent only on request, and
 * passes the root to bind. bind looks up the four children in order and throws, naming the first
 * one missing. The root itself is exposed twice, through getRoot and through
 * newcomerRoomTaskRootView.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds wf_newcomer_room_task_view, the newcomer task entrance in the room: icon, title, progress and the claim dot.
 */
public final class WfNewcomerRoomTaskViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both arguments instead of looking
   * it up, so this field never differs from getRoot().
   */
  @NonNull
  public final LinearLayout newcomerRoomTaskRootView;

  @NonNull
  public final ImageView ivNewcomerTaskIcon;

  @NonNull
  public final TextView tvNewcomerTaskTitle;

  @NonNull
  public final TextView tvNewcomerTaskProgress;

  /**
   * Bound as a plain View, so any view type carrying this id in the layout is accepted.
   */
  @NonNull
  public final View viewNewcomerTaskClaimDot;

  private WfNewcomerRoomTaskViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newcomerRoomTaskRootView, @NonNull ImageView ivNewcomerTaskIcon, @NonNull TextView tvNewcomerTaskTitle, @NonNull TextView tvNewcomerTaskProgress, @NonNull View viewNewcomerTaskClaimDot) {
    this.rootView = rootView;
    this.newcomerRoomTaskRootView = newcomerRoomTaskRootView;
    this.ivNewcomerTaskIcon = ivNewcomerTaskIcon;
    this.tvNewcomerTaskTitle = tvNewcomerTaskTitle;
    this.tvNewcomerTaskProgress = tvNewcomerTaskProgress;
    this.viewNewcomerTaskClaimDot = viewNewcomerTaskClaimDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewcomerRoomTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewcomerRoomTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by hand, so the call returns the LinearLayout
    // root that bind casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.wf_newcomer_room_task_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewcomerRoomTaskViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // Only the four children are searched; the root needs no lookup, since it is the view passed
    // in.
    missingId: {
      id = RoomResources.id.ivNewcomerTaskIcon;
      ImageView ivNewcomerTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerTaskIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tvNewcomerTaskTitle;
      TextView tvNewcomerTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomerTaskTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvNewcomerTaskProgress;
      TextView tvNewcomerTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomerTaskProgress == null) {
        break missingId;
      }

      id = RoomResources.id.viewNewcomerTaskClaimDot;
      View viewNewcomerTaskClaimDot = ViewBindings.findChildViewById(rootView, id);
      if (viewNewcomerTaskClaimDot == null) {
        break missingId;
      }

      // Both root arguments come from one cast; a root that is not a LinearLayout throws
      // ClassCastException here, after all four lookups have succeeded.
      return new WfNewcomerRoomTaskViewBinding((LinearLayout) rootView, (LinearLayout) rootView, ivNewcomerTaskIcon, tvNewcomerTaskTitle, tvNewcomerTaskProgress, viewNewcomerTaskClaimDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
