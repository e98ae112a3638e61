/*
 * View binding for the first_recharge_reward_packet1_gift_item layout. Under a ConstraintLayout
 * root it exposes a LinearLayout content container, a count label, two images (frame and icon) and
 * a name label. inflate creates the tree and delegates to bind. bind resolves all five children
 * once and fails fast naming the first id not found, so a populated binding never holds a null
 * view. Holding references in fields lets an item be filled repeatedly without new searches.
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

public final class FirstRechargeRewardPacket1GiftItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; a root that is not a ConstraintLayout fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout; findChildViewById searches the root's whole subtree, so the other children may
   * sit inside it or beside it.
   */
  @NonNull
  public final LinearLayout firstRechargeRewardPacket1GiftContent;

  @NonNull
  public final TextView firstRechargeRewardPacket1GiftCount;

  /**
   * Frame and icon are both ImageViews but have separate ids, so each can be set on its own.
   */
  @NonNull
  public final ImageView firstRechargeRewardPacket1GiftFrame;

  @NonNull
  public final ImageView firstRechargeRewardPacket1GiftIcon;

  @NonNull
  public final TextView firstRechargeRewardPacket1GiftName;

  /**
   * Private, so every instance has passed bind's five null checks.
   */
  private FirstRechargeRewardPacket1GiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstRechargeRewardPacket1GiftContent,
      @NonNull TextView firstRechargeRewardPacket1GiftCount,
      @NonNull ImageView firstRechargeRewardPacket1GiftFrame,
      @NonNull ImageView firstRechargeRewardPacket1GiftIcon,
      @NonNull TextView firstRechargeRewardPacket1GiftName) {
    this.rootView = rootView;
    this.firstRechargeRewardPacket1GiftContent = firstRechargeRewardPacket1GiftContent;
    this.firstRechargeRewardPacket1GiftCount = firstRechargeRewardPacket1GiftCount;
    this.firstRechargeRewardPacket1GiftFrame = firstRechargeRewardPacket1GiftFrame;
    this.firstRechargeRewardPacket1GiftIcon = firstRechargeRewardPacket1GiftIcon;
    this.firstRechargeRewardPacket1GiftName = firstRechargeRewardPacket1GiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardPacket1GiftItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardPacket1GiftItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_packet1_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardPacket1GiftItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Checked in the order content, count, frame, icon, name. A layout missing both icon and name
    // reports icon, because id is overwritten before each lookup and the block exits at the first
    // null.
    missingId: {
      id = RoomResources.id.first_recharge_reward_packet1_gift_content;
      LinearLayout firstRechargeRewardPacket1GiftContent = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1GiftContent == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet1_gift_count;
      TextView firstRechargeRewardPacket1GiftCount = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1GiftCount == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet1_gift_frame;
      ImageView firstRechargeRewardPacket1GiftFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1GiftFrame == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet1_gift_icon;
      ImageView firstRechargeRewardPacket1GiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1GiftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet1_gift_name;
      TextView firstRechargeRewardPacket1GiftName = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket1GiftName == null) {
        break missingId;
      }

      // Reached only with all five children present; the root cast is the last step that can fail.
      return new FirstRechargeRewardPacket1GiftItemBinding((ConstraintLayout) rootView,
          firstRechargeRewardPacket1GiftContent, firstRechargeRewardPacket1GiftCount,
          firstRechargeRewardPacket1GiftFrame, firstRechargeRewardPacket1GiftIcon,
          firstRechargeRewardPacket1GiftName);
    }
    // Converts the failed numeric id into its resource name so the exception points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
