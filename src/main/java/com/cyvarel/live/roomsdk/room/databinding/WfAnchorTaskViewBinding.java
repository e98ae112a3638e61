/*
 * Gives typed access to the views of the anchor task layout, so callers reach the progress ring,
 * the texts and the completion icon without doing their own lookups. Both inflate overloads end in
 * bind, and bind can also be called on a tree inflated elsewhere. bind resolves each required
 * child by id in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws, naming the first id that was absent. The root also serves as anchorTaskRootView, so
 * the layout's root must be a FilletConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress;

public final class WfAnchorTaskViewBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  /**
   * This view is not looked up by id. bind fills it by casting the root, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final FilletConstraintLayout anchorTaskRootView;

  @NonNull
  public final CircleProgress circleProgressView;

  @NonNull
  public final ConstraintLayout clTaskProgress;

  @NonNull
  public final FrameLayout flLeftContainer;

  @NonNull
  public final ImageView ivTaskCompleted;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private WfAnchorTaskViewBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull FilletConstraintLayout anchorTaskRootView,
      @NonNull CircleProgress circleProgressView, @NonNull ConstraintLayout clTaskProgress,
      @NonNull FrameLayout flLeftContainer, @NonNull ImageView ivTaskCompleted,
      @NonNull TextView tvProgress, @NonNull TextView tvTaskProgress,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.anchorTaskRootView = anchorTaskRootView;
    this.circleProgressView = circleProgressView;
    this.clTaskProgress = clTaskProgress;
    this.flLeftContainer = flLeftContainer;
    this.ivTaskCompleted = ivTaskCompleted;
    this.tvProgress = tvProgress;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAnchorTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAnchorTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards. That keeps root equal to the
    // layout itself, not the parent that an attaching inflate would return. parent is still passed
    // so the layout's own layout parameters are built for it.
    View root = inflater.inflate(RoomResources.layout.wf_anchor_task_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAnchorTaskViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before any child is checked.
      FilletConstraintLayout anchorTaskRootView = (FilletConstraintLayout) rootView;

      id = RoomResources.id.circleProgressView;
      // findChildViewById returns null when no view below rootView carries the id, and each such
      // null breaks out to the error path.
      CircleProgress circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = RoomResources.id.clTaskProgress;
      ConstraintLayout clTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (clTaskProgress == null) {
        break missingId;
      }

      id = RoomResources.id.flLeftContainer;
      FrameLayout flLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLeftContainer == null) {
        break missingId;
      }

      id = RoomResources.id.ivTaskCompleted;
      ImageView ivTaskCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCompleted == null) {
        break missingId;
      }

      id = RoomResources.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = RoomResources.id.tvTaskProgress;
      TextView tvTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = RoomResources.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new WfAnchorTaskViewBinding((FilletConstraintLayout) rootView, anchorTaskRootView,
          circleProgressView, clTaskProgress, flLeftContainer, ivTaskCompleted, tvProgress,
          tvTaskProgress, tvTaskTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, if the tvProgress
    // view is absent, id still equals RoomResources.id.tvProgress and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
