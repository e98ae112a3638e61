/*
 * Binds the ring_bottom_sheet_page_mic_link layout: a card with paired left and right avatars,
 * link images and nickname texts, plus a ringAnimView. inflate creates the tree unattached and
 * then calls bind. bind searches below the root for each ID in field order and builds the instance
 * only if all eight are found. Otherwise it throws a NullPointerException naming the first ID that
 * failed, so a returned binding has no null fields.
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

public final class RingBottomSheetPageMicLinkBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated root itself, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardMicLink;

  @NonNull
  public final UserAvatarView ivAvatarLeft;

  @NonNull
  public final UserAvatarView ivAvatarRight;

  @NonNull
  public final ImageView ivLinkLeft;

  @NonNull
  public final ImageView ivLinkRight;

  @NonNull
  public final RingEntranceLoopAnimView ringAnimView;

  @NonNull
  public final TextView tvNickLeft;

  @NonNull
  public final TextView tvNickRight;

  /**
   * Called only by bind once every view has been found, so each argument is non-null.
   */
  private RingBottomSheetPageMicLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardMicLink, @NonNull UserAvatarView ivAvatarLeft,
      @NonNull UserAvatarView ivAvatarRight, @NonNull ImageView ivLinkLeft,
      @NonNull ImageView ivLinkRight, @NonNull RingEntranceLoopAnimView ringAnimView,
      @NonNull TextView tvNickLeft, @NonNull TextView tvNickRight) {
    this.rootView = rootView;
    this.cardMicLink = cardMicLink;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivLinkLeft = ivLinkLeft;
    this.ivLinkRight = ivLinkRight;
    this.ringAnimView = ringAnimView;
    this.tvNickLeft = tvNickLeft;
    this.tvNickRight = tvNickRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither given container layout params nor attached anywhere.
   */
  @NonNull
  public static RingBottomSheetPageMicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingBottomSheetPageMicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false because a true value would make inflate return the parent, and
    // bind would then look in the wrong tree. Attaching is done separately below.
    View root = inflater.inflate(com.cyvarel.live.roomsdk.room.R.layout.ring_bottom_sheet_page_mic_link, parent, false);
    // This branch requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingBottomSheetPageMicLinkBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. After any break, it is the ID reported in the
    // exception.
    int id;
    // A break leaves this labelled block and skips the constructor call, so control reaches the
    // throw only when a lookup returned null.
    missingId: {
      // Each lookup searches views at any depth below the root, not only direct children.
      // cardMicLink is checked first, so it is the one reported if everything is absent.
      id = com.cyvarel.live.roomsdk.room.R.id.cardMicLink;
      ConstraintLayout cardMicLink = ViewBindings.findChildViewById(rootView, id);
      if (cardMicLink == null) {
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

      id = com.cyvarel.live.roomsdk.room.R.id.ivLinkLeft;
      ImageView ivLinkLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLeft == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.ivLinkRight;
      ImageView ivLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkRight == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.ringAnimView;
      RingEntranceLoopAnimView ringAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ringAnimView == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.tvNickLeft;
      TextView tvNickLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNickLeft == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.tvNickRight;
      TextView tvNickRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNickRight == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // eight lookups succeeded.
      return new RingBottomSheetPageMicLinkBinding((ConstraintLayout) rootView, cardMicLink,
          ivAvatarLeft, ivAvatarRight, ivLinkLeft, ivLinkRight, ringAnimView, tvNickLeft,
          tvNickRight);
    }
    // For example, if the tvNickLeft lookup failed, id is that ID and the message ends in
    // ":id/tvNickLeft".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
