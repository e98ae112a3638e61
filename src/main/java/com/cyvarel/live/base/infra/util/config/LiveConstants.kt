/*
 * Holds shared constants for the live module and a few mutable process-wide fields. Each `var` is
 * a plain global with no synchronization, reset to the default shown here at every process start
 * and changed only by outside callers. Type codes are grouped by the feature that reads them, and
 * values only need to be unique within their own group.
 */
package com.cyvarel.live.base.infra.util.config

import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.other.RecAttListJson

object LiveConstants {

    /**
     * Room labels are strings "1" to "3" inside a companion object, so callers compare them as
     * strings, not ints, and reach them as LiveConstants.RoomLabel.SING and so on.
     */
    class RoomLabel {
        companion object {
            const val SING = "1"
            const val FRIEND = "2"
            const val INTERACTION = "3"
        }
    }

    // 房间进入得来源
    const val ROOM_ENTER_FROM_HOT = "Hot"
    const val ROOM_ENTER_FROM_NEW = "New"
    const val ROOM_ENTER_FROM_CREATE = "Create"
    const val ROOM_ENTER_FROM_LIST = "list"
    const val ROOM_ENTER_FROM_COLLECT = "Collect"
    const val ROOM_ENTER_FROM_PLAY_TOGETHER = "homepage_play_room"
    const val ROOM_ENTER_FROM_PREVIEW = "preview"
    /**
     * Both balances start at 0 and nothing here updates them, so readers see 0 until some caller
     * assigns a value.
     */
    var dismond = 0L
    var balanceCoins = 0L
    @Deprecated("4.3版本移除")
    const val BANNER_TYPE_MISSION = 3

    /**
     * Banner弹窗广告位
     */
    const val BANNER_TYPE_FIRST_CHARGE = 4 //首充
    const val BANNER_TYPE_HOME_IMAGE = 6   //banner主页大型广告

    const val BANNER_TYPE_HOME_TASK = 7    //首页任务流程

    /**
     * A plain `val` rather than `const`, so Java reaches it through a getter on the object
     * instance, not as a static constant.
     */
    val LIVE_SOURCE = "hiya"

    // 音量
    var musicVolume = 50

    // 是否上麦
    var isInLive = false

    var push = 1
    var isRegistSuccess = false
    var isNewRegist = false

    // launchTime
    var startTs: Long = 0

    const val ACTION_COPY = 1
    const val ACTION_REPORT = 2
    // 登记是否拖动过
    var isDrag = false

    const val RECHARGE_FROM_MY_WALLET = "my_wallet"
    const val RECHARGE_FROM_CHAT_GIFT = "message_gift"
    const val RECHARGE_FROM_ROOM_GIFT = "room_gift"
    const val RECHARGE_FROM_H5_ACTIVITY = "activity"
    const val RECHARGE_FROM_OTHER = "other"

    /**
     * A server-side code that is separate from the client banner codes above: first charge is 1
     * here but 4 in BANNER_TYPE_FIRST_CHARGE, so the two must not be mixed.
     */
    const val SERVER_BANNER_TYPE_FIRST_CHARGE = 1 //HOME　首充

    // 骰子 图片集合
    val numberList = arrayListOf<Int>(R_2.drawable.xlvs_hy_ic_touzi_1, R_2.drawable.xlvs_hy_ic_touzi_2, R_2.drawable.xlvs_hy_ic_touzi_3, R_2.drawable.xlvs_hy_ic_touzi_4, R_2.drawable.xlvs_hy_ic_touzi_5,
        R_2.drawable.xlvs_hy_ic_touzi_6)
    /**
     * Nullable cache that stays null until some caller stores a value, so every reader must
     * null-check it.
     */
    var recAttListJson: RecAttListJson? = null

    // 性别
    const val GENDER_UNKNOWN = 3
    /**
     * Female is 1, male 2 and unknown 3, so 0 is not a gender code in this set.
     */
    const val GENDER_MALE = 2
    const val GENDER_FEMALE = 1

    // 座位类型
    const val SEAT_TYPE_NORMAL = 0
    const val SEAT_TYPE_BOSS = 1

    /* 背包 */
    const val SHEET_BACK_PACK = 20000
    /**
     * Backpack type codes are listed out of numeric order (for example 1, 7 and 13 sit among
     * larger values). They cover 1 to 26 but skip 2 and 9, and each value must stay unique because
     * items are matched by value.
     */
    const val BACKPACK_TYPE_AVATAR = 4             //头像框
    const val BACKPACK_TYPE_PROFILE = 5            //个人名片
    const val BACKPACK_TYPE_PROFILE_BG = 8         //名片背景
    const val BACKPACK_TYPE_GIFT = 1               //礼物
    const val BACKPACK_TYPE_VFX = 3                //特效
    const val BACKPACK_TYPE_DMK_BUBBLE = 6         //弹幕泡泡
    const val BACKPACK_TYPE_MIC_VOICE_ANIM = 10    //麦位播报动画
    const val BACKPACK_TYPE_MIC_UP_ANIM = 11       //上座载具/上麦动画
    const val BACKPACK_TYPE_EXPERIENCE_CARD = 12   //体验卡
    const val BACKPACK_TYPE_DANMU_CARD = 14        //弹幕卡
    const val BACKPACK_TYPE_PERSONAL_PAGE_BG = 13  //个人主页背景
    const val BACKPACK_TYPE_CP_BREAK_UP = 15       //CP解散卡
    const val BACKPACK_TYPE_CP_CLOCK_IN = 16       //情侣打卡
    const val BACKPACK_TYPE_MEDAL = 17             //勋章
    const val BACKPACK_TYPE_ACTIVITY_PROPS = 7     //活动道具
    const val BACKPACK_LUCKY_BAG = 18              //幸运礼物
    const val BACKPACK_LUCKY_BAG_COUPON = 19       //幸运礼物优惠
    const val BACKPACK_GUARD_COUPON = 20           //守护优惠券
    const val BACKPACK_INTIMACY = 21               //亲密度
    const val BACKPACK_LIGHT_UP = 22               //点亮
    const val BACKPACK_MUSICIAN = 23               //乐手卡
    const val BACKPACK_DECLARATION_CARD = 24       //宣誓卡
    const val BACKPACK_MIC_DECO = 25               //麦位装饰
    const val BACKPACK_RING = 26                   //戒指
}
