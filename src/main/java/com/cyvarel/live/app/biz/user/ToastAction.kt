/*
 * A no-argument function object that shows a short toast with the str_sync_to_post_got_you
 * message.
 */
package com.cyvarel.live.app.biz.user

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.toast.ToastUtil

internal object ToastAction : () -> Unit {
    override fun invoke() {
        ToastUtil.showShort(R.string.str_sync_to_post_got_you)
    }
}
