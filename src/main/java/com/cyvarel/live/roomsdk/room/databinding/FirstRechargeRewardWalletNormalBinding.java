/*
 * Gives typed, non-null references to the views of the first_recharge_reward_wallet_normal layout.
 * The layout holds a gift pack tag, a legacy recharge text, and two parallel cards, diamond and
 * gold. Each card has an icon, a decorator and a value text, and the diamond card also has a hint.
 * An instance comes only from inflate or bind: inflate builds the view tree and passes its root to
 * bind. bind looks up every child by id in a fixed order, then either builds the binding or
 * throws, naming the first id it could not find. The root passed to bind must be a LinearLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackTagView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps the views that
 * existed when bind ran. A view added or swapped into the tree later is not reflected here.
 */
public final class FirstRechargeRewardWalletNormalBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. Its type is LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The shown code does nothing with this custom view beyond looking it up by id.
   */
  @NonNull
  public final GiftPackTagView firstRechargeRewardGiftPackTag;

  @NonNull
  public final TextView firstRechargeRewardLegacyRecharge;

  /**
   * The container of the diamond card. The icon, decorator, hint and value below are looked up
   * from the root, not from this card.
   */
  @NonNull
  public final FrameLayout firstRechargeRewardWalletDiamondCard;

  @NonNull
  public final ImageView firstRechargeRewardWalletDiamondDecorator;

  /**
   * Only the diamond side has a hint. The gold side has no matching field.
   */
  @NonNull
  public final TextView firstRechargeRewardWalletDiamondHint;

  @NonNull
  public final ImageView firstRechargeRewardWalletDiamondIcon;

  @NonNull
  public final TextView firstRechargeRewardWalletDiamondValue;

  /**
   * The container of the gold card, the counterpart of the diamond card.
   */
  @NonNull
  public final FrameLayout firstRechargeRewardWalletGoldCard;

  @NonNull
  public final ImageView firstRechargeRewardWalletGoldDecorator;

  @NonNull
  public final ImageView firstRechargeRewardWalletGoldIcon;

  @NonNull
  public final TextView firstRechargeRewardWalletGoldValue;

  private FirstRechargeRewardWalletNormalBinding(@NonNull LinearLayout rootView,
      @NonNull GiftPackTagView firstRechargeRewardGiftPackTag,
      @NonNull TextView firstRechargeRewardLegacyRecharge,
      @NonNull FrameLayout firstRechargeRewardWalletDiamondCard,
      @NonNull ImageView firstRechargeRewardWalletDiamondDecorator,
      @NonNull TextView firstRechargeRewardWalletDiamondHint,
      @NonNull ImageView firstRechargeRewardWalletDiamondIcon,
      @NonNull TextView firstRechargeRewardWalletDiamondValue,
      @NonNull FrameLayout firstRechargeRewardWalletGoldCard,
      @NonNull ImageView firstRechargeRewardWalletGoldDecorator,
      @NonNull ImageView firstRechargeRewardWalletGoldIcon,
      @NonNull TextView firstRechargeRewardWalletGoldValue) {
    this.rootView = rootView;
    this.firstRechargeRewardGiftPackTag = firstRechargeRewardGiftPackTag;
    this.firstRechargeRewardLegacyRecharge = firstRechargeRewardLegacyRecharge;
    this.firstRechargeRewardWalletDiamondCard = firstRechargeRewardWalletDiamondCard;
    this.firstRechargeRewardWalletDiamondDecorator = firstRechargeRewardWalletDiamondDecorator;
    this.firstRechargeRewardWalletDiamondHint = firstRechargeRewardWalletDiamondHint;
    this.firstRechargeRewardWalletDiamondIcon = firstRechargeRewardWalletDiamondIcon;
    this.firstRechargeRewardWalletDiamondValue = firstRechargeRewardWalletDiamondValue;
    this.firstRechargeRewardWalletGoldCard = firstRechargeRewardWalletGoldCard;
    this.firstRechargeRewardWalletGoldDecorator = firstRechargeRewardWalletGoldDecorator;
    this.firstRechargeRewardWalletGoldIcon = firstRechargeRewardWalletGoldIcon;
    this.firstRechargeRewardWalletGoldValue = firstRechargeRewardWalletGoldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardWalletNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. The
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardWalletNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params that suit parent.
    // Attaching is then done, or not, as a separate step below. A null parent is allowed here.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_wallet_normal, parent, false);
    // If attachToParent is true while parent is null, this addView call throws
    // NullPointerException. Callers that pass true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so when bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardWalletNormalBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried. An early break leaves it pointing at the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block and falls through to the throw after
    // it. A successful run never reaches that throw, because the block ends in return.
    missingId: {
      id = RoomResources.id.first_recharge_reward_gift_pack_tag;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It yields null when no view has the id. The result is assigned to the declared
      // type, so a view of a different class would fail with ClassCastException, not take the null
      // path.
      GiftPackTagView firstRechargeRewardGiftPackTag = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardGiftPackTag == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_legacy_recharge;
      TextView firstRechargeRewardLegacyRecharge = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardLegacyRecharge == null) {
        break missingId;
      }

      // Lookups run in this order, so the first gap wins. For example, if the legacy recharge text
      // exists but the diamond card does not, the loop breaks here and id still holds the diamond
      // card id.
      id = RoomResources.id.first_recharge_reward_wallet_diamond_card;
      FrameLayout firstRechargeRewardWalletDiamondCard = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletDiamondCard == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_wallet_diamond_decorator;
      ImageView firstRechargeRewardWalletDiamondDecorator = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletDiamondDecorator == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_wallet_diamond_hint;
      TextView firstRechargeRewardWalletDiamondHint = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletDiamondHint == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_wallet_diamond_icon;
      ImageView firstRechargeRewardWalletDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletDiamondIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_wallet_diamond_value;
      TextView firstRechargeRewardWalletDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletDiamondValue == null) {
        break missingId;
      }

      // The gold group is checked only after all four diamond views are found. A layout missing
      // views on both sides reports the diamond one.
      id = RoomResources.id.first_recharge_reward_wallet_gold_card;
      FrameLayout firstRechargeRewardWalletGoldCard = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletGoldCard == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_wallet_gold_decorator;
      ImageView firstRechargeRewardWalletGoldDecorator = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletGoldDecorator == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_wallet_gold_icon;
      ImageView firstRechargeRewardWalletGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletGoldIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_wallet_gold_value;
      TextView firstRechargeRewardWalletGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardWalletGoldValue == null) {
        break missingId;
      }

      // bind is public, so any view can reach this cast. A root that is not a LinearLayout throws
      // ClassCastException here, even though every child was found.
      return new FirstRechargeRewardWalletNormalBinding((LinearLayout) rootView,
          firstRechargeRewardGiftPackTag, firstRechargeRewardLegacyRecharge,
          firstRechargeRewardWalletDiamondCard, firstRechargeRewardWalletDiamondDecorator,
          firstRechargeRewardWalletDiamondHint, firstRechargeRewardWalletDiamondIcon,
          firstRechargeRewardWalletDiamondValue, firstRechargeRewardWalletGoldCard,
          firstRechargeRewardWalletGoldDecorator, firstRechargeRewardWalletGoldIcon,
          firstRechargeRewardWalletGoldValue);
    }
    // Turns the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not as a null return. Callers cannot
    // test the result for null and must let this exception through or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
