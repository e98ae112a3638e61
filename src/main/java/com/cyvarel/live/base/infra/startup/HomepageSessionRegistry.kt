/*
 * Tracks homepage sessions with a generation counter: beginGeneration and invalidate bump it and
 * drop the active token, and activate issues a token only if its requested generation is still
 * current. The run helpers check the token and run the action under the same lock, so no bump can
 * land between check and action.
 */
package com.cyvarel.live.base.infra.startup

import java.util.concurrent.atomic.AtomicLong

internal object HomepageSessionRegistry {
    private val generation = AtomicLong(0L)
    @Volatile
    private var activeToken: HomepageSessionToken? = null

    fun beginGeneration(): Long = synchronized(this) {
        activeToken = null
        generation.incrementAndGet()
    }

    fun activate(
        uid: Long,
        contentRegion: String,
        requestGeneration: Long,
    ): HomepageSessionToken? = synchronized(this) {
        // If a bump happened after the request began (for example, requested 3 while the counter
        // is 4), this returns null and sets no active token.
        if (generation.get() != requestGeneration) {
            return null
        }
        HomepageSessionToken(
            uid = uid,
            contentRegion = contentRegion,
            generation = requestGeneration,
        ).also { activeToken = it }
    }

    fun invalidate(): Long = synchronized(this) {
        activeToken = null
        generation.incrementAndGet()
    }

    fun isGenerationCurrent(uid: Long, requestGeneration: Long): Boolean {
        // Also requires the startup runtime snapshot to match both uid and generation; with no
        // snapshot installed it returns false.
        return generation.get() == requestGeneration &&
            HomepageStartupRuntime.current()?.let { it.uid == uid && it.generation == requestGeneration } == true
    }

    fun current(): HomepageSessionToken? = activeToken

    /**
     * Uses data class equality, so contentRegion must match too, unlike isSameSession.
     */
    fun isCurrent(token: HomepageSessionToken): Boolean = activeToken == token

    fun isSameSession(token: HomepageSessionToken): Boolean {
        val current = activeToken ?: return false
        return current.uid == token.uid && current.generation == token.generation
    }

    fun runIfCurrent(token: HomepageSessionToken, action: () -> Boolean): Boolean {
        synchronized(this) {
            if (activeToken != token) return false
            return action()
        }
    }

    fun runIfSameSession(token: HomepageSessionToken, action: () -> Boolean): Boolean {
        synchronized(this) {
            val current = activeToken ?: return false
            if (current.uid != token.uid || current.generation != token.generation) return false
            return action()
        }
    }
}
