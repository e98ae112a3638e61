package com.cyvarel.live.im.biz.detail.util

import android.content.Context
import com.cyvarel.live.base.biz.chat.newim.ChatDetailInputInterface

/**
 * Holds the app's ChatDetailInputInterface, set once at startup, through which the chat input
 * starts a recharge.
 */
object ChatDetailInputHelper {

    private var delegate: ChatDetailInputInterface? = null

    fun initDelegate(delegate: ChatDetailInputInterface) {
        this.delegate = delegate
    }

    fun doRecharge(context: Context) {
        delegate?.doRecharge(context)
    }
}
