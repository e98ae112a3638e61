/*
 * Turns typed arguments into JSONObject request bodies for the block, attention, review,
 * impression, photo, real-name, invite-code and other user endpoints, and passes each one to a
 * UserService proxy from HttpEngine. Each method returns the service's Observable unchanged, so
 * the request is made on subscription and errors reach the subscriber. The bodies rely on org.json
 * removing a key when put is given null, so null paging arguments and null ids drop out of the
 * request instead of being sent as JSON null. A few bodies also take values from AccountManager.
 */
package com.cyvarel.live.base.biz.account.service

import com.cyvarel.live.base.infra.netbiz.crypto.WfAesCrypto
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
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
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class UserApi {

    private val userService by lazyFast { HttpEngine.createAPI(UserService::class.java) }

    /**
     * Both block and unblock send the target uid under block_id; only the endpoint differs.
     */
    fun block(uid: Long): Observable<EmptyJson> {
        return userService.block(JSONObject().apply {
            put("block_id", uid)
        })
    }

    fun unblock(uid: Long): Observable<EmptyJson> {
        return userService.unblock(JSONObject().apply {
            put("block_id", uid)
        })
    }

    /**
     * from and room_id are added only when non-null, so attentionAdd(7) posts just {"uid":7},
     * while attentionAdd(7, "x", 12) also carries from and room_id.
     */
    fun attentionAdd(uid: Long, from: String? = null, room_id: Long? = null): Observable<JSONObject> {
        return userService.attentionAdd(JSONObject().apply {
            put("uid", uid)
            from?.let { put("from", it) }
            room_id?.let { put("room_id", it) }
        })
    }

    fun attentionCancel(uid: Long): Observable<JSONObject> {
        return userService.attentionCancel(JSONObject().apply {
            put("uid", uid)
        })
    }

    fun attentionHad(uid: Long): Observable<JSONObject> {
        return userService.attentionHad(JSONObject().apply {
            put("uid", uid)
        })
    }

    /**
     * mid is sent only when it is above zero, so null and 0 both leave it out; a null offset is
     * also dropped by put, so attentionAtts(null, 0) posts an empty object.
     */
    fun attentionAtts(offset: Int?, mid: Long?): Observable<UserMemberDataJson> {
        return userService.attentionAtts(JSONObject().apply {
            put("offset", offset)
            if ((mid ?: 0L) > 0) {
                put("mid", mid)
            }
        })
    }

    /**
     * This offset-only list call and the ones below it differ only in endpoint; a null offset
     * leaves the body empty.
     */
    fun attentionSendFans(offset: Int?): Observable<UserMemberDataJson> {
        return userService.attentionSendFans(JSONObject().apply {
            put("offset", offset)
        })
    }

    fun attentionSendAtts(offset: Int?): Observable<UserMemberDataJson> {
        return userService.attentionSendAtts(JSONObject().apply {
            put("offset", offset)
        })
    }

    fun attentionSendFriends(offset: Int?): Observable<UserMemberDataJson> {
        return userService.attentionSendFriends(JSONObject().apply {
            put("offset", offset)
        })
    }

    fun getBreakRupelationList(offset: Int?): Observable<UserMemberDataJson> {
        return userService.getBreakRupelationList(JSONObject().apply {
            put("offset", offset)
        })
    }

    fun getRebuildRupelationList(offset: Int?): Observable<UserMemberDataJson> {
        return userService.getRebuildRupelationList(JSONObject().apply {
            put("offset", offset)
        })
    }


    /**
     * Same rule as attentionAtts: mid is included only when positive.
     */
    fun attentionFans(offset: Int?, mid: Long?): Observable<UserMemberDataJson> {
        return userService.attentionFans(JSONObject().apply {
            put("offset", offset)
            if ((mid ?: 0L) > 0) {
                put("mid", mid)
            }
        })
    }

    /**
     * The set becomes a JSON array under att_ids, in the set's iteration order, so {3, 9} posts
     * [3,9] and an empty set posts []. mid is always the current user's id from AccountManager,
     * not a parameter.
     */
    fun attentionBatchCheck(midList: Set<Long>): Observable<JSONObject> {
        return userService.attentionBatchCheck(JSONObject().apply {
            put("att_ids", JSONArray(midList))
            put("mid", AccountManager.getInstance().getCurrentUserId())
        })
    }


    /**
     * Pages by the nextcb string rather than by a numeric offset. A null nextcb is left out, and
     * mid follows the positive-only rule.
     */
    fun myVisitors(nextcb: String?, mid: Long?): Observable<UserMemberDataJson> {
        return userService.myVisitors(JSONObject().apply {
            put("nextcb", nextcb)
            if ((mid ?: 0L) > 0) {
                put("mid", mid)
            }
        })
    }

    fun myBlocks(offset: Int?): Observable<UserMemberDataJson> {
        return userService.myBlocks(JSONObject().apply {
            put("offset", offset)
        })
    }


    fun getUserReviews(id: Long): Observable<ReviewTagDataJson> {
        return userService.getUserReviews(JSONObject().apply {
            put("id", id)
        })
    }

    fun getReviewList(): Observable<BaseDataJson<ReviewTagJson>> {
        return userService.getReviewList(JSONObject())
    }

    /**
     * A null tag_ids is dropped rather than sent, so the request then carries only to_mid.
     */
    fun review(to_mid: Long, tag_ids: JSONArray?): Observable<EmptyJson> {
        return userService.review(JSONObject().apply {
            put("to_mid", to_mid)
            put("tag_ids", tag_ids)
        })
    }

    fun impressionsPreview(): Observable<ImpressionPreviewJson> {
        return userService.impressionsPreview(JSONObject())
    }

    /**
     * impression_ids is a single String, not an array, and is dropped when null; action is a
     * non-null Int and is always sent.
     */
    fun impressionsSet(impression_ids: String?, action: Int): Observable<BaseDataJson<ImpressionJson>> {
        return userService.impressionsSet(JSONObject().apply {
            put("impression_ids", impression_ids)
            put("action", action)
        })
    }

    fun impressionList(title_id: Int?): Observable<BaseDataJson<ImpressionJson>> {
        return userService.impressionList(JSONObject().apply {
            put("title_id", title_id)
        })
    }

    /**
     * Unlike attentionAtts, this method puts mid unconditionally. Only a null mid is omitted, and
     * 0 is sent as it is.
     */
    fun enrichImpressionCtl(case_value: Int?, mid: Long?): Observable<StatusJson> {
        return userService.enrichImpressionCtl(JSONObject().apply {
            put("case_value", case_value)
            put("mid", mid)
        })
    }

    /**
     * The photos array is attached exactly as the caller built it, and action is always sent with
     * it.
     */
    fun updatePhotos(arty_photos: JSONArray, action: Int): Observable<MemberJson> {
        return userService.updatePhotos(JSONObject().apply {
            put("arty_photos", arty_photos)
            put("action", action)
        })
    }

    /**
     * The name goes under realname as given, but the number is passed through WfAesCrypto.encrypt
     * before it goes under cert_no, and the session token from AccountManager is added. Callers
     * must pass the plain number; a value that is already encrypted would be encrypted twice.
     */
    fun updateRealNameAuth(real_name: String?, real_auth_num: String?): Observable<EmptyJson> {
        return userService.updateRealNameAuth(JSONObject().apply {
            put("realname", real_name)
            put("cert_no", WfAesCrypto.encrypt(real_auth_num))
            put("token", AccountManager.getInstance().getToken())
        })
    }


    fun getUserStatus(mid: Long): Observable<DangerousUSerJson> {
        return userService.getUserStatus(JSONObject().apply { put("mid", mid) })
    }

    fun canSeeUserTag(): Observable<CanSeeUserTagJson> {
        return userService.canSeeUserTag(JSONObject())
    }

    /**
     *  检查是否需要输入邀请码
     */
    fun checkNeedInviteCode(): Observable<UserNeedEnterInviteCodeJson> {
        return userService.checkNeedInviteCode(JSONObject())
    }

    /**
     * 绑定邀请码
     */
    fun reBuildInviteCode(inviteCode: String): Observable<EmptyJson> {
        // The code goes under invite_code here, while buildInviteCode uses the key code on its own
        // endpoint.
        return userService.reBuildInviteCode(JSONObject().apply {
            put("invite_code", inviteCode)
        })
    }

    /**
     * 绑定邀请码
     */
    fun buildInviteCode(inviteCode: String, mid: Long = 0L): Observable<EmptyJson> {
        return userService.buildInviteCode(JSONObject().apply {
            put("code", inviteCode)
            // h_m is attached only for a positive mid. With the default 0 the body is just
            // {"code":...}, and buildInviteCode("AB", 5) adds "h_m":5.
            if (mid > 0L) {
                put("h_m", mid)
            }
        })
    }

    fun chatUserBannerList(targetMid: Long): Observable<ChatUserBannerJson> {
        return userService.chatUserBannerList(JSONObject().apply { put("target_mid", targetMid) })
    }

    /**
     * 获取用户区间
     */
    fun getUserArea(): Observable<UserAreaJson> {
        // The only call in this class that passes no JSON body to the service.
        return userService.getUserArea()
    }

}
