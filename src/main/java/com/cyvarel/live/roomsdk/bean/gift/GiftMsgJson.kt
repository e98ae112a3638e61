/*
 * Holds one gift event in a live room: the receivers, which gift was sent, counts, cost and the
 * flags and assets used to show its effects, banner and public-screen line. Two messages count as
 * the same when they have the same receiver id and gift_id, whatever their counts, times or
 * display flags. equals and hashCode both follow that rule, so maps and sets of these messages
 * merge such duplicates. deepCopy builds a new message from most fields, but it passes the same
 * nested objects rather than copying them.
 */
package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.acct.AvatarLocationJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.luckybag.SpecialPackBubble
import com.cyvarel.live.roomsdk.bean.room.MsgJson

/**
 * type is the only constructor parameter with no default, so every caller must supply it. The
 * generated copy() carries over every field, unlike deepCopy below. The overridden equals and
 * hashCode replace the generated ones, so a message for member id 5 and gift 10 with cnt 1 equals
 * one with cnt 99.
 */
data class GiftMsgJson(
        var member: MemberJson? = null,                             //礼物接收者
        var to_members: ArrayList<MemberJson>? = null,  //群礼物接收者
        var msg: String? = null,
        var gift_id: Long? = -1,
        var gift_info: GiftJson? = null,
        var anchor_income: Long = 0,
        var thumbUrl: String? = null,
        var show_url: String? = null,
        var name: String? = null,
        var cnt: Int = 1,
        var time: Long = System.currentTimeMillis(),
        var type: Int,
        var is_all: Boolean = false,        //1 群接收礼物，0 单独接收
        var to_members_num: Int = 1,        //接收者的数量
        var sound: String? = null,      //礼物名字声音
        var show_effect_avatar: Boolean? = null, //展示效果
        var avatar_location: AvatarLocationJson? = null,   //位置信息
        var svga_avatar_key: String? = null,      //svga_avatar_key
        var key: String? = null,
        var kind: Int? = 0,

        var room_id: Long? = null,
        var cost: Long? = 0,              //后台返回显示用

        // 联合魔法宝盒 合体后的魔法宝盒消息内容,同时持有拆分合体魔法宝盒的卡片信息
        var union_msg_id: Long? = null,
        var gfitRecv: MsgJson? = null,

        var isShow: Boolean? = null,
        var is_all_mic: Boolean = false,// 是否是全麦礼物

        // 免费礼物的当前的赠送轮次的数量
        var count: Int? = -1,
        var level: Int? = -1,
        var background: String? = null,
        var vfx_type: Int? = null, // 礼物特效类型

        var onlyShowGiftEffect: Boolean = false//是否只是展示礼物特效
        ,  // 礼物连击次数

        var consecutive_times: Int = 1,
        //礼物中间动画
        var animation_url: String? = null,
        //数量小板子
        var cnt_background: String? = null,
        var public_screen_show: Boolean = false,

        var banner_show: Boolean = false,

        var vfx_show: Boolean = false, // 礼物特效是否需要展示
        var is_open_lucky_bag: Boolean = false, // 是否是打开幸运包裹的消息
        var from_gift_url: String? = null,                  //幸运礼物原始礼物图(幸运包)
        var from_gift_id: Long? = null,                     //幸运礼物原始礼物id(幸运包)
        var background_tmp: String? = null,                 //商店使用礼物预览背景
        var cnt_background_tmp: String? = null,
        var timestamp: Long? = 0,
        var msgAlias: String? = "",
        var from_source: String? = "gift_msg_from_normal_room",//记录是普通房或手机房的礼物， 默认为普通房
        var pag_ext_info: PagExtInfo? = null,
        var cp_text_id: Int? = null,                        //CP祝福la
        var msg_type:  Int? = null,
        var bubble:  SpecialPackBubble? = null,
        var block_public_screen_show: Boolean = false,
        var interaction_origin: String? = null,
        var interaction_category: String? = null,
        var from: String? = null,//发送者信息
        var source: String? = null,//只用于3107/3113/3106消息，不用于礼物消息
        var animation_url_v2: String? = null,
        var left_icon: String? = null,
        var lightUpData: SendLightUpResult? = null,//点亮数据
        var isMySelf: Boolean?=false,
        var musicianData: SendMusicianResult? = null,       //小琴师
        var unique_id: String? = null,
        var game_prop_id: Long? = null,
) {
    // 只比较 member 的 id 和 gift_id
    override fun equals(other: Any?): Boolean {
        // With both members null, or both ids null, only gift_id decides. Two messages with no
        // member and the default gift_id of -1 are therefore equal. Since gift_id is a Long?, a
        // null gift_id equals only another null.
        return other is GiftMsgJson && member?.id == other.member?.id && gift_id == other.gift_id
    }

    // gift_info、cp_text_id、msg_type、bubble、block_public_screen_show、animation_url_v2、
    // left_icon、musicianData、unique_id 不复制，保留默认值
    fun deepCopy(): GiftMsgJson {
        // member, to_members, avatar_location, gfitRecv, pag_ext_info, lightUpData and the other
        // objects are passed by reference, so a change to the list or member through the copy is
        // also seen through the original. Scalar and String fields are independent. time is copied
        // rather than reset to the current clock. Because member and gift_id carry over, the copy
        // always equals its source and has the same hash.
        val json = GiftMsgJson(
                member = member,
                to_members = to_members,
                msg = msg,
                gift_id = gift_id,
                anchor_income = anchor_income,
                thumbUrl = thumbUrl,
                show_url = show_url,
                name = name,
                cnt = cnt,
                time = time,
                type = type,
                is_all = is_all,
                to_members_num = to_members_num,
                sound = sound,
                show_effect_avatar = show_effect_avatar,
                avatar_location = avatar_location,
                svga_avatar_key = svga_avatar_key,
                key = key,
                kind = kind,
                room_id = room_id,
                cost = cost,
                union_msg_id = union_msg_id,
                gfitRecv = gfitRecv,
                isShow = isShow,
                is_all_mic = is_all_mic,

                // 免费礼物的当前的赠送轮次的数量和等级
                count = count,
                level = level,
                background = background,
                vfx_type = vfx_type,

                onlyShowGiftEffect = onlyShowGiftEffect,// 是否只是展示礼物特效
                consecutive_times = consecutive_times,  // 礼物连击次数
                animation_url = animation_url,
                cnt_background = cnt_background,
                public_screen_show = public_screen_show,
                banner_show = banner_show,

                vfx_show = vfx_show,
                is_open_lucky_bag = is_open_lucky_bag,
                from_gift_url = from_gift_url,
                from_gift_id = from_gift_id,
                background_tmp = background_tmp,
                cnt_background_tmp = cnt_background_tmp,
                timestamp = timestamp,
                msgAlias = msgAlias,
                from_source = from_source,
                pag_ext_info = pag_ext_info,

                interaction_origin = interaction_origin,
                interaction_category = interaction_category,
                from = from,
                source = source,
                lightUpData = lightUpData,
                isMySelf = isMySelf,
                game_prop_id = game_prop_id
        )

        return json
    }

    // Only member's id and gift_id are mixed in, the fields equals compares, so equal messages
    // hash alike.
    override fun hashCode(): Int {
        // The 31 multiplier keeps swapped values from colliding. For a message with no member,
        // gift_id stays at its default of -1L, whose Long hash is 0, so the result is 31 * 0 + 0 =
        // 0. With gift_id 10 and a null member id, the result is 10.
        return 31 * (member?.id?.hashCode() ?: 0) + (gift_id?.hashCode() ?: 0)
    }
}
