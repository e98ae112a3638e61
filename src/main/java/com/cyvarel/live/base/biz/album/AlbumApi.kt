/*
 * Turns typed album arguments into JSONObject request bodies and forwards each one to the matching
 * AlbumService endpoint, returning that endpoint's Observable unchanged. Every method follows the
 * same path: apply fills a fresh JSONObject, then run hands it to the service as this.
 */
package com.cyvarel.live.base.biz.album

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine

import org.json.JSONException
import org.json.JSONObject

class AlbumApi {
    /**
     * All methods share this one service property, which comes from HttpEngine.createAPI through
     * the lazyFast delegate.
     */
    private val albumService by lazyFast {
        HttpEngine.createAPI(AlbumService::class.java)
    }

    @Throws(JSONException::class)
    fun toggleAlbum(roomId: Long?, mid: Long?, isOpen: Boolean) = JSONObject().apply {
        put("room_id", roomId)
        put("mid", mid)
        // The server receives 1 for open and 0 for closed, not a boolean.
        put("status", if (isOpen) 1 else 0)
    }.run {
        albumService.toggleAlbum(this)
    }

    fun likePhoto(mid: Long?, photoId: Long) = JSONObject().apply {
        put("mid", mid)
        put("photo_id", photoId)
    }.run {
        albumService.likePhoto(this)
    }

    fun unlikePhoto(mid: Long?, photoId: Long) = JSONObject().apply {
        put("mid", mid)
        put("photo_id", photoId)
    }.run {
        albumService.unlikePhoto(this)
    }

    fun albumAccess(mid: Long?) = JSONObject().apply {
        put("mid", mid)
    }.run {
        albumService.albumAccess(this)
    }

    fun roomAlbumList(roomId: Long?, mid: Long?) = JSONObject().apply {
        put("room_id", roomId)
        put("mid", mid)
    }.run {
        albumService.roomAlbumList(this)
    }

    fun roomAlbumPublicScreen(roomId: Long?, mid: Long?) = JSONObject().apply {
        put("room_id", roomId)
        put("mid", mid)
    }.run {
        albumService.roomAlbumPublicScreen(this)
    }

    fun roomAlbumAccessList(roomId: Long?, mid: Long?, offset: String?) = JSONObject().apply {
        put("room_id", roomId)
        put("mid", mid)
        put("offset", offset)
    }.run {
        albumService.roomAlbumAccessList(this)
    }

    fun roomAlbumLikeList(roomId: Long? = 0, mid: Long? = 0, offset: String? = null, photo_id :Long? = 0) = JSONObject().apply {
        // Elvis binds tighter than >, so a null or non-positive roomId, such as the default 0,
        // leaves room_id out of the body. photo_id below is filtered the same way, while mid and
        // offset are put unconditionally.
        if (roomId ?:0 > 0)
            put("room_id", roomId)
        put("mid", mid)
        if (photo_id ?:0 > 0)
        put("photo_id",photo_id)
        put("offset", offset)
    }.run {
        albumService.roomAlbumLikeList(this)
    }

    fun getAlbumLikeCount(mid:Long,photo_ids: ArrayList<Long>) = JSONObject().apply {
        put("mid", mid)
        put("photo_ids", photo_ids)
    }.run{
        albumService.getAlbumLikeCount(this)
    }
}
