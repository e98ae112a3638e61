/*
 * Failure callback for the list-only conversation refresh: it logs the error class name with the
 * refresh trace and elapsed time, then finishes the initial load as failed with an empty list and
 * ends the list-only refresh as failed, passing the same claim to both.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.util.log.HyLog

internal class ConvNormalViewModelRefreshListOnlyLoadFailure(
    private val viewModel: ConvNormalViewModel,
    private val initialClaim: ConvNormalViewModel.InitialLoadClaim?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        HyLog.e(
            "ImChat.Normal",
            "phase=conversation_refresh trace=${viewModel.refreshListOnlyLoadTrace} result=failure type=normal error=${error.javaClass.simpleName} durationMs=${viewModel.elapsedMs(viewModel.refreshListOnlyLoadStartNs)}",
            true
        )
        viewModel.finishInitialConversationLoad(initialClaim, false, emptyList())
        viewModel.finishRefreshListOnlyLoad(false, initialClaim)
    }
}
