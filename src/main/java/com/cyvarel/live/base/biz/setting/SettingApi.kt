/*
 * Wraps the settings HTTP endpoints so that callers pass plain values instead of building request
 * bodies. Each method builds a JSONObject body from its arguments, then hands it to the matching
 * SettingService method and returns that method's Observable unchanged. Nothing here subscribes,
 * so the caller's subscription decides when the request runs and on which thread. The only shared
 * state is the service instance. It is built once through HttpEngine.createAPI and reused by every
 * method.
 */
package com.cyvarel.live.base.biz.setting

import android.text.TextUtils
import com.google.gson.Gson
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsEntranceJson
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsSwitchSwitchJson
import com.cyvarel.live.roomsdk.bean.room.EnterRoomInvisibleSwitchJson
import com.cyvarel.live.roomsdk.bean.room.SetAnnualBenefitsSwitchSwitchJson
import com.cyvarel.live.roomsdk.bean.setting.NewPushSettingJson
import com.cyvarel.live.roomsdk.bean.setting.PrivacySettingBean
import com.cyvarel.live.roomsdk.bean.setting.PrivacySettingJson
import org.json.JSONObject
import rx.Observable

class SettingApi {

    /**
     * The service is built through lazyFast, not in the constructor, so constructing SettingApi
     * does no HTTP setup work.
     */
    private val service: SettingService by lazyFast {
        HttpEngine.createAPI(
            SettingService::class.java
        )
    }

    fun liveMiscGetPushSetting(mid: Long, from: String? = null): Observable<NewPushSettingJson> {
        val json = JSONObject().apply {
            put("mid", mid)
            // TextUtils.isEmpty is true for both null and "", so in either case the body carries
            // only mid, for example {"mid":42}.
            if (!TextUtils.isEmpty(from)) {
                put("from", from)
            }
        }
        return service.liveMiscGetPushSetting(json)
    }

    fun liveMiscUpdatePushSetting(json: NewPushSettingJson): Observable<String> {
        val body = JSONObject().apply {
            put("main_switch", json.main_switch)
            // The mid comes from the logged-in account, not from the passed json, so this update
            // always applies to the current user.
            put("mid", AccountManager.getInstance().currentUserId)
            put("sub_switch", JSONObject().apply {
                // When sub_switch is null the apply block is skipped, and sub_switch is still
                // sent, as the empty object {}. Inside the block, put targets the enclosing new
                // JSONObject, while the switch values are read from sub_switch.
                json.sub_switch?.apply {
                    put("friend_switch", friend_switch)
                    put("interactive_switch", interactive_switch)
                    put("recommend_switch", recommend_switch)
                    put("ban_disturb_switch", ban_disturb_switch)
                }
            })
        }
        return service.liveMiscUpdatePushSetting(body)
    }

    fun privacySettingList(): Observable<PrivacySettingJson> {
        val json = JSONObject()
        return service.privacySettingList(json)
    }

    fun privacySettingUpdate(bean: PrivacySettingBean): Observable<String> {
        // The bean is wrapped in PrivacySettingJson, serialized by Gson and parsed back, so the
        // body's keys are Gson's field names for PrivacySettingJson.
        val json = JSONObject(Gson().toJson(PrivacySettingJson(bean)))
        return service.privacySettingUpdate(json)
    }

    /**
     * Status goes out as a JSON number here. setAnnualBenefitsSwitch sends its status as a JSON
     * boolean.
     */
    fun setNoblePrivilege(permissionName: String, status: Int): Observable<EnterRoomInvisibleSwitchJson> {
        val json = JSONObject().apply {
            put("permission_name", permissionName)
            put("status", status)
        }
        return service.setNoblePrivilege(json)
    }// 隐身进房无痕

    fun getUserStrangerTag(): Observable<JSONObject> {
        // The endpoint takes no parameters, so an empty object {} is posted as the body.
        val json = JSONObject()
        return service.getUserStrangerTag(json)
    }

    fun updateUserStrangerTag(status: Int): Observable<JSONObject> {
        val json = JSONObject().apply {
            put("status", status)
        }
        return service.updateUserStrangerTag(json)
    }

    // Adjust 获取到归因变化时，调用接口上报到直播服务端
    fun updateAdjustAttributionChanged(campaign: String, hDid: String, trackerToken: String): Observable<JSONObject> {
        // The argument hDid is sent under the key h_did, and trackerToken under the key tracker.
        val json = JSONObject().apply {
            put("campaign", campaign)
            put("h_did", hDid)
            put("tracker", trackerToken)
        }
        return service.updateAdjustAttributionChanged(json)
    }


    /** 首页我的tab - 年度权益 */
    fun annualBenefitsEntry(isVisibleToUser: Boolean): Observable<AnnualBenefitsEntranceJson> {
        val json = JSONObject()
        // 首页我的tab调用的接口加上from=my_tab参数
        if (isVisibleToUser) {
            // With isVisibleToUser false the body is the empty object {}. With it true, the body
            // is {"from":"my_tab"}.
            json.put("from", "my_tab")
        }
        return service.annualBenefitsEntry(json)
    }
    /** 首页我的tab - 年度权益结束 */

    /**************** 开关外推 start ****************/
    // 获取年度权益开关状态
    fun getAnnualBenefitsSwitch(): Observable<AnnualBenefitsSwitchSwitchJson> {
        val params = JSONObject()
        // Both annual-benefit switch calls send business_type as annual_right. A set call with
        // ("x", true) posts {"right_type":"x","status":true,"business_type":"annual_right"}.
        params.put("business_type", "annual_right")
        return service.getAnnualBenefitsSwitch(params)
    }

    // 设置年度权益开关状态
    fun setAnnualBenefitsSwitch(rightType: String, status: Boolean): Observable<SetAnnualBenefitsSwitchSwitchJson> {
        val params = JSONObject()
        params.put("right_type", rightType)
        params.put("status", status)
        params.put("business_type", "annual_right")
        return service.setAnnualBenefitsSwitch(params)
    }
    /**************** 开关外推 end ****************/
}
