/*
 * Builds org.json request bodies for intimacy relations, close-friend space tasks and
 * qualifications, mic-line effects, favorability, nicknames, family red packets and family
 * membership, and hands each body to the IntimacyService method of the same name. Every public
 * method fills a fresh JSONObject and returns the service's Observable unchanged, so error
 * handling, threading and subscription belong to the caller. Calls share nothing but the service
 * proxy, so they need no particular order. Nullable arguments rely on org.json removing a key
 * whose value is null, which leaves absent values out of the body instead of sending JSON null.
 */
package com.cyvarel.live.base.biz.intimacy

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.UserMemberFavorDataJson
import com.cyvarel.live.roomsdk.bean.family.FamilyApplyListStateInfo
import com.cyvarel.live.roomsdk.bean.family.FamilyGiftTipsInfo
import com.cyvarel.live.roomsdk.bean.family.FamilyInvite
import com.cyvarel.live.roomsdk.bean.family.FamilyJoinApplyJson
import com.cyvarel.live.roomsdk.bean.family.FamilyRecvRecordData
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvInfo
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvSingleInfo
import com.cyvarel.live.roomsdk.bean.family.FamilyRoleJson
import com.cyvarel.live.roomsdk.bean.favorability.FavorAbilityTypeChangeJson
import com.cyvarel.live.roomsdk.bean.favorability.FavorabilityConfigJson
import com.cyvarel.live.roomsdk.bean.favorability.FavorabilityRelationJson
import com.cyvarel.live.roomsdk.bean.favorability.NickNameChangeJson
import com.cyvarel.live.roomsdk.bean.favorability.NicknameList
import com.cyvarel.live.roomsdk.bean.favorability.SingleFavorabilityJson
import com.cyvarel.live.roomsdk.bean.favorability.TaskMasterUserJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyInviteCouponJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyMicLineJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceQualifyRule
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacySpaceTaskList
import com.cyvarel.live.roomsdk.bean.intimacy.MicEffectSettingResponse
import com.cyvarel.live.roomsdk.bean.intimacy.ReddotData
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rx.Observable

class IntimacyApi {
    /**
     * A deprecated private constant that costUpgradeProps sends as room_id in every upgrade
     * request; nothing else here reads it.
     */
    private companion object {
        @Deprecated("")
        const val CLOSE_FRIEND_SPACE_ROOM_ID = 0L
    }

    /**
     * The service proxy comes from HttpEngine.createAPI for IntimacyService through the lazyFast
     * delegate, and every method below sends its body through this one instance.
     */
    private val service by lazyFast {
        HttpEngine.createAPI(IntimacyService::class.java)
    }

    /**
     * Reads the relation between mid and targetMid; a null id leaves its key out of the body.
     */
    fun relationGet(mid: Long?, targetMid: Long?): Observable<IntimacyRelationJson> {
        val json = JSONObject()
        json.put("mid", mid)
        json.put("target_mid", targetMid)
        return service.relationGet(json)
    }

    fun getRule(): Observable<IntimacyRuleData> {
        val json = JSONObject()
        return service.getRule(json)
    }

