/*
 * Wraps the KTV HTTP endpoints: song lists, queue management, singing progress, chorus and modes.
 * Each method packs its arguments into an org.json JSONObject and passes it to the matching
 * KtvService call. The caller receives an rx Observable of the parsed result. The methods share
 * nothing but the service proxy and keep no state of their own.
 */
package com.cyvarel.live.base.biz.ktv

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsCategoryJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListQuotaJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvStartSingJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvTemplateJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.KtvUpToTopResult
import org.json.JSONException
import org.json.JSONObject
import rx.Observable

class KtvApi {

    /**
     * The service proxy comes from HttpEngine.createAPI for the KtvService interface and is
     * supplied through the lazyFast delegate.
     */
    private val service: KtvService by lazyFast {
        HttpEngine.createAPI(KtvService::class.java)
    }

    /**
     * 热门歌曲
     */
    fun hotSongs(
        cursor: String? = null,
        size: Int = 50,
        type: Int = 0,
        room_id: Long? = null
    ): Observable<KtvHotSongsJson> {
        val params = org.json.JSONObject()
        // org.json's put with a null value removes the key, so a null room_id or cursor is left
        // out of the body instead of being sent as null.
        params.put("room_id", room_id)
        params.put("cursor", cursor)
        params.put("size", size)
        // The type defaults to 0 and the size to 50 when callers omit them.
        params.put("type", type)
        return service.hotSongs(params)
    }

