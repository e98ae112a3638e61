/*
 * Declares the album endpoints as a Retrofit interface that AlbumApi obtains through
 * HttpEngine.createAPI and feeds with ready-built JSONObject bodies. Every call is a POST to a
 * path from AlbumServer and returns an RxJava 1 Observable of the parsed bean.
 */
package com.cyvarel.live.base.biz.album

import com.cyvarel.live.roomsdk.bean.album.AlbumLikeCountListJson
import com.cyvarel.live.roomsdk.bean.album.AlbumListJson
import com.cyvarel.live.roomsdk.bean.album.AlbumVisitorJson
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson3
import com.cyvarel.live.roomsdk.bean.other.EmptyJson

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * Write calls return EmptyJson. The two room list calls share AlbumListJson, and both access and
 * like records use the BaseDataJson3 wrapper around AlbumVisitorJson.
 */
interface AlbumService {
    //开启/关闭在线相册
    @POST(AlbumServer.TOGGLE_ALBUM)
    fun toggleAlbum(@Body json: JSONObject): Observable<EmptyJson>

    //喜欢图片相册
    @POST(AlbumServer.LIKE_PHOTO)
    fun likePhoto(@Body json: JSONObject): Observable<EmptyJson>

    //不喜欢图片相册
    @POST(AlbumServer.UNLIKE_PHOTO)
    fun unlikePhoto(@Body json: JSONObject): Observable<EmptyJson>

    //访问相册
    @POST(AlbumServer.ALBUM_ACCESS)
    fun albumAccess(@Body json: JSONObject): Observable<EmptyJson>

    //房间相册资料
    @POST(AlbumServer.ROOM_ALBUM_LIST)
    fun roomAlbumList(@Body json: JSONObject): Observable<AlbumListJson>

    //房间相册资料公屏
    @POST(AlbumServer.ROOM_ALBUM_PUBLIC_SCREEN)
    fun roomAlbumPublicScreen(@Body json: JSONObject): Observable<AlbumListJson>

    //查看相册访问记录
    @POST(AlbumServer.ALBUM_ACCESS_LIST)
    fun roomAlbumAccessList(@Body json: JSONObject): Observable<BaseDataJson3<AlbumVisitorJson>>

    //查看相册点赞记录
    @POST(AlbumServer.ALBUM_LIKE_LIST)
    fun roomAlbumLikeList(@Body json: JSONObject): Observable<BaseDataJson3<AlbumVisitorJson>>

    /**
     * Returns like counts for the photo ids that AlbumApi puts under the body's photo_ids key.
     */
    @POST(AlbumServer.ALBUM_LIKE_COUNT)
    fun getAlbumLikeCount(@Body json: JSONObject): Observable<AlbumLikeCountListJson>
}
