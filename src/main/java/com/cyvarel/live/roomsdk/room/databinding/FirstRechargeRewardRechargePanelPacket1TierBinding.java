/*
 * Binds one tier row rooted in a ConstraintLayout with nine required children: four text views,
 * one image, three LinearLayouts and a HorizontalScrollView. Both inflate overloads inflate the
 * tier layout and hand its root to bind. bind resolves each ID in a fixed order and either returns
 * a complete binding or throws a NullPointerException carrying the name of the first missing ID.
 * Fields are public and final and are set once in the private constructor, so callers read the
 * views straight off the instance and cannot swap them.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class FirstRechargeRewardRechargePanelPacket1TierBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so passing a view of
   * another type fails with a ClassCastException after all nine lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstRechargeRewardRechargePanelPacket1Badge;

  @NonNull
  public final ImageView firstRechargeRewardRechargePanelPacket1Coin;

  /**
   * The content row, text group and rewards fields are all typed LinearLayout. findChildViewById
   * is generic, so a view of another class under one of these IDs throws a ClassCastException at
   * its assignment in bind, rather than producing null and the missing-view message.
   */
  @NonNull
  public final LinearLayout firstRechargeRewardRechargePanelPacket1ContentRow;

  @NonNull
  public final TextView firstRechargeRewardRechargePanelPacket1Hint;

  @NonNull
  public final TextView firstRechargeRewardRechargePanelPacket1Price;

  @NonNull
  public final LinearLayout firstRechargeRewardRechargePanelPacket1Rewards;

  /**
   * Kept as its own field, separate from the rewards LinearLayout, so callers can reach the scroll
   * view itself, for example to change its scroll position.
   */
  @NonNull
  public final HorizontalScrollView firstRechargeRewardRechargePanelPacket1RewardsScroll;

  @NonNull
  public final LinearLayout firstRechargeRewardRechargePanelPacket1TextGroup;

  @NonNull
  public final TextView firstRechargeRewardRechargePanelPacket1Value;

  /**
   * Stores exactly what bind found, without checks of its own. Adding a view means adding a
   * parameter here, a field, and a lookup in bind.
   */
  private FirstRechargeRewardRechargePanelPacket1TierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstRechargeRewardRechargePanelPacket1Badge,
      @NonNull ImageView firstRechargeRewardRechargePanelPacket1Coin,
      @NonNull LinearLayout firstRechargeRewardRechargePanelPacket1ContentRow,
      @NonNull TextView firstRechargeRewardRechargePanelPacket1Hint,
      @NonNull TextView firstRechargeRewardRechargePanelPacket1Price,
      @NonNull LinearLayout firstRechargeRewardRechargePanelPacket1Rewards,
      @NonNull HorizontalScrollView firstRechargeRewardRechargePanelPacket1RewardsScroll,
      @NonNull LinearLayout firstRechargeRewardRechargePanelPacket1TextGroup,
      @NonNull TextView firstRechargeRewardRechargePanelPacket1Value) {
    this.rootView = rootView;
    this.firstRechargeRewardRechargePanelPacket1Badge = firstRechargeRewardRechargePanelPacket1Badge;
    this.firstRechargeRewardRechargePanelPacket1Coin = firstRechargeRewardRechargePanelPacket1Coin;
    this.firstRechargeRewardRechargePanelPacket1ContentRow = firstRechargeRewardRechargePanelPacket1ContentRow;
    this.firstRechargeRewardRechargePanelPacket1Hint = firstRechargeRewardRechargePanelPacket1Hint;
    this.firstRechargeRewardRechargePanelPacket1Price = firstRechargeRewardRechargePanelPacket1Price;
    this.firstRechargeRewardRechargePanelPacket1Rewards = firstRechargeRewardRechargePanelPacket1Rewards;
    this.firstRechargeRewardRechargePanelPacket1RewardsScroll = firstRechargeRewardRechargePanelPacket1RewardsScroll;
    this.firstRechargeRewardRechargePanelPacket1TextGroup = firstRechargeRewardRechargePanelPacket1TextGroup;
    this.firstRechargeRewardRechargePanelPacket1Value = firstRechargeRewardRechargePanelPacket1Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1TierBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; attaching it later is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1TierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_recharge_panel_packet1_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1TierBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Every failed lookup breaks out and skips the return, so control reaching the code after the
    // block always means a view was missing.
    missingId: {
      // Order of lookups: badge, coin, content row, hint, price, rewards, rewards scroll, text
      // group, value. If the badge and coin are found but the content row is not, the block is
      // left with id set to the content row's ID, and the later views are never looked up.
      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_badge;
      TextView firstRechargeRewardRechargePanelPacket1Badge = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Badge == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_coin;
      ImageView firstRechargeRewardRechargePanelPacket1Coin = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Coin == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_content_row;
      LinearLayout firstRechargeRewardRechargePanelPacket1ContentRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1ContentRow == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_hint;
      TextView firstRechargeRewardRechargePanelPacket1Hint = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Hint == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_price;
      TextView firstRechargeRewardRechargePanelPacket1Price = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Price == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_rewards;
      LinearLayout firstRechargeRewardRechargePanelPacket1Rewards = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Rewards == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_rewards_scroll;
      HorizontalScrollView firstRechargeRewardRechargePanelPacket1RewardsScroll = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1RewardsScroll == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_text_group;
      LinearLayout firstRechargeRewardRechargePanelPacket1TextGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1TextGroup == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_value;
      TextView firstRechargeRewardRechargePanelPacket1Value = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Value == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FirstRechargeRewardRechargePanelPacket1TierBinding((ConstraintLayout) rootView,
          firstRechargeRewardRechargePanelPacket1Badge, firstRechargeRewardRechargePanelPacket1Coin,
          firstRechargeRewardRechargePanelPacket1ContentRow,
          firstRechargeRewardRechargePanelPacket1Hint,
          firstRechargeRewardRechargePanelPacket1Price,
          firstRechargeRewardRechargePanelPacket1Rewards,
          firstRechargeRewardRechargePanelPacket1RewardsScroll,
          firstRechargeRewardRechargePanelPacket1TextGroup,
          firstRechargeRewardRechargePanelPacket1Value);
    }
    // Uses the ID of the first failing lookup to build a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
