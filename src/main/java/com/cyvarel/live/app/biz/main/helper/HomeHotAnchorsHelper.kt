/*
 * Fetches hot anchors on the context's lifecycle scope and passes the outcome to an optional
 * callback as home-list view type 3, mirroring the chat group helper; the API client is created
 * lazily on first call.
 */
package com.cyvarel.live.app.biz.main.helper

import android.content.Context

import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.base.biz.hotanchors.HotAnchorsApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

class HomeHotAnchorsHelper {
    private val hotAnchorsApi by lazyFast {
        HotAnchorsApi()
    }

    fun getData(context: Context, dataCallBack: ( (HomePageListViewData) -> Unit)?=null) {
        // A context that yields no lifecycle scope skips the request entirely, and the callback is
        // not invoked.
        context.getLifecycleCoroutineScope()?.launch {
            val result = hotAnchorsApi.hotAnchors().getResult()
            // view type 3: home hot anchors
            result onSuccess {
                dataCallBack?.invoke(HomePageListViewData(3, it))
            } onError {
                HyLog.e("hotAnchors", "get home hot anchors failed! err:${it.message}")
                // Errors are logged and still reported as view type 3 with null data, so the list
                // can treat the slot as empty.
                dataCallBack?.invoke(HomePageListViewData(3, null))
            }
        }
    }
}