    /**
     * 点歌列表
     */
    fun getPlayList(
        room_id: Long? = null,
        cursor: String? = null,
        size: Int
    ): Observable<KtvPlayListJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("cursor", cursor)
        params.put("size", size)
        return service.getPlayList(params)
    }

    /**
     * 热门歌曲分类
     */
    fun hotSongsCategory(
        room_id: Long? = null
    ): Observable<KtvHotSongsCategoryJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        return service.hotSongsCategory(params)
    }

    /**
     * 历史演唱
     */
    fun mySingHistory(
        room_id: Long? = null,
        cursor: String? = null,
        size: Int
    ): Observable<KtvHotSongsJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("cursor", cursor)
        params.put("size", size)
        return service.mySingHistory(params)
    }

    /**
     * 添加歌曲
     */
    fun addPlayList(
        room_id: Long? = null,
        song_code: Long
    ): Observable<KtvPlayListQuotaJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        // song_code is non-null Long, so it is always present in the body, unlike room_id.
        params.put("song_code", song_code)
        return service.addPlayList(params)
    }

    /**
     * 歌曲置顶
     */
    fun songUpToTop(
        mid: Long?,
        room_id: Long? = null,
        song_code: Long
    ): Observable<KtvUpToTopResult> {
        val params = org.json.JSONObject()
        // mid is nullable with no default, so callers must pass it explicitly. It is dropped from
        // the body when null.
        params.put("mid", mid)
        params.put("room_id", room_id)
        params.put("song_code", song_code)
        return service.songUpToTop(params)
    }

    /**
     * 歌曲删除
     */
    fun songDelete(
        mid: Long?,
        room_id: Long? = null,
        song_code: Long
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("mid", mid)
        params.put("room_id", room_id)
        params.put("song_code", song_code)
        return service.songDelete(params)
    }

    /**
     * 点歌党切歌
     */
    fun nextSong(
        room_id: Long? = null,
        song_code: Long = 0,
        song_score: Int = 0,
        my_score: Double = 0.0,
        lyric_count: Int = 0, // 歌词数量
        my_lyric_count: Int = 0// 我的歌词
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("song_code", song_code)
        // song_score is sent as an Int here. finishSinging sends a Double and singingAbort sends a
        // Long under the same key.
        params.put("song_score", song_score)
        // my_score is a Double. org.json throws JSONException for NaN or infinite doubles, so such
        // a score fails here before any request is made.
        params.put("my_score", my_score)
        params.put("lyric_count", lyric_count)
        params.put("my_lyric_count", my_lyric_count)
        return service.nextSong(params)
    }

    /**
     * 准备阅读歌词
     */
    @Throws(JSONException::class)
    fun readSinging(
        room_id: Long? = null,
        song_code: Long
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("song_code", song_code)
        return service.readSinging(params)
    }

    /**
     * 开始演唱
     */
    fun startSinging(
        room_id: Long? = null,
        song_code: Long
    ): Observable<KtvStartSingJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("song_code", song_code)
        return service.startSinging(params)
    }

    /**
     * 结束演唱
     */
    fun finishSinging(
        room_id: Long? = null,
        song_code: Long = 0,
        song_score: Double = 0.0,
        my_score: Double = 0.0,
        lyric_count: Int = 0,
        my_lyric_count: Int = 0
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("song_code", song_code)
        // Both scores are doubles. As in nextSong, a NaN or infinite value throws JSONException
        // while the body is being built.
        params.put("song_score", song_score)
        params.put("my_score", my_score)
        params.put("lyric_count", lyric_count)
        params.put("my_lyric_count", my_lyric_count)
        return service.finishSinging(params)
    }

    /**
     * 房主设置歌曲模式(原生伴唱/歌曲模式/歌词模式)
     */
    fun setSingingMode(
        room_id: Long? = null,
        mode: Int //0:原生伴唱 1:歌曲模式（伴唱，带歌词） 2:歌词模式（不带歌词背景回调，显示歌词）
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        // Mode values follow the parameter comment. For example, mode 2 asks for lyrics only,
        // without the lyric-background callback.
        params.put("mode", mode)
        return service.setSingingMode(params)
    }

    /**
     * 获取点歌配额
     */
    fun getPlayListQuota(
        room_id: Long? = null
    ): Observable<KtvPlayListQuotaJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        return service.getPlayListQuota(params)
    }

    /**
     * 话题演唱设置音频模式
     */
    fun setAudioMode(
        room_id: Long? = null,
        songCode: Long?,
        leadMid: Long?,
        isCompany: Boolean
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("song_code", songCode)
        // The leader's mid is sent under the key leader_mid even though the parameter is named
        // leadMid.
        params.put("leader_mid", leadMid)
        // Boolean mapped to an int flag: isCompany true sends mode 1, false sends mode 0.
        params.put("mode", if (isCompany) 1 else 0)
        return service.setAudioMode(params)
    }

    /**
     * ktv打断
     */
    fun singingAbort(
        room_id: Long? = null,
        action: String = "",
        song_code: Long = 0,
        song_score: Long = 0,
        my_score: Double = 0.0,
        lyric_count: Int = 0,
        my_lyric_count: Int = 0
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        // action defaults to an empty string, which, unlike null, is still included in the body.
        params.put("action", action)
        params.put("song_code", song_code)
        // song_score is a Long here, while my_score stays a Double, which can throw JSONException
        // when NaN or infinite.
        params.put("song_score", song_score)
        params.put("my_score", my_score)
        params.put("lyric_count", lyric_count)
        params.put("my_lyric_count", my_lyric_count)
        return service.singingAbort(params)
    }

    /**
     * 获取话题演唱模板
     */
    fun initTemplate(
        room_id: Long? = null
    ): Observable<KtvTemplateJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        return service.initTemplate(params)
    }

    /**
     * 加入合唱
     */
    @Throws(JSONException::class)
    fun joinChorus(
        room_id: Long? = null,
        songCode: Long? = null,
        mid: Long? = null
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("song_code", songCode)
        // The mid parameter is sent as leader_mid. All three parameters default to null, and a
        // null one is omitted from the body.
        params.put("leader_mid", mid)
        return service.joinChorus(params)
    }

    /**
     * 退出合唱
     */
    @Throws(JSONException::class)
    fun exitChorus(
        room_id: Long? = null,
        songCode: Long? = null,
        mid: Long? = null
    ): Observable<EmptyJson> {
        val params = org.json.JSONObject()
        params.put("room_id", room_id)
        params.put("song_code", songCode)
        // Uses the same body shape as joinChorus, so the two calls differ only in the service
        // endpoint.
        params.put("leader_mid", mid)
        return service.exitChorus(params)
    }

}
