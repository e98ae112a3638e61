/*
 * Holds typed references to the views of the first-recharge reward gift panel capsule layout, so
 * callers reach them as fields instead of looking them up. An instance comes either from inflate,
 * which inflates the layout and hands its root to bind, or from bind called directly on a root
 * that already exists. bind looks up six required child views in a fixed order and builds the
 * object only when all are found. Otherwise it throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewFirstRechargeRewardGiftPanelCapsuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout firstRechargeRewardGiftPanelCapsuleBody;

  @NonNull
  public final TextView firstRechargeRewardGiftPanelCapsuleCountdown;

  @NonNull
  public final ImageView firstRechargeRewardGiftPanelCapsuleIcon;

  @NonNull
  public final TextView firstRechargeRewardGiftPanelCapsuleProfitTag;

  @NonNull
  public final LinearLayout firstRechargeRewardGiftPanelCapsuleTextGroup;

  @NonNull
  public final TextView firstRechargeRewardGiftPanelCapsuleTitle;

  /**
   * Public alias of the root: the same ConstraintLayout instance held in rootView_, for callers
   * that read the root as a field rather than through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private WfViewFirstRechargeRewardGiftPanelCapsuleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout firstRechargeRewardGiftPanelCapsuleBody,
      @NonNull TextView firstRechargeRewardGiftPanelCapsuleCountdown,
      @NonNull ImageView firstRechargeRewardGiftPanelCapsuleIcon,
      @NonNull TextView firstRechargeRewardGiftPanelCapsuleProfitTag,
      @NonNull LinearLayout firstRechargeRewardGiftPanelCapsuleTextGroup,
      @NonNull TextView firstRechargeRewardGiftPanelCapsuleTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.firstRechargeRewardGiftPanelCapsuleBody = firstRechargeRewardGiftPanelCapsuleBody;
    this.firstRechargeRewardGiftPanelCapsuleCountdown = firstRechargeRewardGiftPanelCapsuleCountdown;
    this.firstRechargeRewardGiftPanelCapsuleIcon = firstRechargeRewardGiftPanelCapsuleIcon;
    this.firstRechargeRewardGiftPanelCapsuleProfitTag = firstRechargeRewardGiftPanelCapsuleProfitTag;
    this.firstRechargeRewardGiftPanelCapsuleTextGroup = firstRechargeRewardGiftPanelCapsuleTextGroup;
    this.firstRechargeRewardGiftPanelCapsuleTitle = firstRechargeRewardGiftPanelCapsuleTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static WfViewFirstRechargeRewardGiftPanelCapsuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies LayoutParams; the root
   * is added by hand when attachToParent is true, which requires parent to be non-null because
   * addView is called on it.
   */
  @NonNull
  public static WfViewFirstRechargeRewardGiftPanelCapsuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_view_first_recharge_reward_gift_panel_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewFirstRechargeRewardGiftPanelCapsuleBinding bind(
      @NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can report
    // exactly which view was absent.
    int id;
    // Each failed lookup breaks out of this block and skips the return; falling out of it always
    // means a required view is missing.
    missingId: {
      // Lookups run in a fixed order, so if several views are absent the error names the first one
      // checked: body, then countdown, icon, profit tag, text group and title.
      id = RoomResources.id.first_recharge_reward_gift_panel_capsule_body;
      ConstraintLayout firstRechargeRewardGiftPanelCapsuleBody = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardGiftPanelCapsuleBody == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_gift_panel_capsule_countdown;
      TextView firstRechargeRewardGiftPanelCapsuleCountdown = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardGiftPanelCapsuleCountdown == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_gift_panel_capsule_icon;
      ImageView firstRechargeRewardGiftPanelCapsuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardGiftPanelCapsuleIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_gift_panel_capsule_profit_tag;
      TextView firstRechargeRewardGiftPanelCapsuleProfitTag = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardGiftPanelCapsuleProfitTag == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_gift_panel_capsule_text_group;
      LinearLayout firstRechargeRewardGiftPanelCapsuleTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardGiftPanelCapsuleTextGroup == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_gift_panel_capsule_title;
      TextView firstRechargeRewardGiftPanelCapsuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardGiftPanelCapsuleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast is only reached
      // after all six child lookups have succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new WfViewFirstRechargeRewardGiftPanelCapsuleBinding((ConstraintLayout) rootView,
          firstRechargeRewardGiftPanelCapsuleBody, firstRechargeRewardGiftPanelCapsuleCountdown,
          firstRechargeRewardGiftPanelCapsuleIcon, firstRechargeRewardGiftPanelCapsuleProfitTag,
          firstRechargeRewardGiftPanelCapsuleTextGroup, firstRechargeRewardGiftPanelCapsuleTitle,
          rootView_);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // layout without the countdown view fails here with that view's full resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
