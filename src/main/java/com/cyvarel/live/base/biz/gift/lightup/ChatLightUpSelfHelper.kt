/*
 * Holds one process-wide "send again" callback; a new registration replaces the old one, and
 * sending is a no-op until set or after clear.
 */
package com.cyvarel.live.base.biz.gift.lightup

object ChatLightUpSelfHelper {
    private var againCallBack: (() -> Unit)? = null
    fun addAgainCallBackByGiftSheet(againCallBack: (() -> Unit)?) {
        this.againCallBack = againCallBack
    }

    fun sendGiftAgain() {
        againCallBack?.invoke()
    }

    fun clear() {
        againCallBack = null
    }
}
