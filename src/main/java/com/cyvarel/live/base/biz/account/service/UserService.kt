/*
 * Declares the user and account HTTP endpoints as a Retrofit interface, each returning an RxJava 1
 * Observable of the parsed response. Every method except getUserArea is a POST whose single
 * JSONObject parameter is sent as the request body, while getUserArea is a GET with no body. Each
 * annotation takes its path from a constant in the companion object, so a path is changed there
 * rather than on the method. Responses parse into roomsdk beans, except for four attention calls
 * that hand back a raw JSONObject.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.roomsdk.bean.acct.CanSeeUserTagJson
import com.cyvarel.live.roomsdk.bean.acct.ChatUserBannerJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.ReviewTagDataJson
import com.cyvarel.live.roomsdk.bean.acct.ReviewTagJson
import com.cyvarel.live.roomsdk.bean.acct.UserAreaJson
import com.cyvarel.live.roomsdk.bean.acct.UserNeedEnterInviteCodeJson
import com.cyvarel.live.roomsdk.bean.other.BaseDataJson
import com.cyvarel.live.roomsdk.bean.other.DangerousUSerJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.ImpressionJson
import com.cyvarel.live.roomsdk.bean.other.ImpressionPreviewJson
import com.cyvarel.live.roomsdk.bean.other.StatusJson
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import rx.Observable

/**
 * No method checks its body, so the keys each endpoint receives are decided entirely by whoever
 * builds the JSONObject.
 */
interface UserService {
    @POST(getUserStatus)
    fun getUserStatus(@Body json: JSONObject): Observable<DangerousUSerJson>

    @POST(enrichImpressionCtl)
    fun enrichImpressionCtl(@Body json: JSONObject): Observable<StatusJson>

    @POST(canSeeUserTag)
    fun canSeeUserTag(@Body json: JSONObject): Observable<CanSeeUserTagJson>

    /**
     * The three invite-code calls all target /rank_v2 paths, and the two build calls share the
     * EmptyJson response type used by review, block and unblock.
     */
    @POST(checkNeedInviteCode)
    fun checkNeedInviteCode(@Body json: JSONObject): Observable<UserNeedEnterInviteCodeJson>

    @POST(buildInviteCode)
    fun buildInviteCode(@Body json: JSONObject): Observable<EmptyJson>

    @POST(reBuildInviteCode)
    fun reBuildInviteCode(@Body json: JSONObject): Observable<EmptyJson>

    @POST(chatUserBannerList)
    fun chatUserBannerList(@Body json: JSONObject): Observable<ChatUserBannerJson>

    @POST(getRebuildRupelationList)
    fun getRebuildRupelationList(@Body json: JSONObject): Observable<UserMemberDataJson>

    @POST(getBreakRupelationList)
    fun getBreakRupelationList(@Body json: JSONObject): Observable<UserMemberDataJson>

    @POST(review)
    fun review(@Body json: JSONObject): Observable<EmptyJson>

    @POST(getUserReviews)
    fun getUserReviews(@Body json: JSONObject): Observable<ReviewTagDataJson>

    /**
     * getUserReviews parses into ReviewTagDataJson, but this list arrives wrapped in the generic
     * BaseDataJson with ReviewTagJson as its item type.
     */
    @POST(getReviewList)
    fun getReviewList(@Body json: JSONObject): Observable<BaseDataJson<ReviewTagJson>>

    @POST(impressionsSet)
    fun impressionsSet(@Body json: JSONObject): Observable<BaseDataJson<ImpressionJson>>

    @POST(impressionList)
    fun impressionList(@Body json: JSONObject): Observable<BaseDataJson<ImpressionJson>>

    @POST(impressionsPreview)
    fun impressionsPreview(@Body json: JSONObject): Observable<ImpressionPreviewJson>

    /**
     * The Kotlin names block and unblock differ from their path constants kCommonBlock and
     * kCommonUnblock, so search by the constant when tracing a path.
     */
    @POST(kCommonBlock)
    fun block(@Body json: JSONObject): Observable<EmptyJson>

    @POST(kCommonUnblock)
    fun unblock(@Body json: JSONObject): Observable<EmptyJson>

