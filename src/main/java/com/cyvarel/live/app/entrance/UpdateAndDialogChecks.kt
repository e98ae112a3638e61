/*
 * Runs the self-update check when the build config enables it, then the activity dialog and then
 * the email binding dialog, in that order.
 */
package com.cyvarel.live.app.entrance

import android.app.Activity

import com.cyvarel.live.app.BuildConfig
import com.cyvarel.live.app.biz.acct.form.id.EmailBindDialogHelper
import com.cyvarel.live.app.biz.update.UpdateHelper
import com.cyvarel.live.roomsdk.room.biz.home.dialog.ActivityDialogHelper

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// APP 自更新检查 + 活动弹窗 + 邮箱绑定弹窗。
internal fun MainActivity.runUpdateAndDialogChecks() {
    // runBlocking blocks the calling thread until the launched coroutine and all three of its
    // calls have finished.
    runBlocking {
        launch {
            if (BuildConfig.appSelfUpdate) {
                UpdateHelper().checkUpdate(this@runUpdateAndDialogChecks as Activity)
            }

            ActivityDialogHelper.tryShowActivityDialog(this@runUpdateAndDialogChecks)

            //检查是否绑定邮箱
            EmailBindDialogHelper.tryShowEmailBindDialog(this@runUpdateAndDialogChecks)
        }
    }
}
