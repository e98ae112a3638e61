/*
 * Logs a bind-email failure's message under the fragment's tag; a null throwable is logged as
 * null.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.util.log.HyLog

class FbBindEmailFailureCallback : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        HyLog.d("BottomTabMeFragment", "bindFbNotify failure [${e?.message}]")
    }
}
