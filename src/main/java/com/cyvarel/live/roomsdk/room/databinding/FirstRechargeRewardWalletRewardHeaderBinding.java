package com.cyvarel.live.roomsdk.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the first-recharge reward header included at the top of a wallet packet. The
 * including bindings only hold it, so it keeps just the included root.
 */
public final class FirstRechargeRewardWalletRewardHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FirstRechargeRewardWalletRewardHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardWalletRewardHeaderBinding bind(@NonNull View rootView) {
    return new FirstRechargeRewardWalletRewardHeaderBinding(rootView);
  }
}
