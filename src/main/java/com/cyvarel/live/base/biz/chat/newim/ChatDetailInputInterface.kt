/*
 * Declares a single hook, doRecharge, that implementers run with an Android Context.
 */
package com.cyvarel.live.base.biz.chat.newim

import android.content.Context

interface ChatDetailInputInterface {
    fun doRecharge(context: Context)
}
