/*
 * Fetches hot chat groups in a coroutine on the context's lifecycle scope and hands the result to
 * an optional callback as home-list view type 2; the API client is built lazily on first use.
 */
package com.cyvarel.live.app.biz.main.helper

import android.content.Context

import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.base.biz.chat.chatgroup.ChatGroupApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

class HomeChatGroupHelper {
    private val chatGroupApi by lazyFast {
        ChatGroupApi()
    }

    fun getChatGroupInfo(context: Context, dataCallBack: ( (HomePageListViewData) -> Unit)?=null) {
        // With no lifecycle scope for this context, nothing is launched and the callback never
        // runs.
        context.getLifecycleCoroutineScope()?.launch {
            val result = chatGroupApi.hotChatGroup().getResult()
            // view type 2: home chat group
            result onSuccess {
                dataCallBack?.invoke(HomePageListViewData(2, it))
            } onError {
                HyLog.e("chatGroup", "get home chat group failed! err:${it.message}")
                // On failure the callback still receives view type 2, with null data in place of
                // the groups.
                dataCallBack?.invoke(HomePageListViewData(2, null))
            }
        }
    }
}
