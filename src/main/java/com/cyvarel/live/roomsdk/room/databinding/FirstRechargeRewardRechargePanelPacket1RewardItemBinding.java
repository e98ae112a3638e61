/*
 * Binds a reward item layout whose root is a FrameLayout holding an icon and two text views, and
 * exposes them as final fields. Both inflate overloads end in bind. bind looks up each required
 * child by ID and either builds the binding or throws, naming the first absent view. So an
 * instance exists only when all three views were found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class FirstRechargeRewardRechargePanelPacket1RewardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView firstRechargeRewardItemIcon;

  @NonNull
  public final TextView firstRechargeRewardItemName;

  @NonNull
  public final TextView firstRechargeRewardItemTag;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded;
   * no null checks are repeated here.
   */
  private FirstRechargeRewardRechargePanelPacket1RewardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView firstRechargeRewardItemIcon,
      @NonNull TextView firstRechargeRewardItemName, @NonNull TextView firstRechargeRewardItemTag) {
    this.rootView = rootView;
    this.firstRechargeRewardItemIcon = firstRechargeRewardItemIcon;
    this.firstRechargeRewardItemName = firstRechargeRewardItemName;
    this.firstRechargeRewardItemTag = firstRechargeRewardItemTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1RewardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1RewardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a given parent only supplies layout params, and attaching
    // is left to addView below. A caller that passes true for attachToParent must also pass a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_recharge_panel_packet1_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1RewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order icon, name, tag. For example, if the icon is found but the name
      // is not, id still holds the name's ID when the block is left, and the message reports that
      // view.
      id = RoomResources.id.first_recharge_reward_item_icon;
      ImageView firstRechargeRewardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardItemIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_item_name;
      TextView firstRechargeRewardItemName = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardItemName == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_item_tag;
      TextView firstRechargeRewardItemTag = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardItemTag == null) {
        break missingId;
      }

      return new FirstRechargeRewardRechargePanelPacket1RewardItemBinding((FrameLayout) rootView,
          firstRechargeRewardItemIcon, firstRechargeRewardItemName, firstRechargeRewardItemTag);
    }
    // getResourceName turns the int ID into its full "package:id/entry" name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
