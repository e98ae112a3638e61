/*
 * View binding for the first_recharge_reward_awards_item layout, which has a ConstraintLayout root
 * and three children: a count label, an icon and a name label. Both inflate overloads route to
 * bind, which resolves the three children once into final fields and throws if any is absent. This
 * avoids repeated view searches each time the item's content is set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class FirstRechargeRewardAwardsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstRechargeRewardAwardsItemCount;

  @NonNull
  public final ImageView firstRechargeRewardAwardsItemIcon;

  @NonNull
  public final TextView firstRechargeRewardAwardsItemName;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private FirstRechargeRewardAwardsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstRechargeRewardAwardsItemCount,
      @NonNull ImageView firstRechargeRewardAwardsItemIcon,
      @NonNull TextView firstRechargeRewardAwardsItemName) {
    this.rootView = rootView;
    this.firstRechargeRewardAwardsItemCount = firstRechargeRewardAwardsItemCount;
    this.firstRechargeRewardAwardsItemIcon = firstRechargeRewardAwardsItemIcon;
    this.firstRechargeRewardAwardsItemName = firstRechargeRewardAwardsItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardAwardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardAwardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_awards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardAwardsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The children are checked in the order count, icon, name. Each check overwrites id first, so
    // after a break, id still holds the id that was not found.
    missingId: {
      id = RoomResources.id.first_recharge_reward_awards_item_count;
      TextView firstRechargeRewardAwardsItemCount = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsItemCount == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_awards_item_icon;
      ImageView firstRechargeRewardAwardsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsItemIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_awards_item_name;
      TextView firstRechargeRewardAwardsItemName = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardAwardsItemName == null) {
        break missingId;
      }

      // The root is cast without an id lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all three children were found.
      return new FirstRechargeRewardAwardsItemBinding((ConstraintLayout) rootView,
          firstRechargeRewardAwardsItemCount, firstRechargeRewardAwardsItemIcon,
          firstRechargeRewardAwardsItemName);
    }
    // The numeric id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
