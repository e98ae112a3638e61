/*
 * Wraps an animation model with volatile playback-stage flags and the times it entered the
 * before-playing and playing stages.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core.req

class AnimMsg(
    /**
     * 动画 model
     */
    var any: Any? = null,
) {
    @Volatile
    var isBeforePlaying: Boolean = false

    @Volatile
    var isPlaying: Boolean = false

    @Volatile
    var isPlayEnd: Boolean = false

    var enterBeforePlayingTime: Long = 0L
    var enterPlayingTime: Long = 0L
}
