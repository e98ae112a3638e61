/*
 * Binds the wear header layout (avatar, two seat containers, worn-ring visuals and a "not worn"
 * label) to typed fields. It is used on its own through inflate, or by
 * WfRingWallHeaderBinding.bind on the subtree found under the wearHeader id. bind looks up the
 * eight required children in a fixed order and throws at the first absent one, naming its
 * resource. Otherwise it builds the binding over a root that must be a ConstraintLayout.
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

import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfRingWallWearHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWearArrow;

  @NonNull
  public final ImageView ivWearingLevel;

  @NonNull
  public final ImageView ivWearingRingFallback;

  @NonNull
  public final FrameLayout leftSeat;

  @NonNull
  public final FrameLayout rightSeat;

  @NonNull
  public final TextView tvNotWorn;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final RingEntranceLoopAnimView wearingRingAnim;

  /**
   * Only bind calls this constructor, after confirming that all eight children exist, so no field
   * is ever null.
   */
  private WfRingWallWearHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWearArrow, @NonNull ImageView ivWearingLevel,
      @NonNull ImageView ivWearingRingFallback, @NonNull FrameLayout leftSeat,
      @NonNull FrameLayout rightSeat, @NonNull TextView tvNotWorn,
      @NonNull UserAvatarView userAvatar, @NonNull RingEntranceLoopAnimView wearingRingAnim) {
    this.rootView = rootView;
    this.ivWearArrow = ivWearArrow;
    this.ivWearingLevel = ivWearingLevel;
    this.ivWearingRingFallback = ivWearingRingFallback;
    this.leftSeat = leftSeat;
    this.rightSeat = rightSeat;
    this.tvNotWorn = tvNotWorn;
    this.userAvatar = userAvatar;
    this.wearingRingAnim = wearingRingAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRingWallWearHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRingWallWearHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens through addView, which
    // requires a non-null parent when it is true.
    View root = inflater.inflate(RoomResources.layout.wf_ring_wall_wear_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRingWallWearHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break means id names the first missing view; completing it means every
    // view was found.
    missingId: {
      id = RoomResources.id.ivWearArrow;
      // Only descendants of rootView are searched, so a non-ViewGroup root, such as a wrongly
      // placed include, fails here with this id.
      ImageView ivWearArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWearArrow == null) {
        break missingId;
      }

      id = RoomResources.id.ivWearingLevel;
      ImageView ivWearingLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWearingLevel == null) {
        break missingId;
      }

      id = RoomResources.id.ivWearingRingFallback;
      ImageView ivWearingRingFallback = ViewBindings.findChildViewById(rootView, id);
      if (ivWearingRingFallback == null) {
        break missingId;
      }

      id = RoomResources.id.leftSeat;
      FrameLayout leftSeat = ViewBindings.findChildViewById(rootView, id);
      if (leftSeat == null) {
        break missingId;
      }

      id = RoomResources.id.rightSeat;
      FrameLayout rightSeat = ViewBindings.findChildViewById(rootView, id);
      if (rightSeat == null) {
        break missingId;
      }

      id = RoomResources.id.tvNotWorn;
      TextView tvNotWorn = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWorn == null) {
        break missingId;
      }

      id = RoomResources.id.userAvatar;
      // The view found under this id must be a UserAvatarView; a plain view with the same id
      // throws ClassCastException instead of being reported as missing.
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.wearingRingAnim;
      RingEntranceLoopAnimView wearingRingAnim = ViewBindings.findChildViewById(rootView, id);
      if (wearingRingAnim == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view, including one handed over by the
      // ring wall header, is not a ConstraintLayout.
      return new WfRingWallWearHeaderBinding((ConstraintLayout) rootView, ivWearArrow,
          ivWearingLevel, ivWearingRingFallback, leftSeat, rightSeat, tvNotWorn, userAvatar,
          wearingRingAnim);
    }
    // When bound from the ring wall header, this message names the missing child inside the wear
    // header, for example ending id/leftSeat, and the outer bind does not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
