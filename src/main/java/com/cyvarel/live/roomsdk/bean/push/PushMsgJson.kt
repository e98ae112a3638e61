/*
 * Holds one push message for a live room as a mutable data class. It carries a numeric type, the
 * room id, a member, win counters and text maps. It also has one nullable slot for each payload
 * kind: gift, gashapon, upgrade, universal activity, universal gift, lucky bag, announce card,
 * auction and annual-event data. Every slot can be null, so readers must test each one before use.
 */
package com.cyvarel.live.roomsdk.bean.push

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.animation.FloatGashaponMsgJson
import com.cyvarel.live.roomsdk.bean.animation.FloatUniversalActivityMsgJson
import com.cyvarel.live.roomsdk.bean.animation.FloatUniversalGiftMsgJson
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserArrivalMsgData
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenAnimMsgData
import com.cyvarel.live.roomsdk.bean.annual.AnnualUserOpenMsgData
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.luckybag.SpecialPackGiftPushMsgJson
import com.cyvarel.live.roomsdk.bean.other.LanguageJson
import com.cyvarel.live.roomsdk.bean.room.AnnounceCardPushJson
import com.cyvarel.live.roomsdk.bean.room.AuctionDonePushJson
import com.cyvarel.live.roomsdk.bean.room.FloatUpgradeProfileJson

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled field
 * by field. Because it is a data class, equals, hashCode, copy and toString use every listed
 * property. Nothing here ties type to which payload is set. The two deprecated slots stay beside
 * their universal replacements.
 */
data class PushMsgJson(
        var type: Int? = null,
        var room_id: Long? = null,          //房间id
        var member: MemberJson? = null,
        var win_cnt: Int? = null,

        var activity_ids: ArrayList<Long>? = null,
        @Deprecated("use FloatUniversalGiftMsgJson instead")
        var giftMsgJson: GiftMsgJson? = null,

        var url: String? = null,
        var win_content_str_map: LanguageJson? = null,
        var win_cnt_str_map: LanguageJson? = null,

        @Deprecated("use FloatUniversalActivityMsgJson instead")
        var gashaponMsgJson: FloatGashaponMsgJson? = null,        //扭蛋悬浮

        var upgradeProfile: FloatUpgradeProfileJson? = null,      //升级特效

        var universalActivityMsgJson: FloatUniversalActivityMsgJson? = null,//可复用的活动悬浮效果

        var universalGiftMsgJson: FloatUniversalGiftMsgJson? = null,     //可复用的直播间礼物特效

        var luckyBagGiftPushMsgJson: SpecialPackGiftPushMsgJson? = null,     //幸运礼包礼物预推信息

        var announceCardPushJson: AnnounceCardPushJson? = null,       //发表卡

        var auctionDonePushJson: AuctionDonePushJson? = null,       //拍卖结束

        var annualUserArrivalPushJson: AnnualUserArrivalMsgData? = null,       //观众进场

        var annualUserOpenPushJson: AnnualUserOpenMsgData? = null,       //观众开箱

        var annualUserOpenAnimPushJson: AnnualUserOpenAnimMsgData? = null      //观众开箱ing

)
