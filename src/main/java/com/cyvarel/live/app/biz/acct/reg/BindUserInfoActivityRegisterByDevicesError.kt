/*
 * Error handler for device registration that shows the throwable as a short toast.
 */
package com.cyvarel.live.app.biz.acct.reg

import com.cyvarel.live.base.infra.util.toast.ToastUtil

private object BindUserInfoActivityRegisterByDevicesError : (Throwable) -> Unit {

  override fun invoke(it: Throwable) {
    ToastUtil.showShort(it)
  }
}
