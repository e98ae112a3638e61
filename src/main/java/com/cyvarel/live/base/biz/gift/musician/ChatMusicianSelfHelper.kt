/*
 * Keeps one shared callback, replaced on each registration, that sendGiftAgain runs if set and
 * clear drops.
 */
package com.cyvarel.live.base.biz.gift.musician

object ChatMusicianSelfHelper {


    private var againCallBack: (() -> Unit)? = null
    fun addAgainCallBackByGiftSheet(callBack: (() -> Unit)?) {
        againCallBack = callBack
    }

    fun sendGiftAgain() {
        againCallBack?.invoke()
    }

    fun clear() {
        againCallBack = null
    }

}
