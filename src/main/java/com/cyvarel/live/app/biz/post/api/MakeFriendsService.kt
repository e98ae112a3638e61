/*
 * Declares the Retrofit POST endpoints behind MakeFriendsApi. Each takes a JSONObject body and
 * returns an RxJava Observable of the parsed response. The paths live in a companion object as
 * const values.
 */
package com.cyvarel.live.app.biz.post.api

import com.cyvarel.live.app.biz.post.bean.MakeFriendsJson
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherMeetResp
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface MakeFriendsService {

    /**
     * They must be const, because annotation arguments have to be compile-time constants.
     */
    companion object {
        const val getFriendList = "/recommend_app/app/v1/dynamic_anchor"

        const val DYNAMIC_USER_AND_ROOM = "/recommend_app/app/v1/dynamic_user_and_room"

        const val GET_RECOMMEND_SWITCH = "/recommend_app/app/v1/get_recommend_switch"

        const val SET_RECOMMEND_SWITCH = "/recommend_app/app/v1/set_recommend_switch"

    }

    /**
     * This constant shares its name with the method below it and resolves to the dynamic_anchor
     * path.
     */
    @POST(getFriendList)
    fun getFriendList(@Body json: JSONObject): Observable<MakeFriendsJson>

    @POST(DYNAMIC_USER_AND_ROOM)
    fun dynamicUserAndRoom(@Body json: JSONObject): Observable<PlayTogetherMeetResp>

    @POST(GET_RECOMMEND_SWITCH)
    fun getRecommendSwitch(@Body json: JSONObject): Observable<JSONObject>

    @POST(SET_RECOMMEND_SWITCH)
    fun setRecommendSwitch(@Body json: JSONObject): Observable<JSONObject>

}
