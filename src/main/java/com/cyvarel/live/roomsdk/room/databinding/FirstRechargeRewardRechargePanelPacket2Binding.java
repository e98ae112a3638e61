/*
 * Binds a payment card layout rooted in a ConstraintLayout: a card container, a pay text view, a
 * rewards LinearLayout, a HorizontalScrollView and a title section. bind checks five IDs in order.
 * It gives the found title view to FirstRechargeRewardWalletRewardTitleBinding.bind, so the title
 * is exposed as that binding type rather than as a raw View. A missing view stops the checks and
 * throws a NullPointerException naming its resource.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class FirstRechargeRewardRechargePanelPacket2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout distinct from rootView. The card is reached through this field, while the
   * outer root is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout firstRechargeRewardPacket2Card;

  @NonNull
  public final TextView firstRechargeRewardPacket2Pay;

  @NonNull
  public final LinearLayout firstRechargeRewardPacket2Rewards;

  @NonNull
  public final HorizontalScrollView firstRechargeRewardPacket2RewardsScroll;

  /**
   * Typed as the title's binding class, not as a View, so code using it goes through that
   * binding's own members.
   */
  @NonNull
  public final FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket2Title;

  /**
   * Only bind calls this, after every lookup, including the nested title bind, has finished.
   */
  private FirstRechargeRewardRechargePanelPacket2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstRechargeRewardPacket2Card,
      @NonNull TextView firstRechargeRewardPacket2Pay,
      @NonNull LinearLayout firstRechargeRewardPacket2Rewards,
      @NonNull HorizontalScrollView firstRechargeRewardPacket2RewardsScroll,
      @NonNull FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket2Title) {
    this.rootView = rootView;
    this.firstRechargeRewardPacket2Card = firstRechargeRewardPacket2Card;
    this.firstRechargeRewardPacket2Pay = firstRechargeRewardPacket2Pay;
    this.firstRechargeRewardPacket2Rewards = firstRechargeRewardPacket2Rewards;
    this.firstRechargeRewardPacket2RewardsScroll = firstRechargeRewardPacket2RewardsScroll;
    this.firstRechargeRewardPacket2Title = firstRechargeRewardPacket2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_recharge_panel_packet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Leaving through any break skips the return, so the code after the block runs only for a
    // missing view.
    missingId: {
      id = RoomResources.id.first_recharge_reward_packet2_card;
      ConstraintLayout firstRechargeRewardPacket2Card = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Card == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet2_pay;
      TextView firstRechargeRewardPacket2Pay = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Pay == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet2_rewards;
      LinearLayout firstRechargeRewardPacket2Rewards = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Rewards == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet2_rewards_scroll;
      HorizontalScrollView firstRechargeRewardPacket2RewardsScroll = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2RewardsScroll == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet2_title;
      // Looked up as a plain View because only the nested binding is stored. The null check comes
      // first, so a missing title reports this layout's title ID.
      View firstRechargeRewardPacket2Title = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Title == null) {
        break missingId;
      }
      // Runs only after the title view was found. Any exception thrown inside this nested bind
      // propagates directly, bypassing the message built after the block.
      FirstRechargeRewardWalletRewardTitleBinding binding_firstRechargeRewardPacket2Title = FirstRechargeRewardWalletRewardTitleBinding.bind(firstRechargeRewardPacket2Title);

      return new FirstRechargeRewardRechargePanelPacket2Binding((ConstraintLayout) rootView,
          firstRechargeRewardPacket2Card, firstRechargeRewardPacket2Pay,
          firstRechargeRewardPacket2Rewards, firstRechargeRewardPacket2RewardsScroll,
          binding_firstRechargeRewardPacket2Title);
    }
    // Holds the ID of whichever lookup broke out. For example, a missing rewards scroll view
    // leaves id set to its ID, because card, pay and rewards were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
