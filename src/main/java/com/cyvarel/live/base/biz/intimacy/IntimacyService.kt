/*
 * Declares Retrofit calls for intimacy relations, relation spaces and their qualifications and
 * tasks, mic effects, favorability, family membership and family red packets. Every method POSTs a
 * single JSONObject as the request body to a path taken from IntimacyServer and returns an RxJava
 * 1 Observable of the parsed response. Using it needs a Retrofit instance with an RxJava adapter
 * plus converters that can write JSONObject and read each response class. Each returned Observable
 * is cold, so nothing is sent until a caller subscribes, and every new subscription sends the
 * request again.
 */
package com.cyvarel.live.base.biz.intimacy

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

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * Instances come from Retrofit.create, which builds a proxy for this interface; the interface
 * keeps no state of its own between calls.
 */
interface IntimacyService {

    /**
     * The annotation arguments must be compile-time constants, which is why every path in
     * IntimacyServer is declared as const val.
     */
    @POST(IntimacyServer.relationGet)
    fun relationGet(
        @Body body: JSONObject
    ): Observable<IntimacyRelationJson>

    /**
     * accept, reject, invite, request and dissolve all answer with EmptyJson, so none of them
     * gives back a relation object to the caller.
     */
    @POST(IntimacyServer.ACCEPT)
    fun accept(@Body body: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.REJECT)
    fun reject(@Body body: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.INVITE)
    fun invite(@Body body: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.REQUEST)
    fun request(@Body body: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.DISSOLVE)
    fun dissolve(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * Named list although it posts to RELATION_LIST; it yields IntimacyRelationList, while
     * relationGet above yields IntimacyRelationJson.
     */
    @POST(IntimacyServer.RELATION_LIST)
    fun list(@Body body: JSONObject): Observable<IntimacyRelationList>

    @POST(IntimacyServer.COST_UPGRADE_PROPS)
    fun costUpgradeProps(@Body body: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.STEP_SPACE)
    fun stepSpace(@Body body: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.LIST_QUALIFYS)
    fun listQualifys(@Body params: JSONObject): Observable<IntimacyLimiRelationList>

    @POST(IntimacyServer.BUILD)
    fun build(@Body params: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.LIST_MIC_EFFECTS)
    fun listMicEffects(@Body params: JSONObject): Observable<IntimacyMicLineJson>

    /**
     * clearRecordPrompt and getRecordPrompt form a pair on the record prompt paths: the get
     * returns ReddotData and the clear returns EmptyJson.
     */
    @POST(IntimacyServer.CLEAR_RECORD_PROMPT)
    fun clearRecordPrompt(@Body params: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.GET_RECORD_PROMPT)
    fun getRecordPrompt(@Body params: JSONObject): Observable<ReddotData>

    @POST(IntimacyServer.GET_MIC_EFFECT_SETTING)
    fun getMicEffectSetting(@Body params: JSONObject): Observable<MicEffectSettingResponse>

    @POST(IntimacyServer.GET_RULE)
    fun getRule(@Body params: JSONObject): Observable<IntimacyRuleData>

    /**
     * listSpaceQualifys, getQualifyRule and listTasks each have their own response class, so a
     * change to one response format touches only that class.
     */
    @POST(IntimacyServer.LIST_SPACE_QUALIFYS)
    fun listSpaceQualifys(@Body params: JSONObject): Observable<IntimacySpaceQualifyList>

    @POST(IntimacyServer.GET_QUALIFY_RULE)
    fun getQualifyRule(@Body params: JSONObject): Observable<IntimacySpaceQualifyRule>

    @POST(IntimacyServer.LIST_TASKS)
    fun listTasks(@Body params: JSONObject): Observable<IntimacySpaceTaskList>

    @POST(IntimacyServer.TOP_QUALIFY)
    fun topQualify(@Body params: JSONObject): Observable<EmptyJson>

    /**
     * Family
     * */

    @POST(IntimacyServer.FAMILY_MEMBER_ROLE)
    fun familyMemberRole(@Body params: JSONObject): Observable<FamilyRoleJson>

    /**
     * Returns FamilyGiftTipsInfo, the same class inviteJoinFamily returns, so a change to that
     * class affects the replies of both calls.
     */
    @POST(IntimacyServer.CHECK_SEND_FAMILY_GIFT)
    fun checkSendFamilyGift(@Body params: JSONObject): Observable<FamilyGiftTipsInfo>

    /**
     * roomsdk new profile
     * */

    @POST(IntimacyServer.SINGLE_FAVOR_ABILITY)
    fun singleFavorAbility(@Body params: JSONObject): Observable<SingleFavorabilityJson>

    /**
     * favorAbilityNotify, findFavorAbility, taskMasterUser and nickRemark each return data, while
     * clearFavor, taskFinishReport and favorStartReport return EmptyJson.
     */
    @POST(IntimacyServer.FAVOR_ABILITY_NOTIFY)
    fun favorAbilityNotify(@Body params: JSONObject): Observable<FavorAbilityTypeChangeJson>

    @POST(IntimacyServer.FIND_FAVOR_ABILITY)
    fun findFavorAbility(@Body params: JSONObject): Observable<FavorabilityRelationJson>

    @POST(IntimacyServer.TASK_MASTER_USER)
    fun taskMasterUser(@Body params: JSONObject): Observable<TaskMasterUserJson>

    @POST(IntimacyServer.CLEAR_FAVOR)
    fun clearFavor(@Body params: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.NICK_REMARK)
    fun nickRemark(@Body params: JSONObject): Observable<NickNameChangeJson>

    @POST(IntimacyServer.TASK_FINISH_REPORT)
    fun taskFinishReport(@Body params: JSONObject): Observable<EmptyJson>

    @POST(IntimacyServer.FAVOR_START_REPORT)
    fun favorStartReport(@Body params: JSONObject): Observable<EmptyJson>


    /*Ic  family user join  */

    @POST(IntimacyServer.JOIN_FAMILY)
    fun joinFamily(@Body params: JSONObject): Observable<FamilyJoinApplyJson>

    /* Ic get red packet list   */

    @POST(IntimacyServer.GET_RED_PACKET_LIST)
    fun getRedPacketList(@Body params: JSONObject): Observable<FamilyRedEnvInfo>

    /* Ic get red packet detail   */
    @POST(IntimacyServer.GET_ONE_RED_PACKET)
    fun getOneRedPacket(@Body params: JSONObject): Observable<FamilyRedEnvSingleInfo>


    /* Ic receive red packet       */

    @POST(IntimacyServer.RECV_RED_PACKET)
    fun recvRedPacket(@Body params: JSONObject): Observable<FamilyRecvRecordData>

    /*Ic  get red packet receive record   */

    @POST(IntimacyServer.GET_ONE_RP_RECV_RECORD)
    fun getOneRpRecvRecord(@Body params: JSONObject): Observable<FamilyRecvRecordData>


    /*ic review join applications  */

    @POST(IntimacyServer.BATCH_FAMILY_REVIEW)
    fun batchFamilyReview(@Body params: JSONObject): Observable<FamilyApplyListStateInfo>

    /*ic Manager player notify task  */

    @POST(IntimacyServer.FAMILY_TASK_NOTIFY)
    fun familyTaskNotify(@Body params: JSONObject): Observable<EmptyJson>

    /*ic user invite join family  */

    @POST(IntimacyServer.INVITE_JOIN_FAMILY)
    fun inviteJoinFamily(@Body params: JSONObject): Observable<FamilyGiftTipsInfo>


    /*ic nick name list*/

    @POST(IntimacyServer.NICK_REMARK_LIST)
    fun nickRemarkList(@Body params: JSONObject): Observable<NicknameList>

    /**
     * Posts to a favor_ability path but returns UserMemberFavorDataJson from the acct bean
     * package, not one of the favorability classes used by the calls above.
     */
    @POST(IntimacyServer.FAVOR_LIST)
    fun favorList(@Body params: JSONObject): Observable<UserMemberFavorDataJson>

    /**
     * The only call routed to the /social_contact/rpc path; it returns FamilyInvite, and
     * recvRedPacket and getOneRpRecvRecord above likewise share one class, FamilyRecvRecordData.
     */
    @POST(IntimacyServer.BATCH_GET_MEMBER_LIST)
    fun batchGetMemberList(@Body params: JSONObject): Observable<FamilyInvite>

    /**
     * Like every method here it sends the JSONObject as given, so whatever keys the endpoint needs
     * must already be set by the caller before the call.
     */
    @POST(IntimacyServer.NATIVE_PRIVILEGE_LIST)
    fun nativePrivilegeList(@Body params: JSONObject): Observable<FavorabilityConfigJson>
}
