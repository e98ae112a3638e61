/*
 * Binds the eight child views of the wf_item_pair_close_friend_task layout, whose root is a
 * ConstraintLayout, to typed fields. inflate creates the tree and passes it to bind. bind checks
 * each ID in field order and throws a NullPointerException naming the first one absent, so a
 * constructed binding never holds a null view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemPairCloseFriendTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView taskItemActionBackground;

  @NonNull
  public final TextView taskItemActionText;

  /**
   * Typed as plain View, so any widget class at task_item_divider passes. The same is true of
   * taskProgressFill, so no cast can fail for these two.
   */
  @NonNull
  public final View taskItemDivider;

  @NonNull
  public final TextView taskItemSubtitle;

  @NonNull
  public final TextView taskItemTitle;

  @NonNull
  public final View taskProgressFill;

  @NonNull
  public final ImageView taskProgressShine;

  /**
   * The track is itself a ConstraintLayout found under the root. The fill and shine are also
   * looked up from rootView, so they are bound whether or not they sit inside the track.
   */
  @NonNull
  public final ConstraintLayout taskProgressTrack;

  /**
   * Private and called only from bind, after all eight lookups succeed. The arguments are
   * positional, and the three TextView parameters would accept each other without a compile error.
   */
  private WfItemPairCloseFriendTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView taskItemActionBackground, @NonNull TextView taskItemActionText,
      @NonNull View taskItemDivider, @NonNull TextView taskItemSubtitle,
      @NonNull TextView taskItemTitle, @NonNull View taskProgressFill,
      @NonNull ImageView taskProgressShine, @NonNull ConstraintLayout taskProgressTrack) {
    this.rootView = rootView;
    this.taskItemActionBackground = taskItemActionBackground;
    this.taskItemActionText = taskItemActionText;
    this.taskItemDivider = taskItemDivider;
    this.taskItemSubtitle = taskItemSubtitle;
    this.taskItemTitle = taskItemTitle;
    this.taskProgressFill = taskProgressFill;
    this.taskProgressShine = taskProgressShine;
    this.taskProgressTrack = taskProgressTrack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemPairCloseFriendTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemPairCloseFriendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching happens below. With attachToParent
    // true, a null parent throws at addView before bind runs.
    View root = inflater.inflate(RoomResources.layout.wf_item_pair_close_friend_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemPairCloseFriendTaskBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first view that was not found.
    int id;
    // Any failed lookup breaks out of this block and skips the return, while id keeps the ID of
    // that lookup.
    missingId: {
      id = RoomResources.id.task_item_action_background;
      ImageView taskItemActionBackground = ViewBindings.findChildViewById(rootView, id);
      if (taskItemActionBackground == null) {
        break missingId;
      }

      id = RoomResources.id.task_item_action_text;
      TextView taskItemActionText = ViewBindings.findChildViewById(rootView, id);
      if (taskItemActionText == null) {
        break missingId;
      }

      id = RoomResources.id.task_item_divider;
      View taskItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (taskItemDivider == null) {
        break missingId;
      }

      id = RoomResources.id.task_item_subtitle;
      TextView taskItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (taskItemSubtitle == null) {
        break missingId;
      }

      id = RoomResources.id.task_item_title;
      TextView taskItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskItemTitle == null) {
        break missingId;
      }

      id = RoomResources.id.task_progress_fill;
      View taskProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressFill == null) {
        break missingId;
      }

      id = RoomResources.id.task_progress_shine;
      ImageView taskProgressShine = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressShine == null) {
        break missingId;
      }

      id = RoomResources.id.task_progress_track;
      ConstraintLayout taskProgressTrack = ViewBindings.findChildViewById(rootView, id);
      if (taskProgressTrack == null) {
        break missingId;
      }

      // Reached only when all eight IDs were found. The cast then fails with a ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new WfItemPairCloseFriendTaskBinding((ConstraintLayout) rootView,
          taskItemActionBackground, taskItemActionText, taskItemDivider, taskItemSubtitle,
          taskItemTitle, taskProgressFill, taskProgressShine, taskProgressTrack);
    }
    // Example: if task_item_subtitle is absent, the first three lookups pass and the fourth
    // breaks. The message then names task_item_subtitle by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
