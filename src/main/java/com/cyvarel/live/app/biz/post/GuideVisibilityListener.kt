/*
 * Visibility callback that ignores the boolean it receives and always asks the fragment to resync
 * its business hall avatar loop.
 */
package com.cyvarel.live.app.biz.post

internal class GuideVisibilityListener(private val fragment: PlayTogetherFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.syncBusinessHallAvatarLoop()
    }
}
