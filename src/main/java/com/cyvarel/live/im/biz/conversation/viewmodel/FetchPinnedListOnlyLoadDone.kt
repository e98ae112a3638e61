/*
 * Completion step for the pinned-list load. With no claim, or with a claim that is still current,
 * it only runs the callback.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import kotlin.collections.emptyList

class FetchPinnedListOnlyLoadDone(private val initialClaim: ConvNormalViewModel.InitialLoadClaim?,
                                  private val viewModel: ConvNormalViewModel,
                                  private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        // A superseded claim ends both the initial load and the list-only refresh with false and
        // an empty list. The callback is skipped in that case.
        if (initialClaim != null && !viewModel.isInitialClaimCurrent(initialClaim)) {
            viewModel.finishInitialConversationLoad(initialClaim, false, emptyList())
            viewModel.finishRefreshListOnlyLoad(false, initialClaim)
            return
        }
        callback.invoke()
    }
}
