/*
 * Stateless logger for a failed block request, so one shared object serves every call.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.util.log.HyLog

internal object HeartMatchBlockErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // A null message is written as the text null.
        HyLog.e("HeartMatchProfileActivity", "block err! " + it.message)
    }
}
