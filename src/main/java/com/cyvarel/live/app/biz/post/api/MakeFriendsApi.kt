/*
 * Turns optional friend-search filters and switch flags into JSONObject request bodies and hands
 * them to MakeFriendsService. The service is created through HttpEngine on first use. Each method
 * only builds a body and returns the service's Observable without subscribing to it.
 */
package com.cyvarel.live.app.biz.post.api

import com.cyvarel.live.app.biz.post.bean.MakeFriendsJson
import com.cyvarel.live.app.biz.post.bean.MakeFriendsRequestJson
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.home.PlayTogetherMeetResp
import org.json.JSONException
import org.json.JSONObject
import rx.Observable

class MakeFriendsApi {

    private val makeFriendsApi: MakeFriendsService by lazyFast {
        HttpEngine.createAPI(MakeFriendsService::class.java)
    }

    /**
     * gender: 性别，为 -1 时不传
     * is_online: 是否在线
     * minimum_age: 最小年龄
     * maximum_age: 最大年龄
     */
    @Throws(JSONException::class)
    fun getFriendList(params: MakeFriendsRequestJson? = null, page: Int = 1): Observable<MakeFriendsJson> {
        // The page is always sent, and the filters only when params is non-null. For example, null
        // params with page 2 gives {"page":2}.
        val param = JSONObject().apply {
            put("page", page)
            if (params != null) {
                // A gender of -1 means "any" and is left out of the body. Gender 1 with isOnline
                // true adds "gender":1 and "is_online":true.
                if (params.gender != -1) {
                    put("gender", params.gender)
                }
                put("is_online", params.isOnline)
                put("minimum_age", params.minimumAge)
                put("maximum_age", params.maximumAge)
            }
        }

        return makeFriendsApi.getFriendList(param)
    }

    /**
     * 获取play together列表
     */
    fun dynamicUserAndRoom(params: MakeFriendsRequestJson? = null): Observable<PlayTogetherMeetResp> {
        // Here page comes from params, not an argument. Null params sends an empty body, and
        // gender is sent even when it is -1.
        val param = JSONObject().apply {
            if (params != null) {
                put("page", params.page)
                put("page_size", params.page_size)
                put("gender", params.gender)
                put("is_online", params.isOnline)
                put("minimum_age", params.minimumAge)
                put("maximum_age", params.maximumAge)
            }
        }

        return makeFriendsApi.dynamicUserAndRoom(param)
    }

    /**
     * 推荐用户是否可见开关
     */
    fun getRecommendSwitch(): Observable<JSONObject> {
        // The request body is empty.
        val param = JSONObject()

        return makeFriendsApi.getRecommendSwitch(param)
    }

    /**
     * 推荐用户是否可见开关设置
     */
    fun setRecommendSwitch(isOpenFindList: Boolean? = null, isOpenRecommend: Boolean? = null): Observable<JSONObject> {
        // Each flag is added only when non-null, so a caller can send one switch without the
        // other. For example, isOpenRecommend=false alone gives {"is_open_recommend":false}.
        val param = JSONObject().apply {
            if (isOpenFindList != null) {
                put("is_open_find_list", isOpenFindList)
            }
            if (isOpenRecommend != null) {
                put("is_open_recommend", isOpenRecommend)
            }
        }
        return makeFriendsApi.setRecommendSwitch(param)
    }
}