    /**
     * The four attention calls from here to attentionCancel return a bare JSONObject, so callers
     * read result fields by key rather than through a bean; attentionBatchCheck maps to
     * had_attentions, while attentionHad maps to had.
     */
    @POST(attentionBatchCheck)
    fun attentionBatchCheck(@Body json: JSONObject): Observable<JSONObject>

    @POST(attentionHad)
    fun attentionHad(@Body json: JSONObject): Observable<JSONObject>

    @POST(attentionAdd)
    fun attentionAdd(@Body json: JSONObject): Observable<JSONObject>

    @POST(attentionCancel)
    fun attentionCancel(@Body json: JSONObject): Observable<JSONObject>

    /**
     * From here through myVisitors every list returns UserMemberDataJson; attentionSendFans and
     * attentionSendAtts use my_send_ paths, while attentionSendFriends uses my_friends.
     */
    @POST(attentionFans)
    fun attentionFans(@Body json: JSONObject): Observable<UserMemberDataJson>

    @POST(attentionAtts)
    fun attentionAtts(@Body json: JSONObject): Observable<UserMemberDataJson>


    @POST(attentionSendFriends)
    fun attentionSendFriends(@Body json: JSONObject): Observable<UserMemberDataJson>


    @POST(attentionSendFans)
    fun attentionSendFans(@Body json: JSONObject): Observable<UserMemberDataJson>
    @POST(attentionSendAtts)
    fun attentionSendAtts(@Body json: JSONObject): Observable<UserMemberDataJson>
    @POST(myBlocks)
    fun myBlocks(@Body json: JSONObject): Observable<UserMemberDataJson>

    @POST(myVisitors)
    fun myVisitors(@Body json: JSONObject): Observable<UserMemberDataJson>

    @POST(updatePhotos)
    fun updatePhotos(@Body json: JSONObject): Observable<MemberJson>

    /**
     * This is the only GET, so it takes no body, and its constant is the one path outside the
     * /live, /account_v2 and /rank_v2 prefixes.
     */
    @GET(GET_USER_AREA)
    fun getUserArea(): Observable<UserAreaJson>

    @POST(updateRealNameAuth)
    fun updateRealNameAuth(@Body json: JSONObject): Observable<EmptyJson>

    companion object {
        const val GET_USER_AREA = "/hiya_app_config/app/v1/area"
        const val kCommonBlock = "/live/user/block"
        const val kCommonUnblock = "/live/user/unblock"
        const val myBlocks = "/live/user/my_blocks"
        const val myVisitors = "/live/user/my_visitors"
        const val review = "/live/user/review"
        const val getBreakRupelationList = "/live/relation/get_breakup_relation_list"
        const val getRebuildRupelationList = "/live/relation/get_rebuild_relation_list"
        const val getUserStatus = "/account_v2/user/get_user_default_status"
        const val getUserReviews = "/live/user/get_user_reviews"
        const val getReviewList = "/live/user/get_review_list"
        const val attentionAdd = "/live/attention/add"
        const val attentionBatchCheck = "/live/attention/had_attentions"
        const val attentionCancel = "/live/attention/cancel"
        const val attentionFans = "/live/attention/my_fans"
        const val attentionAtts = "/live/attention/my_atts"
        const val attentionSendFriends = "/live/attention/my_friends"
        const val attentionSendFans = "/live/attention/my_send_fans"
        const val attentionSendAtts = "/live/attention/my_send_atts"
        const val attentionHad = "/live/attention/had"
        const val enrichImpressionCtl = "/live/user/enrich_impression_ctl"
        const val updatePhotos = "/live/account/update_arty_photos"
        const val updateRealNameAuth = "/live/account/real_auth"
        const val buildInviteCode = "/rank_v2/app/register_code/build_relation"
        const val reBuildInviteCode = "/rank_v2/app/rebuild_relation"
        const val checkNeedInviteCode = "/rank_v2/app/register_code/need_enter_code"
        const val chatUserBannerList = "/account_v2/app/users/banner_list"

        const val impressionList = "/live/user/impression_list"
        const val impressionsSet = "/live/user/impressions_set"
        const val impressionsPreview = "/live/user/impressions_preview"

        const val canSeeUserTag = "/account_v2/app/user/can_see_user_tag"
    }

}
