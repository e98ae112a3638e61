/*
 * Persists the music list as JSON to the file at liveMusicPath and returns the play mode from
 * MusicModel, serving as this package's MusicDataListener.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import com.cyvarel.live.base.infra.util.config.liveMusicPath
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.roomsdk.room.biz.agora.MusicDataListener
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.util.json.JsonUtil

import java.io.File
import java.nio.charset.Charset

class MusicDataDelegate : MusicDataListener() {
    val UTF_8: Charset = Charset.forName("UTF-8")

    override fun saveToMusicList(musicList: ArrayList<MusicJson>) {
        // The list is turned into a JSON string, reparsed as an array and written with the UTF-8
        // charset name.
        FileUtil.saveToFile(JsonUtil.parseArray(JsonUtil.toJSONString(musicList)),
            File(liveMusicPath),UTF_8.name())
    }

    override fun keyPlayMode(): Int {
        return MusicModel.getPlayMode()
    }

}
