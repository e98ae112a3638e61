/*
 * Defines the contract a music player must offer: adding a list, playing a song or list, stepping
 * to the previous or next song, pausing, resuming, stopping, seeking, and reporting the current
 * state and song. The play views compare getPlayingState with the three state constants below.
 * Play mode is not kept per instance but passed through to MusicModel.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel

abstract class BaseMusicHandler {

    /**
     * With no backing field, every read and write goes to MusicModel, so all handler instances see
     * one shared mode.
     */
    var playMode: Int
        get() = MusicModel.getPlayMode()
        set(value) {
            MusicModel.setPlayMode(value)
        }

    companion object {

        /**
         * Both player views hide themselves on this state and stay visible on the other two.
         */
        const val MUSIC_STATE_IDLE = 0

        const val MUSIC_STATE_PLAYING = 1

        const val MUSIC_STATE_PAUSING = 2
    }

    abstract fun addMusicList(musicJsonList: ArrayList<MusicJson>)

    abstract fun playLast()

    abstract fun playNext()

    abstract fun playPause()

    abstract fun playMusic(musicJson: MusicJson)

    abstract fun playMusicList()

    abstract fun playResume()

    abstract fun stopMusic()

    abstract fun getPlayingState(): Int

    abstract fun seekToPosition(progress: Int)

    abstract fun getCurrentPlayInfo(): MusicJson?

    /** Property forms of getPlayingState and getCurrentPlayInfo, as most callers read them. */
    val playingState: Int
        @JvmName("playingStateValue") get() = getPlayingState()

    val currentPlayInfo: MusicJson?
        @JvmName("currentPlayInfoValue") get() = getCurrentPlayInfo()

}
