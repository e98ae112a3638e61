/*
 * Declares the settings endpoints for Retrofit, with RxJava Observables as return types. Every
 * method is a POST whose whole request body is the JSONObject it receives. The paths come from
 * constants in the companion object, and the annotations can read them because they are
 * compile-time constants. Responses are decoded into typed beans, a raw String or a JSONObject,
 * depending on the declared type.
 */
package com.cyvarel.live.base.biz.setting

import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsEntranceJson
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsSwitchSwitchJson
import com.cyvarel.live.roomsdk.bean.room.EnterRoomInvisibleSwitchJson
import com.cyvarel.live.roomsdk.bean.room.SetAnnualBenefitsSwitchSwitchJson
import com.cyvarel.live.roomsdk.bean.setting.NewPushSettingJson
import com.cyvarel.live.roomsdk.bean.setting.PrivacySettingJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface SettingService {
    // 直播消息推送 获取推送设置
    @POST(liveMiscGetPushSetting)
    fun liveMiscGetPushSetting(@Body body: JSONObject): Observable<NewPushSettingJson>

    // 直播消息推送 修改推送设置
    @POST(liveMiscUpdatePushSetting)
    fun liveMiscUpdatePushSetting(@Body json: JSONObject): Observable<String>

    /**
     * Lists the privacy settings. SettingApi always posts an empty object as the body.
     */
    @POST(privacySettingList)
    fun privacySettingList(@Body body: JSONObject): Observable<PrivacySettingJson>

    /**
     * The response is read as a raw String, not as a typed bean.
     */
    @POST(privacySettingUpdate)
    fun privacySettingUpdate(@Body body: JSONObject): Observable<String>

    //设置贵族权益
    @POST(setNoblePrivilege)
    fun setNoblePrivilege(@Body json: JSONObject): Observable<EnterRoomInvisibleSwitchJson>

    // 获取用户陌生人标签
    @POST(GET_USER_STRANGER_TAG)
    fun getUserStrangerTag(@Body body: JSONObject): Observable<JSONObject>

    // POST 更新我设置的陌生人标签状态
    @POST(UPDATE_USER_STRANGER_TAG)
    fun updateUserStrangerTag(@Body body: JSONObject): Observable<JSONObject>

    // Adjust 获取到归因变化时，调用接口上报到直播服务端
    @POST(UPDATE_ADJUST_ATTRIBUTION_CHANGED)
    fun updateAdjustAttributionChanged(@Body body: JSONObject): Observable<JSONObject>


    /** 首页我的tab - 年度权益 */
    @POST(ANNUAL_BENEFITS_ENTRANCE)
    fun annualBenefitsEntry(@Body json: JSONObject): Observable<AnnualBenefitsEntranceJson>
    /** 首页我的tab - 年度权益结束 */


    /**************** 开关外推 start ****************/
    // 获取年度权益开关状态
    @POST(GET_ANNUAL_BENEFITS_SWITCH)
    fun getAnnualBenefitsSwitch(@Body body: JSONObject): Observable<AnnualBenefitsSwitchSwitchJson>
    // 设置年度权益开关状态
    @POST(SET_ANNUAL_BENEFITS_SWITCH)
    fun setAnnualBenefitsSwitch(@Body json: JSONObject): Observable<SetAnnualBenefitsSwitchSwitchJson>
    /**************** 开关外推 end ****************/


    companion object {
        // The path constants begin with a slash, so Retrofit resolves them against the host of the
        // base URL, and any path in the base URL is replaced. Some constants share their method's
        // name. Renaming one does not rename the other, and the @POST annotation refers to the
        // constant.
        const val liveMiscGetPushSetting = "/hiya_push/app/get_message_push_switch"
        const val liveMiscUpdatePushSetting = "/hiya_push/app/update_message_push_switch"
        const val privacySettingList = "/user_v2/app/privacy_setting/list"
        const val privacySettingUpdate = "/user_v2/app/privacy_setting/update"
        // The response is typed as EnterRoomInvisibleSwitchJson, whatever permission name is sent.
        const val setNoblePrivilege = "/privilege_v2/app/noble_user/set_privilege"

        const val GET_USER_STRANGER_TAG = "/live/account/get_user_stranger_tag"
        const val UPDATE_USER_STRANGER_TAG = "/live/account/update_user_stranger_tag"
        // This path is called by updateAdjustAttributionChanged in SettingApi.
        const val UPDATE_ADJUST_ATTRIBUTION_CHANGED = "/misc_v2/app/adjust/report_active"

        /** 年度权益 */
        const val ANNUAL_BENEFITS_ENTRANCE = "/rights_center/app/annual/entrance"
        // The get and set switch paths share the annual rights-center prefix and differ only in
        // their last segment.
        const val GET_ANNUAL_BENEFITS_SWITCH = "/rights_center/app/annual/switch_get"
        const val SET_ANNUAL_BENEFITS_SWITCH = "/rights_center/app/annual/switch_set"
        /** 年度权益结束 */


    }
}
