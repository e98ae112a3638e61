/*
 * Error callback for the banner quick-entry request: every throwable shows the same network-error
 * toast, and its details are ignored.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.infra.util.toast.ToastUtil

internal object BannerQuickEntryErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ToastUtil.showShort(com.cyvarel.live.base.R.string.app_request_error_network)
    }
}
