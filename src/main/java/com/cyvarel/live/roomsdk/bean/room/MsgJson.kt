/*
 * Holds one room message as a mutable data class: its type, sender and receiver, plain and
 * localized text, gift data and many optional display, reward, push and room fields, some of which
 * can nest further messages through msgs. Both constructors end up running the init block, so ct
 * always becomes the creation time. Two helpers derive values from the stored fields: one checks
 * whether a confirm dialog is configured, the other rebuilds an anchor member from the loosely
 * typed ext value.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.bean.family.FamilyLabel
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.gift.RecvGiftPushJson
import com.cyvarel.live.roomsdk.bean.other.LanguageJson
import com.cyvarel.live.roomsdk.bean.push.PushMsgJson
import com.cyvarel.live.util.json.JsonUtil
import java.util.HashMap
import org.json.JSONObject

/**
 * Only msg, msg_map and the fields after user_type have defaults; number and extra default to -1
 * rather than null, and close_status and delay_time_ms default to zero.
 */
data class MsgJson(
        var type: Int, //消息类型
        var member: MemberJson?, //发送人
        var to_member: MemberJson?, //接收人
        var msg: String? = null, //消息内容
        var msg_map: LanguageJson? = null, //消息内容
        var ct:Long,
        var pos: Int,
        var giftMsgJson: GiftMsgJson?,
        var cnt: Int,//礼物数量
        var prize_name: String?,
        var activity: String?,
        var user_type: Int,


        var url: String?= null,
        var kind: Int? = null,
        var number: Int = -1,
        var extra: Int = -1,
        var img: String? = null,
        var img_w: Int? = null,
        var img_h: Int? = null,
        var ext: Any? = null,
        var recvGiftPushData: RecvGiftPushJson? = null,
        var pushMsgJson: PushMsgJson? = null,
        var at_member: MemberJson? = null,
        var follow_member: MemberJson? = null, //关注人
        var close_status: Int? = 0,
        var name_map: LanguageJson? = null,
        var highlights: ArrayList<String>? = null,
        var jump_url: String? = null,
        var confirm_title: String? = null,
        var confirm_text: String? = null,
        var submit_text: String? = null,
        var cancel_text: String? = null,
        var isHistoryMsg: Boolean? = null,
        var delay_time_ms: Long? = 0L,
        var room_id: Long? = null,
        var room_name: String? = null,
        var room_icon: String? = null,
        var cp_info: RelationUserInfoJson? = null, //CP信息
        var from_member: MemberJson? = null,
        var is_add: Int? = null,
        var interaction_category: String? = null,
        var source: String? = null,
        var bg_color: String? = null,
        var border_color: String? = null,
        var mark_text: String? = null,
        var mark_bg_color: String? = null,
        var bg_url: String? = null,
        var gift_msg_level: MutableList<Int>? = null,
        var interaction_origin: String? = null,
        var from: String? = null,
        var msgs: HashMap<String, MsgJson>? = null,
        var send_dmk_noble_url: String? = null,
        var family_nameplate_data:  FamilyLabel? = null,
        var hit_user: MemberJson? = null,
        var tag_url: String? = null,
        var reward_icon: String? = null,
        var reward_name: String? = null,
        var reward_left_expire: Long? = null,
        var reward_cost: Long? = null,
        var reward_msg: String? = null,
        var reward_link: String? = null,
        var reward_left_expire_target_rt: Long? = null,
        var oneCallMsg: String? = null,
        var bubble: String? = null,
        var color_type: Int? = null,
        var super_chat_enter_msg: String? = null,
        val annual_rights: AnnualRightsJson? = null,
        var localRoomTranslationStatus: Int = 0,
        var localRoomTranslationText: String? = null,
        var cpRelationBuildPublicScreenData: CpRelationBuildPublicScreenPushMsgData? = null
){
        // Runs after the primary constructor, so any ct passed in, including through copy(), is
        // replaced by the current time.
        init {
                ct = System.currentTimeMillis()
        }

        // Fills the required positions with zeros and nulls (type 0, pos 0, cnt 0, user_type 0)
        // and url with null; every later field keeps its declared default.
        constructor() : this(0, null, null, null, null, System.currentTimeMillis(), 0, null, 0, null, null, 0, null)

        // Returns true when either the title or the text is non-empty. For example, a null title
        // with text "x" gives true, while a null title with an empty text gives false.
        fun enableJumpInterception(): Boolean {
                return !(
                        confirm_title.isNullOrEmpty()
                                && confirm_text.isNullOrEmpty()
                        )
        }

        fun getAnchorMember(): MemberJson?{
                // Copies the property into a local val so the smart cast from the is-check below
                // holds.
                val ext = ext
                if (ext is Map<*, *>) {
                        try {
                                // Looks up the string key "0"; an integer key 0 would not match.
                                val anchor = ext["0"]
                                if (anchor is Map<*, *>) {
                                        // Wraps the nested map in a JSONObject and converts it
                                        // into a MemberJson; any exception falls through to the
                                        // catch.
                                        return JsonUtil.toJavaObject(JSONObject(anchor), MemberJson::class.java)
                                }
                        }catch (e:Exception){
                                // malformed anchor data yields no anchor
                        }
                }

                // Also reached when ext is not a map, the key is missing or its value is not a
                // map.
                return null
        }
}
