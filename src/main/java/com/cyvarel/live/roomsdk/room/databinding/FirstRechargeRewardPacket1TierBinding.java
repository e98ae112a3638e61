package com.cyvarel.live.roomsdk.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one reward tier row included three times in the first wallet packet. The including
 * bindings only hold it, so it keeps just the included root.
 */
public final class FirstRechargeRewardPacket1TierBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FirstRechargeRewardPacket1TierBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardPacket1TierBinding bind(@NonNull View rootView) {
    return new FirstRechargeRewardPacket1TierBinding(rootView);
  }
}
