package com.cyvarel.live.roomsdk.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the first-recharge reward title (layout first_recharge_reward_wallet_reward_title),
 * included in the wallet and recharge-panel packets. The including bindings only hold it, so it
 * keeps just the included root.
 */
public final class FirstRechargeRewardWalletRewardTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FirstRechargeRewardWalletRewardTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardWalletRewardTitleBinding bind(@NonNull View rootView) {
    return new FirstRechargeRewardWalletRewardTitleBinding(rootView);
  }
}
