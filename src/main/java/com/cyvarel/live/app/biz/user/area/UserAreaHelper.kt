/*
 * Keeps the user's area from the user API in a single shared cache. refreshUserArea runs the
 * request in the context's lifecycle coroutine scope, stores the result or clears it, then calls
 * the matching callback. getUserAreaCode reads the cached code, so it returns null until a refresh
 * succeeds.
 */
package com.cyvarel.live.app.biz.user.area

import android.content.Context
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.UserAreaJson
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object UserAreaHelper {
    private const val TAG = "UserArea"

    private var mUserAreaJson: UserAreaJson? = null

    fun refreshUserArea(
        context: Context,
        onSuccessCallBack: (() -> Unit)? = null,
        onFailCallBack: ((Throwable) -> Unit)? = null,
    ) {
        // If the context yields no lifecycle scope, no request runs and neither callback fires.
        context.lifecycleCoroutineScope?.launch {
            ApiServiceUtil.gUserApi.getUserArea().getResult()?.onSuccess {
                mUserAreaJson = it
                HyLog.d(TAG, "load success:$it")
                onSuccessCallBack?.invoke()
            }?.onError {
                // Clearing on error keeps an old code from outliving a failed refresh.
                mUserAreaJson = null
                HyLog.e(TAG, "load err:${it.message}")
                onFailCallBack?.invoke(it)
            }
        }
    }

    fun getUserAreaCode(): String? {
        return mUserAreaJson?.vcode?.code
    }
}
