/*
 * Error handler for the invite-code binding call that shows the throwable as a short toast.
 */
package com.cyvarel.live.app.biz.acct.reg

import com.cyvarel.live.base.infra.util.toast.ToastUtil

private object BindUserInfoActivityBindInviteCodeError : (Throwable) -> Unit {

  override fun invoke(error: Throwable) {
    ToastUtil.showShort(error)
  }
}
