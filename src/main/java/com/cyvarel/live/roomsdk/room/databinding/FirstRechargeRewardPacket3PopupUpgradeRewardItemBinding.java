/*
 * Binds the packet 3 popup's upgrade reward item layout: a LinearLayout root holding a count text,
 * an icon and a name text. inflate inflates the layout, optionally attaches it to a parent, and
 * delegates to bind. bind can also be applied to a root inflated elsewhere. bind checks the count,
 * icon and name ids in that order, and throws a NullPointerException naming the first id it cannot
 * find. A returned binding therefore always holds all three children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class FirstRechargeRewardPacket3PopupUpgradeRewardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstRechargeRewardPacket3PopupUpgradeRewardCount;

  @NonNull
  public final ImageView firstRechargeRewardPacket3PopupUpgradeRewardIcon;

  @NonNull
  public final TextView firstRechargeRewardPacket3PopupUpgradeRewardName;

  private FirstRechargeRewardPacket3PopupUpgradeRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstRechargeRewardPacket3PopupUpgradeRewardCount,
      @NonNull ImageView firstRechargeRewardPacket3PopupUpgradeRewardIcon,
      @NonNull TextView firstRechargeRewardPacket3PopupUpgradeRewardName) {
    this.rootView = rootView;
    this.firstRechargeRewardPacket3PopupUpgradeRewardCount = firstRechargeRewardPacket3PopupUpgradeRewardCount;
    this.firstRechargeRewardPacket3PopupUpgradeRewardIcon = firstRechargeRewardPacket3PopupUpgradeRewardIcon;
    this.firstRechargeRewardPacket3PopupUpgradeRewardName = firstRechargeRewardPacket3PopupUpgradeRewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardPacket3PopupUpgradeRewardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardPacket3PopupUpgradeRewardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the item root and not the parent.
    // Passing the parent to bind would make every child lookup run against the wrong view.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_packet3_popup_upgrade_reward_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation means attachToParent true requires a non-null parent; with null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardPacket3PopupUpgradeRewardItemBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup jumps out of this labeled block to the shared error path below, with id
    // still set to the id that failed.
    missingId: {
      id = RoomResources.id.first_recharge_reward_packet3_popup_upgrade_reward_count;
      // A view with this id that is not a TextView fails the assignment with ClassCastException,
      // not with the missing-view message.
      TextView firstRechargeRewardPacket3PopupUpgradeRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3PopupUpgradeRewardCount == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet3_popup_upgrade_reward_icon;
      ImageView firstRechargeRewardPacket3PopupUpgradeRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3PopupUpgradeRewardIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_packet3_popup_upgrade_reward_name;
      TextView firstRechargeRewardPacket3PopupUpgradeRewardName = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardPacket3PopupUpgradeRewardName == null) {
        break missingId;
      }

      // All three children were found, so the cast of the root to LinearLayout is the last way
      // this method can fail.
      return new FirstRechargeRewardPacket3PopupUpgradeRewardItemBinding((LinearLayout) rootView,
          firstRechargeRewardPacket3PopupUpgradeRewardCount,
          firstRechargeRewardPacket3PopupUpgradeRewardIcon,
          firstRechargeRewardPacket3PopupUpgradeRewardName);
    }
    // For example, if the count and icon exist but the name view does not, id holds the name
    // lookup's id and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
