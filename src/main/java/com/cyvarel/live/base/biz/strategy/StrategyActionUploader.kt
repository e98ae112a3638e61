/*
 * Reports user activity codes from StrategyActions to the server, with one public method per code
 * and each funnelling into actionUpload. That helper first asks StrategyConfigHelper whether the
 * code is enabled. It then launches a coroutine on the scope from getLifecycleCoroutineScope and
 * turns the StrategyApi Observable into a result with getResult. Success or failure is only
 * logged, and callers get nothing back.
 */
package com.cyvarel.live.base.biz.strategy

import com.cyvarel.live.base.biz.strategy.StrategyActions.ACTION_APP_FOREGROUND
import com.cyvarel.live.base.biz.strategy.StrategyActions.ACTION_CLICK_USER_ALBUM
import com.cyvarel.live.base.biz.strategy.StrategyActions.ACTION_ONLINE
import com.cyvarel.live.base.biz.strategy.StrategyActions.ACTION_SEND_CHAT
import com.cyvarel.live.base.biz.strategy.StrategyActions.ACTION_VIEW_POST
import com.cyvarel.live.base.biz.strategy.StrategyActions.ACTION_VIEW_USER_DETAIL
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object StrategyActionUploader {

    const val TAG = "StrategyActionUploader"

    /**
     * One StrategyApi, created through lazyFast, serves every upload.
     */
    private val mStrategyApi: StrategyApi by lazyFast { StrategyApi() }

    private fun actionUpload(action: Long) {
        // Codes the config does not support are dropped before any coroutine starts, with no log.
        if (StrategyConfigHelper.isActionSupported(action)) {
            // When no scope is returned, the ?. call skips the upload silently.
            getLifecycleCoroutineScope()?.launch {
                mStrategyApi
                    .uploadStrategyAction(action)
                    .getResult()
                    .onSuccess {
                        HyLog.d(TAG, "report action success! action:$action")
                    }
                    .onError {
                        // A failed report is logged and then forgotten; the code is not kept to
                        // send again.
                        HyLog.e(TAG, "report action failed! action:$action")
                    }
            }
        }
    }

    fun uploadViewPostOverTime() {
        actionUpload(ACTION_VIEW_POST)
    }

    fun uploadAppForeground() {
        actionUpload(ACTION_APP_FOREGROUND)
    }

    fun uploadViewUserDetail() {
        actionUpload(ACTION_VIEW_USER_DETAIL)
    }

    fun uploadClickUserAlbum() {
        actionUpload(ACTION_CLICK_USER_ALBUM)
    }

    fun uploadSendChat() {
        actionUpload(ACTION_SEND_CHAT)
    }

    fun userOnLine() {
        actionUpload(ACTION_ONLINE)
    }
}
