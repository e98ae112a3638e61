/*
 * Open base listener whose default play mode is 1 and whose music-list save does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.agora

import com.cyvarel.live.roomsdk.room.biz.music.MusicJson

open class MusicDataListener {
    open fun keyPlayMode(): Int {
        return 1
    }

    open fun saveToMusicList(musicList: ArrayList<MusicJson>) {}
}
