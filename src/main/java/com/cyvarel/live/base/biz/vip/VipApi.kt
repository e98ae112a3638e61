/*
 * Builds a JSON request body from each method's arguments and passes it to the matching VipService
 * call, returning that call's Observable unchanged. Methods without parameters still send an empty
 * JSON object.
 */
package com.cyvarel.live.base.biz.vip

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.vip.GiftVipInfo
import com.cyvarel.live.roomsdk.bean.vip.VipHomeReddotJson
import com.cyvarel.live.roomsdk.bean.vip.VipLevelInfo
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.bean.vip.WeeklyCardRedDotJson
import com.cyvarel.live.roomsdk.bean.weeklycard.VisitorWeeklyCardPrivilegeJson
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardPackEntryJson
import org.json.JSONObject
import rx.Observable

class VipApi {

    /**
     * The service proxy comes from HttpEngine.createAPI through the lazyFast delegate, and every
     * method on this instance shares it.
     */
    private val service: VipService by lazyFast {
        HttpEngine.createAPI<VipService>(VipService::class.java)
    }

    fun getLightVipInfo(): Observable<GiftVipInfo> {
        var json = JSONObject()
        return service.getLightVipInfo(json)
    }

    /**
     * [from] 入口来源
     * */
    fun vipStepDay(from: String): Observable<VipSignInData> {
        var json = JSONObject()
        json.put("from" , from)
        return service.vipStepDay(json)
    }

    /**
     * [packId] 礼包id
     * */
    fun stepDayReceive(packId: Long?): Observable<EmptyJson> {
        var json = JSONObject()
        // Because packId is nullable, this call resolves to JSONObject.put(String, Object), which
        // removes the key for a null value, so a null packId sends a body without pack_id.
        json.put("pack_id", packId)
        return service.stepDayReceive(json)
    }

    /**
     * [taskType] 任务id
     * [taskAction] 任务行为id
     * */
    fun submitTask(taskType: Long?, taskAction: Int?): Observable<JSONObject> {
        var json = JSONObject()
        // The same rule applies here and in redHot: a null taskType, taskAction or activityFrom
        // leaves that key out of the body.
        json.put("task_type", taskType)
        json.put("task_action", taskAction)
        return service.submitTask(json)
    }

    fun getUserTrackLevel(): Observable<VipLevelInfo> {
        var json = JSONObject()
        return service.getUserTrackLevel(json)
    }

    fun redHot(activityFrom: Int?): Observable<VipHomeReddotJson> {
        var json = JSONObject()
        json.put("activity_from", activityFrom)
        return service.redHot(json)
    }

    fun weeklyCardRedHot() : Observable<WeeklyCardRedDotJson>{
        var json = JSONObject()
        return service.weeklyCardRedHot(json)
    }

    fun weeklyCardVisitor() : Observable<VisitorWeeklyCardPrivilegeJson>{
        var json = JSONObject()
        return service.weeklyCardVisitor(json)
    }

    fun weeklyCardPackShowEntry(
        type: String,
        activityId: Number? = null
    ) : Observable<WeeklyCardPackEntryJson> {
        var json = JSONObject()
        json.put("type" , type)
        // activity_id is added only when an activityId is passed, so the default call sends just
        // the type.
        activityId?.let { json.put("activity_id" , it) }
        return service.weeklyCardPackShowEntry(json)
    }

    /**
     * Builds the same body as weeklyCardPackShowEntry but posts it to the close endpoint and
     * expects an EmptyJson response.
     */
    fun weeklyCardPackCloseEntry(
        type: String,
        activityId: Number? = null
    ) : Observable<EmptyJson> {
        val json = JSONObject()
        json.put("type" , type)
        activityId?.let { json.put("activity_id" , it) }
        return service.weeklyCardPackCloseEntry(json)
    }
}
