/*
 * When the musician animation finishes, asks the self-helper to send the gift again.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.gift.musician.ChatMusicianSelfHelper

object MusicianAnimFinishCallback : () -> Unit {
    override fun invoke() {
        ChatMusicianSelfHelper.sendGiftAgain()
    }
}
