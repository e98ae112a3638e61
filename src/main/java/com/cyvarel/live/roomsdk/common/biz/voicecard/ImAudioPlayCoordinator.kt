package com.cyvarel.live.roomsdk.common.biz.voicecard

import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy
import java.lang.ref.WeakReference

/**
 * Keeps a chat voice message and a voice card from playing at once: the chat voice player
 * reports itself when it starts, and a voice card about to play stops it.
 */
object ImAudioPlayCoordinator {
    private var playing: WeakReference<ChatVoiceProxy>? = null

    @JvmStatic
    fun onImVoicePlay(proxy: ChatVoiceProxy) {
        playing = WeakReference(proxy)
    }

    @JvmStatic
    fun stopImVoiceIfNeeded() {
        val proxy = playing?.get() ?: return
        if (!proxy.isStop) {
            proxy.onStop()
        }
        playing = null
    }
}
