/*
 * Handles the chat input's recharge action by opening the recharge dialog through RechargeUtil
 * with the given context.
 */
package com.cyvarel.live.roomsdk.room.biz.chat

import android.content.Context
import com.cyvarel.live.base.biz.chat.newim.ChatDetailInputInterface
import com.cyvarel.live.base.infra.util.RechargeUtil

class ChatDetailInputImpl: ChatDetailInputInterface {
    override fun doRecharge(context: Context) {
        RechargeUtil.showRechargeDialog(context)
    }
}
