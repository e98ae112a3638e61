/*
 * Binds the views of the newcomer_task_stage_progress_content layout, whose root is a
 * HorizontalScrollView, to typed public fields. The inflate overloads build the view tree and hand
 * it to bind. bind can also be called directly on a tree inflated elsewhere; it looks up four
 * required children by id and wraps them, with the root, in one immutable holder. A missing child
 * makes bind throw rather than return a partly filled binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class NewcomerTaskStageProgressContentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to
   * HorizontalScrollView, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final FrameLayout newcomerTaskStageContent;

  @NonNull
  public final View newcomerTaskStageProgressFill;

  @NonNull
  public final View newcomerTaskStageProgressTrack;

  @NonNull
  public final LinearLayout newcomerTaskStageRow;

  /**
   * Same object as rootView: bind fills it by casting the root, since
   * ViewBindings.findChildViewById searches only below the root and never matches the root's own
   * id.
   */
  @NonNull
  public final HorizontalScrollView newcomerTaskStageScroll;

  private NewcomerTaskStageProgressContentBinding(@NonNull HorizontalScrollView rootView,
      @NonNull FrameLayout newcomerTaskStageContent,
      @NonNull View newcomerTaskStageProgressFill, @NonNull View newcomerTaskStageProgressTrack,
      @NonNull LinearLayout newcomerTaskStageRow,
      @NonNull HorizontalScrollView newcomerTaskStageScroll) {
    this.rootView = rootView;
    this.newcomerTaskStageContent = newcomerTaskStageContent;
    this.newcomerTaskStageProgressFill = newcomerTaskStageProgressFill;
    this.newcomerTaskStageProgressTrack = newcomerTaskStageProgressTrack;
    this.newcomerTaskStageRow = newcomerTaskStageRow;
    this.newcomerTaskStageScroll = newcomerTaskStageScroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcomerTaskStageProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcomerTaskStageProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies LayoutParams; the addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.newcomer_task_stage_progress_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcomerTaskStageProgressContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first required view
    // that was absent; e.g. if both track and row are missing, the track's id is reported because
    // it is checked first.
    missingId: {
      id = RoomResources.id.newcomer_task_stage_content;
      FrameLayout newcomerTaskStageContent = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageContent == null) {
        break missingId;
      }

      id = RoomResources.id.newcomer_task_stage_progress_fill;
      View newcomerTaskStageProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageProgressFill == null) {
        break missingId;
      }

      id = RoomResources.id.newcomer_task_stage_progress_track;
      View newcomerTaskStageProgressTrack = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageProgressTrack == null) {
        break missingId;
      }

      id = RoomResources.id.newcomer_task_stage_row;
      LinearLayout newcomerTaskStageRow = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageRow == null) {
        break missingId;
      }

      HorizontalScrollView newcomerTaskStageScroll = (HorizontalScrollView) rootView;
      return new NewcomerTaskStageProgressContentBinding((HorizontalScrollView) rootView,
          newcomerTaskStageContent, newcomerTaskStageProgressFill, newcomerTaskStageProgressTrack,
          newcomerTaskStageRow, newcomerTaskStageScroll);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
