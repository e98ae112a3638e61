/*
 * Declares the Retrofit interface behind SearchApi. Every method POSTs a JSONObject body to a path
 * from SearchServer and returns an rx Observable typed to a response bean. The fans, followings
 * and friends searches share the UserMemberDataJson response type.
 */
package com.cyvarel.live.base.biz.search

import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomJson
import com.cyvarel.live.roomsdk.bean.home.HotAnchorJson
import com.cyvarel.live.roomsdk.bean.other.HomeSearchResultJson
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.bean.search.MainSearchRecommendRoomJson
import com.cyvarel.live.roomsdk.bean.search.SearchDataJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface SearchService {

    @POST(SearchServer.SEARCH_MY_FANS)
    fun searchMyFans(@Body json: JSONObject): Observable<UserMemberDataJson>

    @POST(SearchServer.SEARCH_MY_FOLLOWINGS)
    fun searchMyFollowings(@Body json: JSONObject): Observable<UserMemberDataJson>

    @POST(SearchServer.SEARCH_MY_FRIENDS)
    fun searchMyFriends(@Body json: JSONObject): Observable<UserMemberDataJson>

    /**
     * The parameter here is named jsonObject, but like the others it is sent as the whole request
     * body.
     */
    @POST(SearchServer.SEARCH_RECOMMEND)
    fun searchPageRecommend(@Body jsonObject: JSONObject): Observable<MainSearchRecommendRoomJson>

    @POST(SearchServer.liveSearch)
    fun liveSearch(@Body json: JSONObject): Observable<SearchDataJson>

    @POST(SearchServer.MAIN_SEARCH)
    fun mainSearch(@Body json: JSONObject): Observable<HomeSearchResultJson>

    /**
     * Both hot-list methods reuse beans from the home package, HotAnchorJson and HomeHotRoomJson,
     * as their response types.
     */
    @POST(SearchServer.SEARCH_HOT_ANCHORS)
    fun getSearchHotAnchors(@Body json: JSONObject): Observable<HotAnchorJson>

    @POST(SearchServer.SEARCH_HOT_ROOMS)
    fun getSearchHotRooms(@Body json: JSONObject): Observable<HomeHotRoomJson>
}
