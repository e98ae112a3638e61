/*
 * Binds the gift combo send layout: a ConstraintLayout root, also exposed as
 * clRootGiftContinuousSend, holding a SafeLottieAnimationView, a countdown ImageView and a plain
 * background View. inflate builds the view and passes it to bind. bind casts the root first, then
 * finds the three children in order, and throws with the name of the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomGiftComboSendViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  public final ConstraintLayout clRootGiftContinuousSend;

  public final SafeLottieAnimationView ivClickRadiation;

  public final ImageView ivCountdown;

  public final View viewLottieCountdownBg;

  private XlvsHyLiveRoomGiftComboSendViewBinding(ConstraintLayout rootView,
      ConstraintLayout clRootGiftContinuousSend,
      SafeLottieAnimationView ivClickRadiation, ImageView ivCountdown,
      View viewLottieCountdownBg) {
    this.rootView = rootView;
    this.clRootGiftContinuousSend = clRootGiftContinuousSend;
    this.ivClickRadiation = ivClickRadiation;
    this.ivCountdown = ivCountdown;
    this.viewLottieCountdownBg = viewLottieCountdownBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static XlvsHyLiveRoomGiftComboSendViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsHyLiveRoomGiftComboSendViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; addView below attaches, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_gift_combo_send_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XlvsHyLiveRoomGiftComboSendViewBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before any missing children are checked.
    ConstraintLayout clRootGiftContinuousSend = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = RoomResources.id.iv_click_radiation;
      // A found view of another type fails the assignment with ClassCastException instead of
      // reaching the missing-view path.
      SafeLottieAnimationView ivClickRadiation = ViewBindings.findChildViewById(rootView, id);
      if (ivClickRadiation == null) {
        break missingId;
      }

      id = RoomResources.id.iv_countdown;
      ImageView ivCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdown == null) {
        break missingId;
      }

      id = RoomResources.id.view_lottie_countdown_bg;
      View viewLottieCountdownBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieCountdownBg == null) {
        break missingId;
      }

      return new XlvsHyLiveRoomGiftComboSendViewBinding((ConstraintLayout) rootView,
          clRootGiftContinuousSend, ivClickRadiation, ivCountdown, viewLottieCountdownBg);
    }
    // Example: if iv_click_radiation and iv_countdown are found but view_lottie_countdown_bg is
    // not, id still holds that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
