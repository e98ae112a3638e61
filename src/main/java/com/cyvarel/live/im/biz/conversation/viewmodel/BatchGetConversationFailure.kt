/*
 * Failure callback for a batch conversation fetch. It logs the id and the error, then updates the
 * view model's batch-get limiting flag for that id.
 */
package com.cyvarel.live.im.biz.conversation.viewmodel

import com.cyvarel.live.util.log.HyLog

class BatchGetConversationFailure(private val convId: String, private val viewModel: ConvNormalViewModel)
    : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        HyLog.e("ImChat.Normal", "batchGetConversation failure,[$convId],[$e]")
        viewModel.updateLimitingFlagForBatchGet(convId)
    }
}
