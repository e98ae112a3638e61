/*
 * Binds the first_recharge_reward_wallet_packet3 layout. It has the same children as the packet2
 * binding (card, header, pay text, rewards row, scroll view, title), plus a discount icon. The
 * card, discount icon, pay text, rewards row and scroll view are exposed directly. The header and
 * title are wrapped in nested binding classes, bound only after their containers are found by id.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first one
 * absent. The root must be a ConstraintLayout.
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

public final class FirstRechargeRewardWalletPacket3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstRechargeRewardPacket3Card;

  /**
   * The only view this layout requires that the packet2 layout does not. The shown code sets
   * nothing on it beyond the lookup.
   */
  @NonNull
  public final ImageView firstRechargeRewardPacket3DiscountIcon;

  /**
   * The same header binding type used by the packet1 and packet2 bindings.
   */
  @NonNull
  public final FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket3Header;

  @NonNull
  public final TextView firstRechargeRewardPacket3Pay;

  /**
   * Looked up by its own id from the root, separately from the scroll view field below.
   */
  @NonNull
  public final LinearLayout firstRechargeRewardPacket3Rewards;

  @NonNull
  public final HorizontalScrollView firstRechargeRewardPacket3RewardsScroll;

  /**
   * The same title binding type the other packet bindings use, so code that fills a title can
   * serve all three.
   */
  @NonNull
  public final FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket3Title;

  /**
   * Private, so every instance comes from bind with all seven lookups already successful.
   */
  private FirstRechargeRewardWalletPacket3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstRechargeRewardPacket3Card,
      @NonNull ImageView firstRechargeRewardPacket3DiscountIcon,
      @NonNull FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket3Header,
      @NonNull TextView firstRechargeRewardPacket3Pay,
      @NonNull LinearLayout firstRechargeRewardPacket3Rewards,
      @NonNull HorizontalScrollView firstRechargeRewardPacket3RewardsScroll,
      @NonNull FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket3Title) {
    this.rootView = rootView;
    this.firstRechargeRewardPacket3Card = firstRechargeRewardPacket3Card;
    this.firstRechargeRewardPacket3DiscountIcon = firstRechargeRewardPacket3DiscountIcon;
    this.firstRechargeRewardPacket3Header = firstRechargeRewardPacket3Header;
    this.firstRechargeRewardPacket3Pay = firstRechargeRewardPacket3Pay;
    this.firstRechargeRewardPacket3Rewards = firstRechargeRewardPacket3Rewards;
    this.firstRechargeRewardPacket3RewardsScroll = firstRechargeRewardPacket3RewardsScroll;
    this.firstRechargeRewardPacket3Title = firstRechargeRewardPacket3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it parent-based layout params, so the caller must add it
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, even when a parent is supplied. parent only shapes the layout params,
    // and the flag below decides attachment.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_wallet_packet3, parent, false);
    // With a null parent, a true flag throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing-view exception leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket3Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = RoomResources.id.first_recharge_reward_packet3_card;
      ConstraintLayout firstRechargeRewardPacket3Card = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3Card == null) {
        break missingId;
      }

      // The discount icon is checked second. For example, a layout with a card but no discount
      // icon and no header reports the icon's id.
      id = RoomResources.id.first_recharge_reward_packet3_discount_icon;
      ImageView firstRechargeRewardPacket3DiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3DiscountIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet3_header;
      // Kept as a plain View, because the header binding's own bind decides how to read it.
      View firstRechargeRewardPacket3Header = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3Header == null) {
        break missingId;
      }
      // Reached only when the header container exists. An exception from this nested bind bypasses
      // the message below.
      FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket3HeaderBinding = FirstRechargeRewardWalletRewardHeaderBinding.bind(firstRechargeRewardPacket3Header);

      id = RoomResources.id.first_recharge_reward_packet3_pay;
      TextView firstRechargeRewardPacket3Pay = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3Pay == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet3_rewards;
      LinearLayout firstRechargeRewardPacket3Rewards = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3Rewards == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet3_rewards_scroll;
      // Checked after the rewards row, so when both are absent the rewards row id is the one
      // reported.
      HorizontalScrollView firstRechargeRewardPacket3RewardsScroll = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3RewardsScroll == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet3_title;
      View firstRechargeRewardPacket3Title = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3Title == null) {
        break missingId;
      }
      // The title is bound last, after every directly exposed view has been found.
      FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket3TitleBinding = FirstRechargeRewardWalletRewardTitleBinding.bind(firstRechargeRewardPacket3Title);

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child lookup succeeded.
      return new FirstRechargeRewardWalletPacket3Binding((ConstraintLayout) rootView,
          firstRechargeRewardPacket3Card, firstRechargeRewardPacket3DiscountIcon,
          firstRechargeRewardPacket3HeaderBinding, firstRechargeRewardPacket3Pay,
          firstRechargeRewardPacket3Rewards, firstRechargeRewardPacket3RewardsScroll,
          firstRechargeRewardPacket3TitleBinding);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by this exception, never by a null return, so the result of bind
    // needs no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
