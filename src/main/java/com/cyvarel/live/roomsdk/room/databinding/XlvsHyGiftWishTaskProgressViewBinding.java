/*
 * Holds typed references to a ProgressBar and seven done-marker ImageViews in a layout whose root
 * is a ConstraintLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * checks the eight children in a fixed order and constructs the holder only when none is missing,
 * so each public field of an instance is non-null. Callers that update the bar and markers
 * together read them from the same instance.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_gift_wish_task_progress_view: the seven-day progress bar and its done markers.
 */
public final class XlvsHyGiftWishTaskProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbTask;

  /**
   * ivDone1 through ivDone7 are separate fields, not an array, so code that picks a marker by day
   * number has to map each number to its field itself.
   */
  @NonNull
  public final ImageView ivDone1;

  @NonNull
  public final ImageView ivDone2;

  @NonNull
  public final ImageView ivDone3;

  @NonNull
  public final ImageView ivDone4;

  @NonNull
  public final ImageView ivDone5;

  @NonNull
  public final ImageView ivDone6;

  @NonNull
  public final ImageView ivDone7;

  private XlvsHyGiftWishTaskProgressViewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbTask, @NonNull ImageView ivDone1, @NonNull ImageView ivDone2, @NonNull ImageView ivDone3, @NonNull ImageView ivDone4, @NonNull ImageView ivDone5, @NonNull ImageView ivDone6, @NonNull ImageView ivDone7) {
    this.rootView = rootView;
    this.pbTask = pbTask;
    this.ivDone1 = ivDone1;
    this.ivDone2 = ivDone2;
    this.ivDone3 = ivDone3;
    this.ivDone4 = ivDone4;
    this.ivDone5 = ivDone5;
    this.ivDone6 = ivDone6;
    this.ivDone7 = ivDone7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftWishTaskProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftWishTaskProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_gift_wish_task_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftWishTaskProgressViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      // pbTask is checked before any marker, so if it and a marker are both absent, the exception
      // names pbTask.
      id = RoomResources.id.pbTask;
      ProgressBar pbTask = ViewBindings.findChildViewById(rootView, id);
      if (pbTask == null) {
        break missingId;
      }

      id = RoomResources.id.ivDone1;
      ImageView ivDone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivDone2;
      ImageView ivDone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivDone3;
      ImageView ivDone3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone3 == null) {
        break missingId;
      }

      id = RoomResources.id.ivDone4;
      ImageView ivDone4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone4 == null) {
        break missingId;
      }

      id = RoomResources.id.ivDone5;
      ImageView ivDone5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone5 == null) {
        break missingId;
      }

      id = RoomResources.id.ivDone6;
      ImageView ivDone6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone6 == null) {
        break missingId;
      }

      id = RoomResources.id.ivDone7;
      ImageView ivDone7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone7 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException rather than the missing-view exception.
      return new XlvsHyGiftWishTaskProgressViewBinding((ConstraintLayout) rootView, pbTask, ivDone1, ivDone2, ivDone3, ivDone4, ivDone5, ivDone6, ivDone7);
    }
    // id is whichever lookup broke out of the block, for example the id of ivDone4 when the first
    // three markers were found and the fourth was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
