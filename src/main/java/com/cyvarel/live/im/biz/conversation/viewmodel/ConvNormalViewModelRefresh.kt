/*
 * Refreshes the conversation list when invoked: the fetcher's refresh result is observed on the
 * Android main thread, a success goes to a RefreshPageHandler built from the view model and
 * onSuccess, and an error is logged.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.conversation.ChatConversationListFetcher
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ConvNormalViewModelRefresh(
    private val currentFetcher: ChatConversationListFetcher,
    private val viewModel: ConvNormalViewModel,
    private val onSuccess: () -> Unit,
    private val onFailure: ((String) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        val successHandler = RefreshPageHandler(viewModel, onSuccess)
        currentFetcher.refresh()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                successHandler(it)
            }, { error ->
                HyLog.d("ImChat.Normal", "refresh session list failure, cuz [${error.message}]", true)
                // A missing error message is reported as "unknown reason"; with no callback the
                // failure is only logged.
                onFailure?.invoke(error.message ?: "unknown reason")
            })
    }
}
