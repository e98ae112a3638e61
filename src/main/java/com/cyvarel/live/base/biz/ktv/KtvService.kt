/*
 * Declares the KTV room endpoints as a Retrofit interface. Each method posts a JSONObject body to
 * a path taken from KtvServer and returns an RxJava 1 Observable of the decoded response. The
 * calls cover room template setup, hot song categories and lists, playlist reads and edits, the
 * singing flow and chorus membership. Calls whose replies carry nothing the client reads are typed
 * EmptyJson. With Retrofit's Rx adapter nothing is sent until the Observable is subscribed.
 */
package com.cyvarel.live.base.biz.ktv

import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsCategoryJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListQuotaJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvStartSingJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvTemplateJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.KtvUpToTopResult

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface KtvService {
    @POST(KtvServer.INIT_TEMPLATE)
    fun initTemplate(@Body req: JSONObject): Observable<KtvTemplateJson>

    @POST(KtvServer.HOT_SONGS_CATEGORY)
    fun hotSongsCategory(@Body req: JSONObject): Observable<KtvHotSongsCategoryJson>

    @POST(KtvServer.HOT_SONGS)
    fun hotSongs(@Body req: JSONObject): Observable<KtvHotSongsJson>

    @POST(KtvServer.GET_PLAYLIST)
    fun getPlayList(@Body req: JSONObject): Observable<KtvPlayListJson>

    @POST(KtvServer.GET_PLAYLIST_QUOTA)
    fun getPlayListQuota(@Body req: JSONObject): Observable<KtvPlayListQuotaJson>

    /**
     * The add reply is decoded with the same type as the quota query, so both responses are parsed
     * alike.
     */
    @POST(KtvServer.ADD_PLAYLIST)
    fun addPlayList(@Body req: JSONObject): Observable<KtvPlayListQuotaJson>

    @POST(KtvServer.SONG_DELETE)
    fun songDelete(@Body req: JSONObject): Observable<EmptyJson>

    @POST(KtvServer.SONG_UP_TO_TOP)
    fun songUpToTop(@Body req: JSONObject): Observable<KtvUpToTopResult>

    @POST(KtvServer.START_SINGING)
    fun startSinging(@Body req: JSONObject): Observable<KtvStartSingJson>

    @POST(KtvServer.FINISH_SINGING)
    fun finishSinging(@Body req: JSONObject): Observable<EmptyJson>

    @POST(KtvServer.NEXT_SONG)
    fun nextSong(@Body req: JSONObject): Observable<EmptyJson>

    @POST(KtvServer.SET_AUDIO_MODE)
    fun setAudioMode(@Body req: JSONObject): Observable<EmptyJson>

    @POST(KtvServer.JOIN_CHORUS)
    fun joinChorus(@Body req: JSONObject): Observable<EmptyJson>

    @POST(KtvServer.EXIT_CHORUS)
    fun exitChorus(@Body req: JSONObject): Observable<EmptyJson>

    @POST(KtvServer.SET_SINGING_MODE)
    fun setSingingMode(@Body req: JSONObject): Observable<EmptyJson>

    @POST(KtvServer.SINGING_ABORT)
    fun singingAbort(@Body req: JSONObject): Observable<EmptyJson>


    /**
     * Sing history is decoded with the hot songs type, so both song lists share one response
     * shape.
     */
    @POST(KtvServer.MY_SING_HISTORY)
    fun mySingHistory(@Body req: JSONObject): Observable<KtvHotSongsJson>

    @POST(KtvServer.READ_SINGING)
    fun readSinging(@Body req: JSONObject): Observable<EmptyJson>
}
