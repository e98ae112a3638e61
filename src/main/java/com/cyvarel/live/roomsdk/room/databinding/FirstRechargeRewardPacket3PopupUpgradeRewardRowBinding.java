/*
 * Wraps the packet 3 popup's upgrade reward row layout. bind looks up no child views, so the
 * binding holds only the LinearLayout root. Children added to that root later are outside this
 * binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * No public view fields exist; callers reach the row only through getRoot.
 */
public final class FirstRechargeRewardPacket3PopupUpgradeRewardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FirstRechargeRewardPacket3PopupUpgradeRewardRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardPacket3PopupUpgradeRewardRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardPacket3PopupUpgradeRewardRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_packet3_popup_upgrade_reward_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardPacket3PopupUpgradeRewardRowBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only guard before the cast. A
    // null root throws here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new FirstRechargeRewardPacket3PopupUpgradeRewardRowBinding((LinearLayout) rootView);
  }
}
