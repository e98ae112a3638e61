/*
 * Decides, from switches and user-id lists set by callers, whether the current account uses the
 * Agora play effect, and tells registered listeners when the order-call flag changes.
 * isUseAgoraPlayEffect reads the switches and the account id on each call. updateOrderCallActive
 * notifies each observer added through observePlayback, but only when the flag actually flips.
 */
package com.cyvarel.live.base.infra.util.agora

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArraySet

object AgoraPlayEffectHelper {
    var masterSwitch = false
    var grayscaleSwitch = false
    var specifiedGrayscaleUserId: Set<Long> = LinkedHashSet()
    var specifiedGrayscaleUserIdSuffix: Set<Int> = LinkedHashSet()

    private var inRoom = false
    @Volatile
    var orderCallActive = false
        private set

    private val playbackObservers = CopyOnWriteArraySet<() -> Unit>()

    fun enterRoom() {
        inRoom = true
    }

    fun exitRoom() {
        inRoom = false
    }

    fun updateOrderCallActive(active: Boolean) {
        val changed = orderCallActive != active
        if (!changed) {
            return
        }
        orderCallActive = active
        playbackObservers.forEach { it.invoke() }
    }

    /**
     * Runs the new observer once at once so it sees the current state, and returns a lambda that
     * unregisters it.
     */
    fun observePlayback(observer: () -> Unit): () -> Unit {
        playbackObservers.add(observer)
        observer()
        return {
            playbackObservers.remove(observer)
        }
    }

    fun isUseAgoraPlayEffect(): Boolean {
        if (!masterSwitch) {
            return false
        }
        if (!grayscaleSwitch) {
            return true
        }

        val currentUserId = AccountManager.getInstance().currentUserId
        if (currentUserId <= 0) {
            return false
        }
        if (specifiedGrayscaleUserId.contains(currentUserId)) {
            return true
        }
        // The id is positive here, so its last character is a digit: 12345 gives suffix 5.
        val suffix = currentUserId.toString().lastOrNull()?.digitToInt() ?: return false
        return specifiedGrayscaleUserIdSuffix.contains(suffix)
    }
}
