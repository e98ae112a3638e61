/*
 * Declares the two music endpoints as Retrofit POST calls. Each call sends a JSONObject body and
 * returns an RxJava Observable that emits the parsed response. The companion can build its own
 * Retrofit instance, but the repository gets its instance from HttpEngine.createAPI instead.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.search

import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.base.net.converter.WfGsonConverterFactory
import com.cyvarel.live.roomsdk.room.biz.bgmusic.bean.MusicUrlData
import com.cyvarel.live.roomsdk.room.biz.bgmusic.bean.SearchMusicData

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface SearchMusicService {

    @POST("/music/v1/music/search")
    fun search(@Body jsonObject: JSONObject): Observable<SearchMusicData>

    @POST("/music/v1/music/get_url")
    fun getMusicUrl(@Body jsonObject: JSONObject): Observable<MusicUrlData>

    companion object {

        // This value is read once, when the companion is first initialized. A later change to the
        // server environment does not reach create().
        private val BASE_URL: String = WfEnvApiImpl.getServerApiBaseUrl()

        // Uses the shared HttpEngine client and the Gson converter, so responses map straight onto
        // the bean classes.
        fun create(): SearchMusicService =
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(HttpEngine.getHttpClient())
                .addConverterFactory(WfGsonConverterFactory.create())
                .build()
                .create(SearchMusicService::class.java)
    }
}
