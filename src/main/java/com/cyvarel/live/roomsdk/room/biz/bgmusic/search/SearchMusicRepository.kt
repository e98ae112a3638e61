/*
 * Turns search and URL-lookup arguments into JSON request bodies and passes them to
 * SearchMusicService. The service instance is created through HttpEngine on first use.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.search

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.room.biz.bgmusic.bean.MusicUrlData
import com.cyvarel.live.roomsdk.room.biz.bgmusic.bean.SearchMusicData

import org.json.JSONObject

import rx.Observable

class SearchMusicRepository {

    /**
     * Built lazily, so no API object exists until the first request.
     */
    private val postService: SearchMusicService
            by lazyFast { HttpEngine.createAPI(SearchMusicService::class.java) }

    /**
     * Null arguments are not sent, because JSONObject.put with a null value removes the key.
     */
    fun search(cursor: String?, size: Long?, word: String?): Observable<SearchMusicData> {
        return postService.search(JSONObject().apply {
            put("cursor", cursor)
            put("size", size)
            put("word", word)
        })
    }

    fun getMusicUrlById(id: String?): Observable<MusicUrlData> {
        return postService.getMusicUrl(JSONObject().apply {
            put("id", id)
        })
    }
}
