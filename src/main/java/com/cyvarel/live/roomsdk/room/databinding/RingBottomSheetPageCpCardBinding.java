/*
 * Binds the ring_bottom_sheet_page_cp_card layout to typed view references. Either inflate method
 * builds the view tree, then bind looks up each required child by ID and passes all of them to the
 * private constructor. Lookups run in a fixed order and stop at the first view that is absent,
 * which is named in a NullPointerException, so a returned instance has every public field
 * non-null. The root itself is cast to ConstraintLayout and exposed only through getRoot.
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

public final class RingBottomSheetPageCpCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the inflated root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatarLeft;

  @NonNull
  public final UserAvatarView avatarRight;

  @NonNull
  public final ConstraintLayout cardCp;

  @NonNull
  public final ImageView ivCpBg;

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
   * Reached only from bind after every lookup has succeeded; it stores the references and makes no
   * checks of its own.
   */
  private RingBottomSheetPageCpCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatarLeft, @NonNull UserAvatarView avatarRight,
      @NonNull ConstraintLayout cardCp, @NonNull ImageView ivCpBg, @NonNull ImageView ivLinkLeft,
      @NonNull ImageView ivLinkRight, @NonNull RingEntranceLoopAnimView ringAnimView,
      @NonNull TextView tvNickLeft, @NonNull TextView tvNickRight) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.cardCp = cardCp;
    this.ivCpBg = ivCpBg;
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
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static RingBottomSheetPageCpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingBottomSheetPageCpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of this layout's root, and bind would then search the wrong tree. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(com.cyvarel.live.roomsdk.room.R.layout.ring_bottom_sheet_page_cp_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingBottomSheetPageCpCardBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. Every break follows an assignment, which keeps id definitely assigned at the throw
    // below.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // exception; the normal path returns from inside the block.
    missingId: {
      id = com.cyvarel.live.roomsdk.room.R.id.avatarLeft;
      // findChildViewById searches the views below rootView at any depth and yields null when none
      // has this ID. The order of these checks decides which ID is reported when several are
      // missing.
      UserAvatarView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.avatarRight;
      UserAvatarView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.cardCp;
      ConstraintLayout cardCp = ViewBindings.findChildViewById(rootView, id);
      if (cardCp == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.ivCpBg;
      ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even after all
      // the children were found.
      return new RingBottomSheetPageCpCardBinding((ConstraintLayout) rootView, avatarLeft,
          avatarRight, cardCp, ivCpBg, ivLinkLeft, ivLinkRight, ringAnimView, tvNickLeft,
          tvNickRight);
    }
    // getResourceName gives a "package:id/name" string. For example, if the ivLinkLeft lookup
    // failed, the message ends in ":id/ivLinkLeft". It throws instead if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
