/*
 * Holds typed references to the children of the home floating view layout, whose root must be a
 * ConstraintLayout. Both inflate overloads create the layout detached from any parent, optionally
 * add it to one, and then bind the new root. bind looks up all twelve children and hands them to
 * the private constructor only when every one exists.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfRoomHomeFloatingViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, and getRoot exposes this narrower
   * type to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivChineseBackGround;

  @NonNull
  public final ImageView ivEnglishBackGround;

  @NonNull
  public final ShapeableImageView ivFloatAvatar;

  @NonNull
  public final ImageView ivFloatRedBag;

  @NonNull
  public final ImageView ivRoomIcon;

  @NonNull
  public final ImageView ivSwipeHintArrow;

  /**
   * A separate ConstraintLayout found under the root. Lookups never match the root itself, so this
   * is always a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private WfRoomHomeFloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull View emptyView,
      @NonNull ImageView ivChineseBackGround, @NonNull ImageView ivEnglishBackGround,
      @NonNull ShapeableImageView ivFloatAvatar, @NonNull ImageView ivFloatRedBag,
      @NonNull ImageView ivRoomIcon, @NonNull ImageView ivSwipeHintArrow,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    // Stores the references as given. This is reached only from bind, after every lookup has
    // succeeded.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.emptyView = emptyView;
    this.ivChineseBackGround = ivChineseBackGround;
    this.ivEnglishBackGround = ivEnglishBackGround;
    this.ivFloatAvatar = ivFloatAvatar;
    this.ivFloatRedBag = ivFloatRedBag;
    this.ivRoomIcon = ivRoomIcon;
    this.ivSwipeHintArrow = ivSwipeHintArrow;
    this.mainContainer = mainContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRoomHomeFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomHomeFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and that
    // root is what gets bound. When parent is non-null, it only supplies layout params at this
    // point.
    View root = inflater.inflate(RoomResources.layout.wf_room_home_floating_view, parent, false);
    // Attaching happens by hand after inflation, so passing attachToParent as true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRoomHomeFloatingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Each missing child leaves id at that lookup's value. For example, with barrier and barrier2
    // present but emptyView absent, the message names emptyView and none of the nine later views
    // is looked up.
    missingId: {
      id = RoomResources.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = RoomResources.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = RoomResources.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = RoomResources.id.ivChineseBackGround;
      ImageView ivChineseBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivChineseBackGround == null) {
        break missingId;
      }

      id = RoomResources.id.ivEnglishBackGround;
      ImageView ivEnglishBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishBackGround == null) {
        break missingId;
      }

      id = RoomResources.id.ivFloatAvatar;
      ShapeableImageView ivFloatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivFloatRedBag;
      ImageView ivFloatRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatRedBag == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomIcon;
      ImageView ivRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ivSwipeHintArrow;
      ImageView ivSwipeHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeHintArrow == null) {
        break missingId;
      }

      id = RoomResources.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = RoomResources.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast fails with ClassCastException here, after
      // all twelve lookups passed, rather than producing the missing-view message.
      return new WfRoomHomeFloatingViewBinding((ConstraintLayout) rootView, barrier, barrier2,
          emptyView, ivChineseBackGround, ivEnglishBackGround, ivFloatAvatar, ivFloatRedBag,
          ivRoomIcon, ivSwipeHintArrow, mainContainer, tvDesc, tvTitle);
    }
    // Converts the numeric id to its resource name so the exception names the required view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
