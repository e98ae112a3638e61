package com.cyvarel.live.app.biz.me.view

/**
 * Callbacks a host view uses to drive a wallet ticker.
 */
interface WalletTickerView {
  /**
   * 释放资源
   */
  fun release()

  /**
   * 父view的可见性改变时回调
   * @param visible true - 可见 false - 不可见
   */
  fun onHostVisibilityChanged(visible: Boolean)
}
