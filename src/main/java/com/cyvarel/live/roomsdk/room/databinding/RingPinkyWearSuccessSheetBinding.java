/*
 * Gives typed access to the seven named children of the inflated ring wear success sheet content,
 * two of them custom views. inflate builds the layout and hands its root to bind, and bind can
 * also wrap a view inflated elsewhere. Each child is looked up before the private constructor
 * runs, so all seven fields are set once and never null. A layout missing any of them fails inside
 * bind, and the exception names the failing id.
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
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds the content (clRootView) of ring_pinky_wear_success_sheet, shown after a pinky ring is worn.
 */
public final class RingPinkyWearSuccessSheetBinding implements ViewBinding {
  /**
   * ConstraintLayout because bind casts the root to it; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRingPinkyClose;

  /**
   * Because this field and uavRingPinkyAvatar use custom view types, the layout's views under
   * those ids must be those classes or subclasses; otherwise bind throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final RingEntranceLoopAnimView ringAnimView;

  @NonNull
  public final UserAvatarView uavRingPinkyAvatar;

  @NonNull
  public final ImageView ivRingPinkyGrade;

  @NonNull
  public final TextView tvRingPinkyName;

  @NonNull
  public final TextView tvRingPinkyTitle;

  @NonNull
  public final TextView tvRingPinkyPrimary;

  private RingPinkyWearSuccessSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRingPinkyClose, @NonNull RingEntranceLoopAnimView ringAnimView, @NonNull UserAvatarView uavRingPinkyAvatar, @NonNull ImageView ivRingPinkyGrade, @NonNull TextView tvRingPinkyName, @NonNull TextView tvRingPinkyTitle, @NonNull TextView tvRingPinkyPrimary) {
    this.rootView = rootView;
    this.ivRingPinkyClose = ivRingPinkyClose;
    this.ringAnimView = ringAnimView;
    this.uavRingPinkyAvatar = uavRingPinkyAvatar;
    this.ivRingPinkyGrade = ivRingPinkyGrade;
    this.tvRingPinkyName = tvRingPinkyName;
    this.tvRingPinkyTitle = tvRingPinkyTitle;
    this.tvRingPinkyPrimary = tvRingPinkyPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ size attributes cannot become layout params and are
   * dropped.
   */
  @NonNull
  public static RingPinkyWearSuccessSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingPinkyWearSuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the sheet root, not parent, reaches bind; parent only shapes
    // the layout params.
    View root = inflater.inflate(RoomResources.layout.ring_pinky_wear_success_sheet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingPinkyWearSuccessSheetBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // id lives outside this labeled block, so after a break it still holds the failed lookup's id;
    // only a break leaves the block without returning.
    missingId: {
      id = RoomResources.id.ivRingPinkyClose;
      ImageView ivRingPinkyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRingPinkyClose == null) {
        break missingId;
      }

      id = RoomResources.id.ringAnimView;
      RingEntranceLoopAnimView ringAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ringAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.uavRingPinkyAvatar;
      UserAvatarView uavRingPinkyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uavRingPinkyAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivRingPinkyGrade;
      ImageView ivRingPinkyGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivRingPinkyGrade == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingPinkyName;
      TextView tvRingPinkyName = ViewBindings.findChildViewById(rootView, id);
      if (tvRingPinkyName == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingPinkyTitle;
      TextView tvRingPinkyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingPinkyTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingPinkyPrimary;
      TextView tvRingPinkyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvRingPinkyPrimary == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new RingPinkyWearSuccessSheetBinding((ConstraintLayout) rootView, ivRingPinkyClose, ringAnimView, uavRingPinkyAvatar, ivRingPinkyGrade, tvRingPinkyName, tvRingPinkyTitle, tvRingPinkyPrimary);
    }
    // Names only the first missing view in lookup order: with both ringAnimView and
    // tvRingPinkyTitle absent, the message names ringAnimView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
