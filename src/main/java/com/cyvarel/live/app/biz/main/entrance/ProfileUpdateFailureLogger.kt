/*
 * Logs the message of a profile update that failed during the bind-email dialog check; a null
 * throwable is logged as null.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.util.log.HyLog

object ProfileUpdateFailureLogger : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        HyLog.d("BottomTabMeFragment", "tryShowFbBindEmailDialogIfNeed profileUpdate failure [${e?.message}]")
    }
}
