/*
 * Binds a discounted payment card layout rooted in a ConstraintLayout. It has a card container, a
 * discount icon, a pay text view, a rewards LinearLayout, a HorizontalScrollView and a title
 * section. inflate turns the layout into views and passes the root to bind. bind checks six IDs in
 * order and wraps the title view through FirstRechargeRewardWalletRewardTitleBinding.bind. The
 * result is either a complete binding or a NullPointerException naming the first ID that was not
 * found.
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

public final class FirstRechargeRewardRechargePanelPacket3Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a different root type
   * throws a ClassCastException once every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstRechargeRewardPacket3Card;

  /**
   * The field that sets this layout apart from the otherwise matching card binding with five
   * children: the discount icon is required, so a layout without it fails in bind.
   */
  @NonNull
  public final ImageView firstRechargeRewardPacket3DiscountIcon;

  @NonNull
  public final TextView firstRechargeRewardPacket3Pay;

  @NonNull
  public final LinearLayout firstRechargeRewardPacket3Rewards;

  @NonNull
  public final HorizontalScrollView firstRechargeRewardPacket3RewardsScroll;

  /**
   * Stores the nested title binding instead of the raw title view. Callers reach the title's
   * children through that binding.
   */
  @NonNull
  public final FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket3Title;

  /**
   * Private and without checks of its own. It trusts that bind passed non-null views for every
   * parameter.
   */
  private FirstRechargeRewardRechargePanelPacket3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstRechargeRewardPacket3Card,
      @NonNull ImageView firstRechargeRewardPacket3DiscountIcon,
      @NonNull TextView firstRechargeRewardPacket3Pay,
      @NonNull LinearLayout firstRechargeRewardPacket3Rewards,
      @NonNull HorizontalScrollView firstRechargeRewardPacket3RewardsScroll,
      @NonNull FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket3Title) {
    this.rootView = rootView;
    this.firstRechargeRewardPacket3Card = firstRechargeRewardPacket3Card;
    this.firstRechargeRewardPacket3DiscountIcon = firstRechargeRewardPacket3DiscountIcon;
    this.firstRechargeRewardPacket3Pay = firstRechargeRewardPacket3Pay;
    this.firstRechargeRewardPacket3Rewards = firstRechargeRewardPacket3Rewards;
    this.firstRechargeRewardPacket3RewardsScroll = firstRechargeRewardPacket3RewardsScroll;
    this.firstRechargeRewardPacket3Title = firstRechargeRewardPacket3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, when given, only supplies layout
    // params, and addView below attaches the root only if asked, which then requires a non-null
    // parent.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_recharge_panel_packet3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Any break jumps past the return to the exception code, so reaching that code means one of
    // the six lookups returned null.
    missingId: {
      // Order of lookups: card, discount icon, pay, rewards, rewards scroll, title. A layout
      // lacking both the discount icon and the pay view reports only the discount icon, because
      // the block is left at its check.
      id = RoomResources.id.first_recharge_reward_packet3_card;
      ConstraintLayout firstRechargeRewardPacket3Card = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3Card == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet3_discount_icon;
      ImageView firstRechargeRewardPacket3DiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3DiscountIcon == null) {
        break missingId;
      }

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
      HorizontalScrollView firstRechargeRewardPacket3RewardsScroll = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3RewardsScroll == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet3_title;
      // Found as a plain View. The null check comes before the nested bind, so a missing title
      // yields this layout's title ID in the message.
      View firstRechargeRewardPacket3Title = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3Title == null) {
        break missingId;
      }
      // Runs only once the title view exists. Exceptions thrown within this nested bind propagate
      // directly and never reach the message after the block.
      FirstRechargeRewardWalletRewardTitleBinding binding_firstRechargeRewardPacket3Title = FirstRechargeRewardWalletRewardTitleBinding.bind(firstRechargeRewardPacket3Title);

      return new FirstRechargeRewardRechargePanelPacket3Binding((ConstraintLayout) rootView,
          firstRechargeRewardPacket3Card, firstRechargeRewardPacket3DiscountIcon,
          firstRechargeRewardPacket3Pay, firstRechargeRewardPacket3Rewards,
          firstRechargeRewardPacket3RewardsScroll, binding_firstRechargeRewardPacket3Title);
    }
    // Turns the failing lookup's int ID into its "package:id/entry" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
