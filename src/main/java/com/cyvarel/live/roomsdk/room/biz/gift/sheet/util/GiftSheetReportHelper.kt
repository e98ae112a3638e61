/*
 * Builds analytics events for the gift sheet and sends them through liveEvent. The click report is
 * built at once from the current gift and the mic state. The send-success report first collects
 * the sender, host and receiver ids and fetches their union details. On either a response or an
 * error, it passes the receiver ids and the optional details to doReportSendGiftSuccess. That
 * method merges account, room, host and union data into one property map and sends one success
 * event per in-room receiver, or a single event for a chat gift.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.util

import android.content.Context
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.union.UnionDetails
import com.cyvarel.live.roomsdk.bean.union.UserUnionDetailsJson
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.GiftSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.core.isInRoom
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

/**
 *  礼物业务事件上报
 *
 */
class GiftSheetReportHelper {

    /**
     * 上报点击事件【送礼按钮】
     */
    fun doReportClickSendGift(context: Context, fromWhere: String? = null) {
        val data = HashMap<String, Any?>()
        data["gift_id"] = GiftBizHelper.curGift?.id
        // user_position is 1 when the current user holds a mic seat, otherwise 0.
        data["user_position"] = if ((RoomInstance.getInstance() as BaseRoomInstance).isInMic()) 1 else 0
        data["from"] = fromWhere
        liveEvent(
            context,
            "live_click",
            "sendgift_btn",
            data
        )
    }

    /**
     * 上报礼物发送成功
     */
    fun reportSendGiftSuccess(giftSheet: GiftSheet, toMembers: ArrayList<MemberJson>) {

        // 获取相关用户的公会信息
        val ids = ArrayList<Long>()
        val receiverIdArray = ArrayList<Long>()
        // ids may repeat, for example when the sender is also the host, and the request receives
        // the list exactly as built.
        ids.add(AccountManager.getInstance().currentUserId)
        RoomData.getHostMemberJson()?.let { ids.add(it.id) }
        toMembers.forEach {
            ids.add(it.id)
            receiverIdArray.add(it.id)
        }
        // Both branches report the gift; an error only drops the union fields, because null
        // details yield an empty map. The subscription is bound to the lifecycle of the sheet's
        // context.
        ApiServiceUtil.gLiveApi.getUserUnionDetails(ids).mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(giftSheet.context))
            .subscribe({
                doReportSendGiftSuccess(giftSheet, receiverIdArray, it)
            }, { // 处理失败的情况
                doReportSendGiftSuccess(giftSheet, receiverIdArray, null)
            })
    }

    private fun doReportSendGiftSuccess(
        giftSheet: GiftSheet,
        receiverIdArray: ArrayList<Long>,
        unionDetail: UserUnionDetailsJson?
    ) {
        // Maps member id to guild info. Entries missing either value are skipped, and a repeated
        // mid keeps the last entry.
        val unionMap = HashMap<Long, UnionDetails>()
        unionDetail?.infos?.forEach {
            val mid = it.mid
            val guildInfo = it.guild_info
            if (mid != null && guildInfo != null) {
                unionMap[mid] = guildInfo
            }
        }

        val properties = HashMap<String, Any?>()

        // 添加送礼人的属性
        val userInfo = AccountManager.getInstance().userInfo
        val senderMid = userInfo.id
        properties["sender_mid"] = senderMid
        properties["sender_name"] = userInfo.name
        properties["sender_join_days"] = userInfo.joined_days
        // Birth is in seconds and is converted to milliseconds. Like the receiver, the sender
        // falls back to 0 when there is no birth.
        properties["sender_age"] = DateUtils.getAgeFromBirthTime(userInfo.birth?.let { birth -> birth * 1000 } ?: 0L)
        properties["sender_gender"] = userInfo.gender
        // 麦位信息
        properties["sender_mic_index"] = RoomInstance.getInstance().getMicIndex(senderMid)
        // Sender union fields appear only when the sender's id came back with guild info.
        unionMap[senderMid]?.let {
            properties["sender_union_id"] = it.id
            properties["sender_union_name"] = it.name
            properties["sender_union_type"] = it.type
            properties["sender_union_bill_type"] = it.bill_type
        }

        val roomJson = RoomInstance.getInstance().roomJson
        // Room and host fields are added only when roomJson is non-null, so a host is never
        // reported without a room JSON.
        roomJson?.let {
            properties["room_id"] = it.room_id
            properties["room_type"] = it.room_type
            val host = RoomData.getHostMemberJson()
            host?.let {
                properties["host_id"] = host.id
                properties["host_name"] = host.name
                unionMap[host.id]?.let {
                    properties["host_union_id"] = it.id
                    properties["host_union_name"] = it.name
                    properties["host_union_type"] = it.type
                    properties["host_union_bill_type"] = it.bill_type
                }
            }
        }
        if (giftSheet.isInRoom()) {
            properties["from"] = "live_room"
            // Sends one event per receiver, and all of them share this one map, so each pass
            // overwrites the receiver fields set by the previous one. Ids that getMemberJson
            // cannot resolve produce no event.
            receiverIdArray.forEach {
                val email = giftSheet.getMemberJson(it)
                if (email != null) {
                    val mid = email.id
                    properties["receiver_mid"] = mid
                    properties["receiver_name"] = email.name
                    // Birth in seconds is converted to milliseconds, so 1000 becomes 1,000,000. A
                    // missing birth passes 0.
                    properties["receiver_age"] = DateUtils.getAgeFromBirthTime(email.birth?.let { birth -> birth * 1000 } ?: 0L)
                    properties["receiver_gender"] = email.gender
                    properties["receiver_join_days"] = email.joined_days

                    // 麦位信息
                    properties["receiver_mic_index"] = RoomInstance.getInstance().getMicIndex(mid)
                    // Clearing the union keys first stops a receiver without guild info from
                    // inheriting the previous receiver's union values.
                    listOf("receiver_union_id", "receiver_union_name", "receiver_union_type", "receiver_union_bill_type").forEach { key -> properties.remove(key) }
                    unionMap[mid]?.let {
                        properties["receiver_union_id"] = it.id
                        properties["receiver_union_name"] = it.name
                        properties["receiver_union_type"] = it.type
                        properties["receiver_union_bill_type"] = it.bill_type
                    }
                    liveEvent(giftSheet.context, "success", "send_gift", properties)
                }
            }
        } else {
            // A chat gift goes to a single receiver, toGiftMid, and produces exactly one event
            // with no receiver name, age, gender or join days.
            val mid = giftSheet.toGiftMid
            properties["from"] = "chat"
            properties["receiver_mid"] = mid

            // A mid of 0 gets no mic index lookup.
            if (mid != 0L) {
                properties["receiver_mic_index"] = RoomInstance.getInstance().getMicIndex(mid)
            }
            unionMap[mid]?.let {
                properties["receiver_union_id"] = it.id
                properties["receiver_union_name"] = it.name
                properties["receiver_union_type"] = it.type
                properties["receiver_union_bill_type"] = it.bill_type
            }
            liveEvent(giftSheet.context, "success", "send_gift", properties)
        }
    }
}
