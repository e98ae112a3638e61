/*
 * When the light-up animation finishes, asks the self-helper to send the gift again.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.gift.lightup.ChatLightUpSelfHelper

object LightUpAnimFinishCallback : () -> Unit {
    override fun invoke() {
        ChatLightUpSelfHelper.sendGiftAgain()
    }
}
