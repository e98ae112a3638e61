/*
 * Binds a reward item layout, a ConstraintLayout root holding an icon, a name text and a tag text,
 * to typed fields. The inflate overloads inflate the item layout and hand its root to bind. bind
 * resolves the three children in the order icon, name, tag, and throws on the first one that is
 * missing. Every field is final and set once by the private constructor, so a binding can only be
 * produced by bind.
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

/**
 * getRoot returns the item's ConstraintLayout, which is what a caller adds to a container.
 */
public final class FirstRechargeRewardPacket3ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstRechargeRewardItemIcon;

  @NonNull
  public final TextView firstRechargeRewardItemName;

  @NonNull
  public final TextView firstRechargeRewardItemTag;

  private FirstRechargeRewardPacket3ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstRechargeRewardItemIcon,
      @NonNull TextView firstRechargeRewardItemName, @NonNull TextView firstRechargeRewardItemTag) {
    this.rootView = rootView;
    this.firstRechargeRewardItemIcon = firstRechargeRewardItemIcon;
    this.firstRechargeRewardItemName = firstRechargeRewardItemName;
    this.firstRechargeRewardItemTag = firstRechargeRewardItemTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardPacket3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to a standalone item: there is no parent and no attach, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardPacket3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView below does the attaching, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_packet3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardPacket3ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.first_recharge_reward_item_icon;
      // The local's declared type fixes the expected class. If the view with this id is not an
      // ImageView, the assignment throws ClassCastException instead of returning null.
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

      // Even after all three lookups succeed, this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FirstRechargeRewardPacket3ItemBinding((ConstraintLayout) rootView,
          firstRechargeRewardItemIcon, firstRechargeRewardItemName, firstRechargeRewardItemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
