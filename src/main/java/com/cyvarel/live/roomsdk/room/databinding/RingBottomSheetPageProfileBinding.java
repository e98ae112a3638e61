/*
 * Binds the ring_bottom_sheet_page_profile layout: a profile card with left and right avatars, a
 * ring base icon, a nickname text and a ringAnimView. Both inflate methods go through bind. bind
 * looks each ID up below the ConstraintLayout root in a fixed order, and the first null result
 * ends the search with a NullPointerException naming that ID. Only when all six are found does it
 * create the instance.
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

public final class RingBottomSheetPageProfileBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardProfile;

  @NonNull
  public final UserAvatarView ivAvatarLeft;

  @NonNull
  public final UserAvatarView ivAvatarRight;

  @NonNull
  public final ImageView ivRingBaseIcon;

  @NonNull
  public final RingEntranceLoopAnimView ringAnimView;

  @NonNull
  public final TextView tvNick;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private RingBottomSheetPageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardProfile, @NonNull UserAvatarView ivAvatarLeft,
      @NonNull UserAvatarView ivAvatarRight, @NonNull ImageView ivRingBaseIcon,
      @NonNull RingEntranceLoopAnimView ringAnimView, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.cardProfile = cardProfile;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivRingBaseIcon = ivRingBaseIcon;
    this.ringAnimView = ringAnimView;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without container layout params and
   * stays detached.
   */
  @NonNull
  public static RingBottomSheetPageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingBottomSheetPageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that this layout's root, not the parent, is returned and
    // bound. Attaching is handled below.
    View root = inflater.inflate(com.cyvarel.live.roomsdk.room.R.layout.ring_bottom_sheet_page_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingBottomSheetPageProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it identifies the missing view for the
    // message below.
    int id;
    missingId: {
      // Lookups run in field order. If both cardProfile and tvNick are absent, only cardProfile is
      // reported, because the first break stops the search.
      id = com.cyvarel.live.roomsdk.room.R.id.cardProfile;
      ConstraintLayout cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.ivAvatarLeft;
      UserAvatarView ivAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.ivAvatarRight;
      UserAvatarView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.ivRingBaseIcon;
      ImageView ivRingBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRingBaseIcon == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.ringAnimView;
      RingEntranceLoopAnimView ringAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ringAnimView == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new RingBottomSheetPageProfileBinding((ConstraintLayout) rootView, cardProfile,
          ivAvatarLeft, ivAvatarRight, ivRingBaseIcon, ringAnimView, tvNick);
    }
    // Produces a "package:id/name" string, such as one ending in ":id/ivRingBaseIcon" when that
    // lookup failed. getResourceName throws instead for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
