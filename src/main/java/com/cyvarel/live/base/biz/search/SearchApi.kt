/*
 * Wraps SearchService calls for the search screens. Each method packs its arguments into a new
 * JSONObject body and returns the service's Observable as is, leaving subscription and threading
 * to the caller.
 */
package com.cyvarel.live.base.biz.search

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomJson
import com.cyvarel.live.roomsdk.bean.home.HotAnchorJson
import com.cyvarel.live.roomsdk.bean.other.HomeSearchResultJson
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.bean.search.MainSearchRecommendRoomJson
import com.cyvarel.live.roomsdk.bean.search.SearchDataJson
import org.json.JSONException
import org.json.JSONObject
import rx.Observable

class SearchApi {

    private val searchService: SearchService by lazyFast { HttpEngine.createAPI(SearchService::class.java) }

    /**
     * 获取我的粉丝
     */
    fun searchMyFans(id: String): Observable<UserMemberDataJson> {
        // The fans, followings and friends searches all send the same {"id": id} body; only the
        // endpoint differs.
        val obj = JSONObject()
        obj.put("id", id)
        return searchService.searchMyFans(obj)
    }

    /**
     * 获取我的关注
     */
    fun searchMyFollowings(id: String): Observable<UserMemberDataJson> {
        val obj = JSONObject()
        obj.put("id", id)
        return searchService.searchMyFollowings(obj)
    }

    /**
     * 获取我的好友
     */
    fun searchMyFriends(id: String): Observable<UserMemberDataJson> {
        val obj = JSONObject()
        obj.put("id", id)
        return searchService.searchMyFriends(obj)
    }

    /**
     * 获取搜索页推荐内容
     */
    fun searchPageRecommend(): Observable<MainSearchRecommendRoomJson> {
        val obj = JSONObject()
        // The body is an empty object, {}, as it also is for the hot anchor and hot room calls.
        return searchService.searchPageRecommend(obj)
    }

    /**
     * live搜索
     */
    @Throws(JSONException::class)
    fun liveSearch(id: String?, type: Int = 0): Observable<SearchDataJson> {
        val obj = JSONObject()
        // A null id goes to put, which stores no key, so the body becomes just {"type": 0} with
        // the default type.
        obj.put("id", id)
        obj.put("type", type)
        return searchService.liveSearch(obj)
    }

    /**
     * 主页搜索
     */
    fun mainSearch(keyWords: String?): Observable<HomeSearchResultJson> {
        val obj = JSONObject()
        // The key is "Keywords" with a capital K, unlike the other bodies here; a null keyWords
        // leaves the key out, giving {}.
        obj.put("Keywords", keyWords)
        return searchService.mainSearch(obj)
    }

    /**
     * 搜索页热门主播
     */
    fun getSearchHotAnchors(): Observable<HotAnchorJson> {
        val obj = JSONObject()
        return searchService.getSearchHotAnchors(obj)
    }

    /**
     * 搜索页热门房间
     */
    fun getSearchHotRooms(): Observable<HomeHotRoomJson> {
        val obj = JSONObject()
        return searchService.getSearchHotRooms(obj)
    }
}