    /**
     * The invite is paid for by costMid. relation_cards is added only when cards is non-null, so
     * an empty list still adds the key and null omits it.
     */
    fun invite(
        costMid: Long?,
        targetMid: Long?,
        kindId: Int?,
        rankId: Int?,
        cards: List<IntimacyInviteCouponJson>?,
        from:String?,
    ): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("cost_mid", costMid)
        json.put("target_mid", targetMid)
        json.put("kind_id", kindId)
        json.put("rank_id", rankId)
        json.put("from",from)
        cards?.also { json.put("relation_cards", it) }
        return service.invite(json)
    }

    /**
     * Pages through one kind of relation for mid. limit is always sent, but page_token only when
     * given, so a null token yields a body without it.
     */
    fun list(mid: Long?, kind: Int?, limit: Int, pageToken: String?): Observable<IntimacyRelationList> {
        val json = JSONObject()
        json.put("mid", mid)
        json.put("kind", kind)
        json.put("limit", limit)
        pageToken?.also { json.put("page_token", it) }
        return service.list(json)
    }

    /**
     * Same paging shape as list, but for a pair of users. page_token is put unconditionally, yet a
     * null token still adds no key because org.json drops null values.
     */
    fun listQualifys(
        mid: Long?, target_mid: Long?, kind: Int?, limit: Int, pageToken: String?,
    ): Observable<IntimacyLimiRelationList> {
        val json = JSONObject().apply {
            put("mid", mid)
            put("target_mid", target_mid)
            put("kind", kind)
            put("limit", limit)
            put("page_token", pageToken)
        }
        return service.listQualifys(json)
    }

    /**
     * listTasks and stepSpace both send the plain mid/target_mid body from pairBody.
     */
    fun listTasks(mid: Long, targetMid: Long): Observable<IntimacySpaceTaskList> =
        service.listTasks(pairBody(mid, targetMid))

    fun stepSpace(mid: Long, targetMid: Long): Observable<EmptyJson> =
        service.stepSpace(pairBody(mid, targetMid))

    fun getQualifyRule(): Observable<IntimacySpaceQualifyRule> =
        service.getQualifyRule(JSONObject())

    /**
     * Adds kind and limit, both fixed at 1, onto a fresh pairBody, so mid 5 and target 9 give
     * {mid:5, target_mid:9, kind:1, limit:1}.
     */
    fun listSpaceQualifys(mid: Long, targetMid: Long): Observable<IntimacySpaceQualifyList> =
        service.listSpaceQualifys(pairBody(mid, targetMid).apply {
            put("kind", 1)
            put("limit", 1)
        })

    /**
     * Builds a new object on every call, which is why listSpaceQualifys can add keys to it without
     * touching any other request.
     */
    private fun pairBody(mid: Long, targetMid: Long) = JSONObject().apply {
        put("mid", mid)
        put("target_mid", targetMid)
    }

    /**
     * Sends one request from requestMid to many targets. A non-null list becomes a JSON array, so
     * [3, 4] is sent as [3,4] and an empty list as [], while a null list leaves target_mids out.
     */
    fun request(requestMid: Long?, targetMids: List<Long>?): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("request_mid", requestMid)
        json.put("target_mids", targetMids?.let { JSONArray(it) })
        return service.request(json)
    }

    /**
     * mode is a non-null Int and is always present, while the ids and qualify_relation_id drop out
     * when null.
     */
    fun topQualify(mid: Long?, targetMid: Long?, mode: Int, qualifyRelationId: String?): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("mid", mid)
        json.put("target_mid", targetMid)
        json.put("mode", mode)
        json.put("qualify_relation_id", qualifyRelationId)
        return service.topQualify(json)
    }

    /**
     * getRecordPrompt and clearRecordPrompt send the same one-field body, keyed by mid alone.
     */
    fun getRecordPrompt(mid: Long?): Observable<ReddotData> {
        val json = JSONObject()
        json.put("mid", mid)
        return service.getRecordPrompt(json)
    }

    fun clearRecordPrompt(mid: Long?): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("mid", mid)
        return service.clearRecordPrompt(json)
    }

    /**
     * All four arguments are non-null, so every key is present; room_id comes from the deprecated
     * constant, not from the caller.
     */
    fun costUpgradeProps(mid: Long,targetMid: Long,count:Int,level:Int): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("mid", mid)
        json.put("target_mid", targetMid)
        json.put("upgrade_props_num", count)
        json.put("upgrade_level", level)
        json.put("room_id", CLOSE_FRIEND_SPACE_ROOM_ID)
        return service.costUpgradeProps(json)
    }

    /**
     * Both lists go out as JSON arrays in their given order, and neither may be null because each
     * JSONArray is built straight from it.
     */
    fun listMicEffects(mics: List<Int>, micMids: List<Long>): Observable<IntimacyMicLineJson> {
        val json = JSONObject()
        json.put("mics", JSONArray(mics))
        json.put("mic_mids", JSONArray(micMids))
        return service.listMicEffects(json)
    }

    fun getMicEffectSetting(mid: Long, targetMid: Long): Observable<MicEffectSettingResponse> =
        service.getMicEffectSetting(pairBody(mid, targetMid))

    /**
     * mid is the current account id read from AccountManager at call time, not a caller-supplied
     * value; needCost is sent as a JSON boolean.
     */
    fun accept(relationId: String?,needCost: Boolean): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("relation_id", relationId)
        json.put("need_cost", needCost)
        json.put("mid", AccountManager.getInstance().currentUserId)
        return service.accept(json)
    }

    /**
     * Fills the same fields as invite, but targetMid is non-null so target_mid is always present,
     * and the body goes to the service's build method.
     */
    fun build(costMid: Long?, targetMid: Long, kindId: Int?, rankId: Int?, cards: List<IntimacyInviteCouponJson>?,from:String?): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("cost_mid", costMid)
        json.put("target_mid", targetMid)
        json.put("kind_id", kindId)
        json.put("rank_id", rankId)
        json.put("rank_id", rankId)
        json.put("from",from)
        cards?.also { json.put("relation_cards", it) }
        return service.build(json)
    }

    /**
     * Both parameters are non-null, so the body always holds relation_id and mid.
     */
    fun dissolve(relationId: String,mid: Long): Observable<EmptyJson> {
        val json = JSONObject().apply {
            put("relation_id", relationId)
            put("mid", mid)
        }
        return service.dissolve(json)
    }

    /**
     * As in accept, mid comes from AccountManager, so the caller supplies only the relation id.
     */
    fun reject(relationId: String?): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("relation_id", relationId)
        json.put("mid", AccountManager.getInstance().currentUserId)
        return service.reject(json)
    }

    fun nickRemarkList(mid: Long?): Observable<NicknameList> {
        val json = JSONObject()
        json.put("mid", mid)
        return service.nickRemarkList(json)
    }

    /**
     * guestId is sent under guest_id here, while singleFavorAbility and taskMasterUser send the
     * guest under guest_mid; keep each key exactly as its method has it.
     */
    fun nickRemark(guestId: Long?, mid: Long?, nickname: String?): Observable<NickNameChangeJson> {
        val json = JSONObject()
        json.put("guest_id", guestId)
        json.put("mid", mid)
        json.put("nickname", nickname)
        return service.nickRemark(json)
    }

    fun singleFavorAbility(guestId: Long?, mid: Long?): Observable<SingleFavorabilityJson> {
        val json = JSONObject()
        json.put("guest_mid", guestId)
        json.put("mid", mid)
        return service.singleFavorAbility(json)
    }

    fun nativePrivilegeList(mid: Long?): Observable<FavorabilityConfigJson> {
        val json = JSONObject()
        json.put("mid", mid)
        return service.nativePrivilegeList(json)
    }

    /**
     * room_id is added only for a non-null roomId, and the default of null keeps it out; taskType
     * is always sent.
     */
    fun taskFinishReport(guestId: Long?, mid: Long?,taskType:Int, roomId: Long? = null): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("guest_id", guestId)
        json.put("mid", mid)
        roomId?.also { json.put("room_id", it) }
        json.put("task_type",taskType)
        return service.taskFinishReport(json)
    }

    fun findFavorAbility(): Observable<FavorabilityRelationJson> {
        val json = JSONObject()
        return service.findFavorAbility(json)
    }

    fun favorAbilityNotify(guestId: Long?, mid: Long?): Observable<FavorAbilityTypeChangeJson> {
        val json = JSONObject()
        json.put("mid", mid)
        json.put("guest_id", guestId)
        return service.favorAbilityNotify(json)
    }

    /**
     * offset and mid are both dropped when null, so favorList(null, null) sends an empty object.
     */
    fun favorList(offset: Int?,mid:Long?): Observable<UserMemberFavorDataJson> {
        val json = JSONObject()
        json.put("offset", offset)
        mid?.also { json.put("mid",it) }
        return service.favorList(json)
    }

    fun clearFavor(guestId: Long?, mid: Long?, status: Int): Observable<EmptyJson> {
        val json = JSONObject()
        json.put("guest_id", guestId)
        json.put("mid", mid)
        json.put("status", status)
        return service.clearFavor(json)
    }

    fun taskMasterUser(guestMid: Long?, mid: Long?): Observable<TaskMasterUserJson> {
        val json = JSONObject()
        json.put("guest_mid", guestMid)
        json.put("mid", mid)
        return service.taskMasterUser(json)
    }

    fun favorStartReport(): Observable<EmptyJson> {
        val json = JSONObject()
        return service.favorStartReport(json)
    }


    /**
     * The JSONException declaration is for Java callers, since Kotlin has no checked exceptions.
     * JSONObject.put throws it only for non-finite numbers, which these integer and boolean fields
     * cannot hold.
     */
    @Throws(JSONException::class)
    fun getRedPacketList(from: Int?, isFilterHasRecv: Boolean?, roomId: Long?, rpId: Long?, rpStatus: Int?, familyId: Long? = null): Observable<FamilyRedEnvInfo> {
        val json = JSONObject()
        json.put("from", from)
        json.put("is_filter_has_recv", isFilterHasRecv)
        json.put("room_id", roomId)
        familyId?.also { json.put("family_id", it) }
        rpId?.also { json.put("rp_id", it) }
        json.put("rp_status", rpStatus)
        // need_content is 1 only when from equals 2, and -1 otherwise: from = 2 puts 1, while from
        // = 5 or null puts -1.
        json.put("need_content", if (from?.toInt() == 2) 1 else -1)
        return service.getRedPacketList(json)
    }

    /**
     * rpScene is non-null and always sent; rp_id and room_id drop out when null.
     */
    fun recvRedPacket(rpId: Long?, rpScene: Int, roomId: Long?): Observable<FamilyRecvRecordData> {
        val json = JSONObject()
        json.put("rp_id", rpId)
        json.put("rp_scene", rpScene)
        json.put("room_id", roomId)
        return service.recvRedPacket(json)
    }

    fun getOneRpRecvRecord(rpId: Long?): Observable<FamilyRecvRecordData> {
        val json = JSONObject()
        json.put("rp_id", rpId)
        return service.getOneRpRecvRecord(json)
    }

    /**
     * need_content defaults to -1, the same value getRedPacketList sends whenever from is not 2.
     */
    fun getOneRedPacket(rpId: Long?, need_content: Int = -1): Observable<FamilyRedEnvSingleInfo> {
        val json = JSONObject()
        json.put("rp_id", rpId)
        json.put("need_content", need_content)
        return service.getOneRedPacket(json)
    }


    @Throws(JSONException::class)
    fun checkSendFamilyGift(giftId: Long?): Observable<FamilyGiftTipsInfo> {
        val json = JSONObject()
        json.put("gift_id", giftId)
        return service.checkSendFamilyGift(json)
    }

    /**
     * The reply is parsed as FamilyGiftTipsInfo, the same type checkSendFamilyGift returns.
     */
    fun inviteJoinFamily(familyId: Long?, inviteMid: Long?): Observable<FamilyGiftTipsInfo> {
        val json = JSONObject()
        json.put("family_id", familyId)
        json.put("invite_mid", inviteMid)
        return service.inviteJoinFamily(json)
    }


    /**
     * A null list leaves family_ids out, while an empty list sends [].
     */
    fun batchGetMemberList(ids: List<Long>?): Observable<FamilyInvite> {
        val json = JSONObject()
        json.put("family_ids", ids?.let { JSONArray(it) })
        return service.batchGetMemberList(json)
    }

    fun familyMemberRole(familyId: Long?): Observable<FamilyRoleJson> {
        val json = JSONObject()
        json.put("family_id", familyId)
        return service.familyMemberRole(json)
    }

    /**
     * batchFamilyReview and familyTaskNotify take no arguments and send an empty object.
     */
    fun batchFamilyReview(): Observable<FamilyApplyListStateInfo> {
        val json = JSONObject()
        return service.batchFamilyReview(json)
    }

    fun familyTaskNotify(): Observable<EmptyJson> {
        val json = JSONObject()
        return service.familyTaskNotify(json)
    }

    /**
     * Sends only family_id, which is dropped when null and leaves an empty body.
     */
    fun joinFamily(familyId: Long?): Observable<FamilyJoinApplyJson> {
        val json = JSONObject()
        json.put("family_id", familyId)
        return service.joinFamily(json)
    }

}
