/*
 * Exposes one shared room music controller that forwards playback, list, seek, volume and listener
 * calls to the MusicModel singleton, which holds the play list and the mixing state. Play, pause
 * and resume first ask MusicModel.interceptMusicForCall and return without doing anything when it
 * answers true. Stop, seek, next/previous and the list operations skip that check. Callers replace
 * the list with addMusicList and then start its first entry with playMusicList.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel

class RoomMusicHandler : BaseMusicHandler() {

    companion object {
        /** The same single instance as [instance], for callers that call getInstance(). */
        @JvmStatic
        fun getInstance(): RoomMusicHandler = instance

        /**
         * Created on first access through lazyFast. The JvmName lets Java code reach it as
         * instanceOf(), beside getInstance().
         */
        @get:JvmName("instanceOf")
        @JvmStatic
        val instance: RoomMusicHandler by lazyFast { RoomMusicHandler() }
    }

    override fun playMusic(musicJson: MusicJson) {
        val interceptMusic = MusicModel.getInstance().interceptMusicForCall()
        if (interceptMusic) {
            return
        }
        // Adds the track only when it is absent, so replaying an entry does not duplicate it. The
        // check relies on MusicJson equality in contains.
        if (!MusicModel.getInstance().musicList.contains(musicJson)) {
            MusicModel.getInstance().musicList.add(musicJson)
        }
        MusicModel.getInstance().startAudioMixingSafely(musicJson, 0)
    }

    override fun playPause() {
        val interceptMusic = MusicModel.getInstance().interceptMusicForCall()
        if (interceptMusic) {
            return
        }
        MusicModel.getInstance().pauseAudioMixing()
    }

    override fun playResume() {
        val interceptMusic = MusicModel.getInstance().interceptMusicForCall()
        if (interceptMusic) {
            return
        }
        MusicModel.getInstance().resumeMixing()
    }

    override fun stopMusic() {
        MusicModel.getInstance().stopAudioMixing()
    }

    override fun playMusicList() {
        // An empty list does nothing. Otherwise the first entry goes through playMusic, so the
        // call-interception check still applies.
        if (MusicModel.getInstance().musicList != null && MusicModel.getInstance().musicList.size != 0) {
            val musicJson = MusicModel.getInstance().musicList[0]
            playMusic(musicJson)
        }
    }

    override fun addMusicList(musicJsonList: java.util.ArrayList<MusicJson>) {
        // Replaces rather than appends: the old entries are cleared before the new ones are copied
        // in, so an empty argument leaves the list empty.
        MusicModel.getInstance().musicList.clear()
        MusicModel.getInstance().musicList.addAll(musicJsonList)
    }

    override fun seekToPosition(progress: Int) {
        MusicModel.getInstance().setAudioMixingPosition(progress)
    }

    override fun playNext() {
        MusicModel.getInstance().onNextMusic()
    }

    override fun playLast() {
        MusicModel.getInstance().onLastMusic()
    }

    override fun getCurrentPlayInfo() = MusicModel.getInstance().getCurrentMixingInfo()

    override fun getPlayingState() = MusicModel.getInstance().getPlayingState()

    /**
     * Add MusicModel OnPlayListener
     */
    fun addOnPlayListener(onAudioMixingListener: MusicModel.OnAudioMixingListener) {
        MusicModel.getInstance().addAudioMixingListener(onAudioMixingListener)
    }

    /**
     * Remove MusicModel OnPlayListener
     */
    fun removeOnPlayListener(onAudioMixingListener: MusicModel.OnAudioMixingListener) {
        MusicModel.getInstance().removeAudioMixingListener(onAudioMixingListener)
    }

    /**
     * Adjust Room Music Volume
     */
    fun adjustRoomMusicVolume(volume: Int) {
        MusicModel.getInstance().setMixingVolume(volume)
    }

    /**
     * Get current music volume
     */
    fun getCurrentVolume(): Int {
        return MusicModel.getInstance().getMixingVolume()
    }

    /** Property form of getCurrentVolume, as the player views read it. */
    val currentVolume: Int
        /**
         * Delegates to getCurrentVolume on every read. The JvmName is needed because the default
         * JVM getter name would clash with the existing getCurrentVolume method.
         */
        @JvmName("currentVolumeValue") get() = getCurrentVolume()

    /**
     * is Playing
     */
    fun isPlaying(): Boolean {
        return getPlayingState() == MUSIC_STATE_PLAYING
    }
}
