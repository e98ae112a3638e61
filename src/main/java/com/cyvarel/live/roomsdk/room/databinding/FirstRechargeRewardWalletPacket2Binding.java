/*
 * Binds the first_recharge_reward_wallet_packet2 layout. It exposes a card container, a pay text,
 * a rewards LinearLayout and a HorizontalScrollView directly. The header and the title are wrapped
 * in their own nested binding classes. bind looks up each child by id in a fixed order. For the
 * two wrapped children, it confirms the container exists, then passes it to that class's bind. The
 * first id not found ends the method with a NullPointerException naming it, and the root must be a
 * ConstraintLayout.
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

public final class FirstRechargeRewardWalletPacket2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstRechargeRewardPacket2Card;

  /**
   * The same header binding type the packet1 binding uses, so code that fills a header can serve
   * both.
   */
  @NonNull
  public final FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket2Header;

  @NonNull
  public final TextView firstRechargeRewardPacket2Pay;

  /**
   * The rewards LinearLayout and the scroll view are separate fields, each found by its own id
   * from the root. Code can therefore change the rewards row's children without going through the
   * scroll view.
   */
  @NonNull
  public final LinearLayout firstRechargeRewardPacket2Rewards;

  @NonNull
  public final HorizontalScrollView firstRechargeRewardPacket2RewardsScroll;

  @NonNull
  public final FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket2Title;

  private FirstRechargeRewardWalletPacket2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstRechargeRewardPacket2Card,
      @NonNull FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket2Header,
      @NonNull TextView firstRechargeRewardPacket2Pay,
      @NonNull LinearLayout firstRechargeRewardPacket2Rewards,
      @NonNull HorizontalScrollView firstRechargeRewardPacket2RewardsScroll,
      @NonNull FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket2Title) {
    this.rootView = rootView;
    this.firstRechargeRewardPacket2Card = firstRechargeRewardPacket2Card;
    this.firstRechargeRewardPacket2Header = firstRechargeRewardPacket2Header;
    this.firstRechargeRewardPacket2Pay = firstRechargeRewardPacket2Pay;
    this.firstRechargeRewardPacket2Rewards = firstRechargeRewardPacket2Rewards;
    this.firstRechargeRewardPacket2RewardsScroll = firstRechargeRewardPacket2RewardsScroll;
    this.firstRechargeRewardPacket2Title = firstRechargeRewardPacket2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Exposes the root as ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent. The caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params can come from parent while attaching stays
    // under the flag.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_wallet_packet2, parent, false);
    // A true flag with a null parent throws NullPointerException on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket2Binding bind(@NonNull View rootView) {
    // Always holds the id being checked, so an early break leaves the missing view's id for the
    // message.
    int id;
    missingId: {
      id = RoomResources.id.first_recharge_reward_packet2_card;
      ConstraintLayout firstRechargeRewardPacket2Card = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Card == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet2_header;
      // Found as a plain View and bound below, once the null check has passed.
      View firstRechargeRewardPacket2Header = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Header == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, without the missing-id
      // message.
      FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket2HeaderBinding = FirstRechargeRewardWalletRewardHeaderBinding.bind(firstRechargeRewardPacket2Header);

      id = RoomResources.id.first_recharge_reward_packet2_pay;
      // A view with this id but a class other than TextView throws ClassCastException here, not
      // through the null path.
      TextView firstRechargeRewardPacket2Pay = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Pay == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet2_rewards;
      LinearLayout firstRechargeRewardPacket2Rewards = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Rewards == null) {
        break missingId;
      }

      // The scroll view is checked after the rewards row. If both are absent, the rewards row id
      // is reported.
      id = RoomResources.id.first_recharge_reward_packet2_rewards_scroll;
      HorizontalScrollView firstRechargeRewardPacket2RewardsScroll = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2RewardsScroll == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet2_title;
      View firstRechargeRewardPacket2Title = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket2Title == null) {
        break missingId;
      }
      FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket2TitleBinding = FirstRechargeRewardWalletRewardTitleBinding.bind(firstRechargeRewardPacket2Title);

      // The cast fails with ClassCastException when a root of another type is passed to this
      // public method.
      return new FirstRechargeRewardWalletPacket2Binding((ConstraintLayout) rootView,
          firstRechargeRewardPacket2Card, firstRechargeRewardPacket2HeaderBinding,
          firstRechargeRewardPacket2Pay, firstRechargeRewardPacket2Rewards,
          firstRechargeRewardPacket2RewardsScroll, firstRechargeRewardPacket2TitleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing child with NullPointerException carrying its resource name, not with a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
