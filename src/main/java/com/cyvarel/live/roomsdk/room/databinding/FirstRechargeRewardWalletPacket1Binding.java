/*
 * Binds the first_recharge_reward_wallet_packet1 layout. It exposes a card container directly,
 * plus a header, a title and three tiers, each wrapped in its own binding class instead of as a
 * raw view. For each wrapped child, bind first checks that the container view exists by id, then
 * hands it to that class's bind, so this binding is built out of nested ones. A missing id ends
 * the method with a NullPointerException naming that id. The root must be a ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class FirstRechargeRewardWalletPacket1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card is the only child here exposed as a plain view. Every other child is reached through
   * a nested binding.
   */
  @NonNull
  public final ConstraintLayout firstRechargeRewardPacket1Card;

  /**
   * Views inside the header are reached through this nested binding, not by looking them up again.
   */
  @NonNull
  public final FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket1Header;

  /**
   * All three tiers use the same binding type, so one piece of code can fill any tier by taking
   * the tier field as an argument.
   */
  @NonNull
  public final FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier1;

  @NonNull
  public final FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier2;

  @NonNull
  public final FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier3;

  @NonNull
  public final FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket1Title;

  /**
   * Private, so instances come only from bind, after the card and all five nested bindings exist.
   */
  private FirstRechargeRewardWalletPacket1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstRechargeRewardPacket1Card,
      @NonNull FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket1Header,
      @NonNull FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier1,
      @NonNull FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier2,
      @NonNull FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier3,
      @NonNull FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket1Title) {
    this.rootView = rootView;
    this.firstRechargeRewardPacket1Card = firstRechargeRewardPacket1Card;
    this.firstRechargeRewardPacket1Header = firstRechargeRewardPacket1Header;
    this.firstRechargeRewardPacket1Tier1 = firstRechargeRewardPacket1Tier1;
    this.firstRechargeRewardPacket1Tier2 = firstRechargeRewardPacket1Tier2;
    this.firstRechargeRewardPacket1Tier3 = firstRechargeRewardPacket1Tier3;
    this.firstRechargeRewardPacket1Title = firstRechargeRewardPacket1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, nothing attaches the root, and it has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. Attaching is decided by the flag below, and a
    // true flag with a null parent throws on addView.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_wallet_packet1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardWalletPacket1Binding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the message after the block names the missing view.
    int id;
    missingId: {
      id = RoomResources.id.first_recharge_reward_packet1_card;
      // Searches the descendants of rootView and returns null when the id is absent, which sends
      // control to the throw.
      ConstraintLayout firstRechargeRewardPacket1Card = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1Card == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet1_header;
      // Looked up as a plain View, because the nested binding decides what type it needs.
      View firstRechargeRewardPacket1Header = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1Header == null) {
        break missingId;
      }
      // The nested bind is called only once the container is known to exist. Any exception it
      // raises passes straight out of this method, without the message below.
      FirstRechargeRewardWalletRewardHeaderBinding firstRechargeRewardPacket1HeaderBinding = FirstRechargeRewardWalletRewardHeaderBinding.bind(firstRechargeRewardPacket1Header);

      id = RoomResources.id.first_recharge_reward_packet1_tier_1;
      View firstRechargeRewardPacket1Tier1 = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1Tier1 == null) {
        break missingId;
      }
      // Each tier gets its own nested binding instance over its own container. The three calls
      // differ only in the id they were given.
      FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier1Binding = FirstRechargeRewardPacket1TierBinding.bind(firstRechargeRewardPacket1Tier1);

      id = RoomResources.id.first_recharge_reward_packet1_tier_2;
      View firstRechargeRewardPacket1Tier2 = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1Tier2 == null) {
        break missingId;
      }
      FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier2Binding = FirstRechargeRewardPacket1TierBinding.bind(firstRechargeRewardPacket1Tier2);

      id = RoomResources.id.first_recharge_reward_packet1_tier_3;
      View firstRechargeRewardPacket1Tier3 = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1Tier3 == null) {
        break missingId;
      }
      FirstRechargeRewardPacket1TierBinding firstRechargeRewardPacket1Tier3Binding = FirstRechargeRewardPacket1TierBinding.bind(firstRechargeRewardPacket1Tier3);

      id = RoomResources.id.first_recharge_reward_packet1_title;
      View firstRechargeRewardPacket1Title = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1Title == null) {
        break missingId;
      }
      // The title is bound last, so a layout missing both a tier and the title reports the tier.
      FirstRechargeRewardWalletRewardTitleBinding firstRechargeRewardPacket1TitleBinding = FirstRechargeRewardWalletRewardTitleBinding.bind(firstRechargeRewardPacket1Title);

      // A root of any type other than ConstraintLayout fails here with ClassCastException, even
      // after every child was found.
      return new FirstRechargeRewardWalletPacket1Binding((ConstraintLayout) rootView,
          firstRechargeRewardPacket1Card, firstRechargeRewardPacket1HeaderBinding,
          firstRechargeRewardPacket1Tier1Binding, firstRechargeRewardPacket1Tier2Binding,
          firstRechargeRewardPacket1Tier3Binding, firstRechargeRewardPacket1TitleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is signalled by this exception, not by a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
