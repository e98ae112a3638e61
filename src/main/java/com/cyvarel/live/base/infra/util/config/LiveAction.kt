/*
 * Holds the integer type codes that live-room IM messages carry, as compile-time constants in one
 * object with no state or methods. Callers compare a message's type field against these values,
 * typically in a when branch, to pick a handler, so each number must match whatever side builds
 * that message. Because every member is const val, the number is copied into each call site at
 * compile time, and changing a value means rebuilding every module that reads it. Values run from
 * -9 up to six-digit codes such as 802001 and are grouped by feature, for example 600 to 607 plus
 * 610 for auctions and 20021 to 20039 for cross-room PK. Entries marked Deprecated still compile,
 * but each use gives a warning.
 */
package com.cyvarel.live.base.infra.util.config

/**
 * 直播间IM 功能接口type
 */
object LiveAction {
    /**
     * The negative values run from -1 to -9, and each is used exactly once in this object: -1
     * here, -2 ACTION_BULLET_WELCOME_INVITE, -3 ACTION_ACTIVITY, -4 ACTION_HOST_ALBUM, -5
     * ACTION_BROADCAST_FOR_BOY_HINT, and -6 to -9 the LOCAL_TYPE_ entries. A new negative code
     * should take -10 or lower so it cannot land on one of these and be sent to the wrong branch.
     */
    const val ACTION_GIFT_BULLET = -1

    /**
     * 里程
     */
    const val ACTION_LI_CHENG = 18884

    /**
     * 本地自定义消息-系统toast消息
     */
    const val ACTION_SYSTEM_TOAST = 2

    /**
     * 本地自定义消息-系统消息
     */
    const val ACTION_SYSTEM_MSG = 1

    /**
     * 普通礼物
     */
    const val ACTION_GIFT = 100

    /**
     * 全体礼物
     */
    const val ACTION_GIFT_ALL = 101

    /**
     * 礼物通知
     */
    const val ACTION_GIFT_NOTIFY = 102

    /**
     * 自己发的礼物 收到通知用于动画开始checkbox
     */
    const val ACTION_GIFT_RECV = 103

    /**
     * 扭蛋浮层
     */
    @Deprecated("use ACTION_FLOAT_UNIVERSAL_ACTIVITY instead")
    const val ACTION_FLOAT_GASHAPON = 104

    /**
     * 回调牛蛋首次充值解锁
     */
    const val ACTION_NIU_DAN_FIRST_COMPLETE = 105

    /**
     * 首充完成
     */
    const val ACTION_FIRST_RECHARGE_COMPLETE = 106

    /**
     * 推送scheme消息
     */
    const val ACTION_HIYA_SCHEME_MSG = 107

    /**
     * 房间服务被踢
     */
    const val ACTION_KICK_ROOM_MSG = 109

    /**
     * 浮动通用活动
     */
    const val ACTION_FLOAT_UNI_ACTIVITY = 110
    /**
     * Gift code in the float group, one above ACTION_FLOAT_UNI_ACTIVITY (110). Together with
     * ACTION_FLOAT_GASHAPON at 104, these are the float codes in the 100s band. The deprecated
     * ACTION_FLOAT_SEND_GIFT lives apart at 102001, so a handler that must cover both float gift
     * codes has to list both values.
     */
    const val ACTION_FLOAT_UNI_GIFT = 111

    /**
     * 福袋开启
     */
    const val ACTION_LUCKY_BAG_OPEN = 112

    /**
     * 福袋开启（戒指）
     */
    const val ACTION_LUCKY_BAG_OPEN_RING = 112150

    /**
     * 通用文本弹幕
     */
    const val ACTION_UNIVERSAL_TEXT_BULLET_MSG = 113

    /**
     * 公屏通用活动
     */
    const val ACTION_UNI_ACTIVITY = 114

    /**
     * 上报埋点
     */
    const val TYPE_REPORT_LOG = 115

    /**
     * 房外通用活动
     */
    const val TYPE_IM_OUTSIDE_ROOM_COMMON_ACTIVITY: Int = 116

    /**
     * 账号注销
     */
    const val TYPE_ACCOUNT_LOGOUT = 117

    /**
     * 全局弹幕
     */
    const val ACTION_GLOBAL_DANMU = 118

    /**
     * KTV状态变化
     */
    const val KTV_STATUS_CHANGED_NOTIFY = 119

    /**
     * KTV歌单变化
     */
    const val KTV_PLAYLIST_CHANGED_NOTIFY = 120

    /**
     * 接唱
     */
    const val KTV_MUSIC_ROOM_CHORUS_NOTIFY = 121

    /**
     * KTV房间属性变化
     */
    const val KTV_ROOM_PROPERTIES_CHANGE = 122

    /**
     * 红包消息
     */
    const val ACTION_RED_PACKET_MESSAGE = 124

    /**
     * 房间红包
     */
    const val TYPE_ROOM_RED_PACKET = 1200

    /**
     * 红包
     */
    @Deprecated("4.13版本去除")
    const val ACTION_RED_PACKET = 856

    /**
     * 礼物单条通知
     */
    @Deprecated("4.5.1版本移除免费礼物代码")
    const val ACTION_GIFT_REMAIN = 863

    /**
     * 贵族通知
     */
    @Deprecated("4.5.1版本移除LiveGuizuView代码，此协议标为已过时")
    const val ACTION_GUIZU_NOTIFT = 859

    /**用户申请上麦
     * 主持反馈 同意
     * 主持反馈 拒绝（表示房间最大数量上限）
     */
    // 主持反馈 同意
    const val ACTION_HOST_APPLY_MIC_AGREE = 2000

    // 主持反馈 拒绝（表示房间最大数量上限）
    const val ACTION_HOST_APPLY_MIC_REFUSE = 2001

    // 主播邀请用户上麦
    const val ACTION_USER_APPLY_MIC = 2002

    // 庄园守护主持申请上麦同意
    const val ACTION_GUARD_HOST_APPLY_MIC_AGREE = 2100

    // 庄园守护主持申请上麦拒绝
    const val ACTION_GUARD_HOST_APPLY_MIC_REFUSE = 2101

    // 庄园守护用户申请上麦
    const val ACTION_GUARD_USER_APPLY_MIC = 2102

    // 庄园守护到期
    const val ACTION_GUARD_EXPIRED = 2103

    //弹幕
    const val ACTION_BULLET = 802

    //进入直播间
    const val ACTION_ENTER_ROOM = 801

    //直播间关闭
    const val ACTION_ROOM_CLOSE = 807

    //直播间初始化
    const val ACTION_ROOM_INIT = 800

    //下麦
    const val ACTION_ROOM_OUT = 813

    //上麦申请
    const val ACTION_APPLY_MIC = 814

    //上麦申请取消
    const val ACTION_APPLY_MIC_CANCEL = 815

    //上麦申请成功
    const val ACTION_APPLY_MIC_SUCCESS = 816

    //上麦成功
    const val ACTION_MIC_SUCCESS = 817

    //上麦关闭
    const val ACTION_MIC_OFF = 818

    //下麦成功 麦上用户成功下麦/被踢下麦/被下麦/本人下麦（本端需要采集设备停止采集）
    const val ACTION_MIC_OFFED = 819

    //下麦成功 麦上用户成功下麦/被踢下麦/被下麦/本人下麦,模板类推流切换到视频推流
    const val ACTION_MIC_OFFED_TEMPLATE_SWITCH = 8190

    //开麦成功 麦上用户打开麦克风
    const val ACTION_VOICE_ON = 820

    //关麦成功 麦上用户关闭麦克风
    const val ACTION_VOICE_OFF = 821

    //麦克风状态修改
    const val ACTION_VOICE_CHANGE = 823

    //邀请开麦
    const val ACTION_INVITE_VOICE_ON = 865

    //主持回来
    const val ACTION_HOST_BACK = 810

    //屏蔽用户
    const val ACTION_FORBID = 804

    //主持离开
    const val ACTION_HOST_LEAVE = 809

    //关注
    const val ACTION_FOLLOW = 803

    //活动
    const val ACTION_ACTIVITY = -3

    //浮动公告卡片
    const val ACTION_FLOAT_ANNOUNCE_CARD = 135

    // 浮动拍卖完成
    const val ACTION_FLOAT_AUCTION_DONE = 136

    // 浮动周年庆可进入
    const val ACTION_FLOAT_ANNUAL_USER_ARRIVAL = 137

    // 尊贵公屏弹窗
    const val ACTION_DOMINATING = 138

    // 浮动周年庆直播间打开展示
    const val ACTION_FLOAT_ANNUAL_USER_OPEN = 139

    // 直播间开启周年庆活动动画
    const val ACTION_ANNUAL_USER_OPEN_ANIM = 140

    // 发送透传通知给全员 进入房间
    const val ACTION_ANNUAL_USER_OPEN_NOTICE = 141

    // 发送透传通知给某一个用户
    const val ACTION_ANNUAL_USER_ARRIVAL_BROADCAST = 142

    // 周年庆活动vfx
    const val ACTION_ANNUAL_USER_FORCE_VFX = 143

    // 房内指令消息（全员）
    const val ACTION_ROOM_SERVICE_ORDER_BULLET_ALL = 144

    // 房内指令消息（用户）
    const val ACTION_ROOM_SERVICE_ORDER_BULLET_USER = 145

    // CP 关系建立动画
    const val ACTION_CP_RELATION_BUILD_ANIMATION = 148

    // CP 关系建立公屏
    const val ACTION_CP_RELATION_BUILD_PUBLIC_SCREEN = 149

    // App Push 信令 打开Live Room使用
    const val ACTION_RING_OPEN_DIALOG = 150

    // 碎白进房动画
    const val ACTION_BROKEN_WHITE_ENTER_ROOM_ANIM = 214

    // 家族红包浮层
    const val ACTION_FLOAT_FAMILY_REDPACKET = 125

    // 家族文本弹幕
    const val ACTION_FAMILY_TEXT_BULLET_MSG = 133

    // 赠送礼物新人用户专享福袋折扣
    const val GIFT_NEW_USER_LUCKY_BAG_DISCOUNT = 126

    // 蹦出福袋开启 只给自己用的
    const val ACTION_LUCKY_BAG_OPEN_MY_SELF = 123

    // 贵族升级
    const val TYPE_UPGRADE_NOBLE = 1098

    // 财富等级升级（直播间）
    const val TYPE_UPGRADE_WEALTH_LIVE = 1099

    // 财富等级升级
    const val TYPE_UPGRADE_WEALTH = 1100

    // 浮动贵族升级
    const val ACTION_FLOAT_UPGRADE_NOBLE = 1101

    // 浮动财富等级升级
    const val ACTION_FLOAT_UPGRADE_WEALTH = 1102

    // 用户发送的欢迎弹幕
    const val BULLET_WELCOME_MSG_BY_USER = 30001

    // 系统发送的欢迎弹幕
    const val BULLET_WELCOME_MSG_BY_SYSTEM = 30002

    // CP邀请成功
    const val ACTION_RING_CP_INVITEE_SUCCESS = 143

    // 用户帽子
    const val ACTION_USER_HAT = 20004

    // 用户帽子状态切换
    const val ACTION_USER_HAT_STATUS = 20005

    // 通用头像弹窗
    const val TYPE_UNIVERSAL_AVATAR_SHEET = 30000

    // 1.弹幕welcome +关注成功
    const val ACTION_BULLET_WELCOME = 845

    // 2.弹幕欢迎魔法表情感谢 （定制化）
    const val ACTION_BULLET_THANK_EMOJI = 848

    // 3.主播弹出关注按钮
    const val ACTION_FOLLOW_IN_ROOM = 868

    // 4.关注成功
    const val ACTION_FOLLOWED = 846

    // 5.网关弹幕后再弹系统弹幕（直播间）
    const val ACTION_BULLET_WELCOM_NEW = 851

    // 6.上麦成功后，拖尾表情
    const val ACTION_MIC_THANK_EMOJI = 1848

    // 7.直播间弹幕礼物通知
    const val ACTION_BULLET_NEW_GIFT = 850

    // 8.弹幕关注成功
    const val ACTION_BULLET_FOLLOW_SUCCESS = 849

    // 9.直播间公屏欢迎
    const val ACTION_JOIN_SUCCESS = 852

    // 弹幕-扭蛋中奖
    const val ACTION_BULLET_SUB_GASHAPON_WINNING = 802001

    // 关注上麦
    const val ACTION_FOLLOW_UP_MIC = 869

    // 10.邀请上麦关注
    const val ACTION_FOLLOW_MESSAGE = 834


    // 房间升级
    const val ACTION_ROOM_UPGRADE = 854

    // 到达里程碑，任务完成提醒
    @Deprecated("4.3版本移除任务相关")
    const val ACTION_MISSION_COMPLETE = 855


    // 欢迎邀请弹幕 + 关注按钮
    const val ACTION_BULLET_WELCOME_INVITE = -2

    // 邀请直播切群
    @Deprecated("4.3版本后禁止使用")
    const val ACTION_INVITE_GROUP = 853

    // 房间服务公告
    const val ACTION_ROOM_SERVICE_ANNOUNCEMENT_BULLET = 146
    /**
     * Popup counterpart of ACTION_ROOM_SERVICE_ANNOUNCEMENT_BULLET (146), covered by the same
     * comment placed above that constant. The run 144 to 149 holds the room-service order,
     * announcement and CP codes, so a new code added here must avoid all six. A separate
     * ACTION_ROOM_SERVICE_ORDER_BULLET uses 892, and it is not the same value as
     * ACTION_ROOM_SERVICE_ORDER_BULLET_ALL (144) or ACTION_ROOM_SERVICE_ORDER_BULLET_USER (145).
     */
    const val ACTION_ROOM_SERVICE_ANNOUNCEMENT_POPUP = 147

    // 主持相册
    const val ACTION_HOST_ALBUM = -4

    // 男生广播提示
    const val ACTION_BROADCAST_FOR_BOY_HINT = -5
    /**
     * 130 is not used by any other constant in this object and falls between
     * ACTION_FLOAT_FAMILY_REDPACKET (125) and ACTION_FAMILY_TEXT_BULLET_MSG (133). It is distinct
     * from the room box codes ACTION_BOX (861) and ACTION_BOX_BULLET (864), so a handler for box
     * events has to match this value on its own.
     */
    const val TYPE_UNIVERSAL_BOX_UPDATE = 130
    /**
     * By number, 20003 sits just below ACTION_USER_HAT (20004) and ACTION_USER_HAT_STATUS (20005).
     * By name, it pairs with ACTION_BROADCAST_FOR_BOY_HINT (-5). Code that handles the
     * broadcast-for-boy flow therefore has to check both a negative code and this five-digit one.
     */
    const val TYPE_BROADCAST_FOR_BOY_EXAMINE_FAILED = 20003

    /**
     * 对方未响应
     */
    const val ACTION_OTHER_NOT_RESPOND = 832

    /**
     * 私有房间被拒绝
     */
    const val ACTION_REJECTED_PRIVATE_ROOM = 831

    /**
     * 踢出直播间
     */
    const val ACTION_KICK_OUT_LIVE_ROOM = 835

    // 主播被警告
    const val ACTION_LIVE_ROOM_WARNED_ANCHOR = 833

    // 清除弹幕
    const val ACTION_CLEAR_BULLET = 839

    // KTV结果氛围
    const val ACTION_KTV_STATUS_RESULT_ATMOSPHERE = 700101

    // KTV空闲氛围
    const val ACTION_KTV_STATUS_IDLE_ATMOSPHERE = 700102

    // 邀请上麦被取消或者拒绝接口
    const val ACTION_INVITE_MIC_UP_REFUSED = 888

    // 游戏说明
    const val ACTION_GAME_INSTRUCT = 889

    // 游戏入口
    const val ACTION_GAME_MODE_PUSH = 890
    /**
     * Card variant of ACTION_GAME_MODE_PUSH (890). The values 888 to 892 are consecutive, from
     * ACTION_INVITE_MIC_UP_REFUSED through ACTION_ROOM_SERVICE_ORDER_BULLET, and 893 is not taken
     * in this object, so this stretch leaves no gap for a new game code between them.
     */
    const val ACTION_GAME_MODE_CARD_PUSH = 891

    // 房间内指令弹幕
    const val ACTION_ROOM_SERVICE_ORDER_BULLET = 892

    // 谁是卧底游戏更新
    const val TYPE_SPY_GAME_UPDATE = 1891

    // 相亲更新
    const val TYPE_BLIND_DATE_UPDATE = 1888

    // 整蛊礼物更新
    const val TYPE_TRICK_GIFT_UPDATE = 1892

    // 房间整蛊更新
    const val TYPE_ROOM_TRICK_UPDATE = 1893

    // 普通新人进入房间
    const val TYPE_NEWBIE_USER_IN_ROOM = 1216

    // 新人留存直播间
    const val TYPE_NEWBIE_USER_RETENTION_ROOM = 1217

    // 浮动送礼
    @Deprecated("use ACTION_FLOAT_UNIVERSAL_GIFT instead")
    const val ACTION_FLOAT_SEND_GIFT = 102001

    // 拍卖动画
    const val ACTION_AUCTION_ANIM = 610

    //图片弹幕
    const val ACTION_IMG_BULLET = 857

    //飞屏弹幕
    const val ACTION_FLY_BULLET = 858

    //世界红包
    const val ACTION_WORLD_RED_PACKET = 866

    //福袋折扣（主播）
    const val ACTION_LUCKY_BAG_DISCOUNT_ANCHOR = 1219

    //房间-宝箱
    const val ACTION_BOX = 861

    //房间-宝箱弹幕
    const val ACTION_BOX_BULLET = 864

    //房间-通用飞屏弹幕
    const val ACTION_FLY_GENER_BULLET = 862

    //房间-主播按钮邀请上麦
    const val ACTION_ANCHOR_INIVITE_MIC = 828

    //房间-主播按钮停止直播
    const val ACTION_ANCHOR_STOP = 825

    //房间-表情
    const val ACTION_EMOJI = 826

    //房间-刷新直播间
    const val ACTION_REFRESH_ROOM = 827

    //房间-一键进房
    const val ACTION_ROOM_ONE_CALL_ENTER_ROOM = 3

    //幸运转盘
    const val ACTION_LUCKY_TURNTABLE = 867

    //拍卖入口失效
    const val AUCTION_FAILED = 602

    // 入口点亮
    const val AUCTION_SUCCESS = 601

    //倒计时60秒
    const val AUCTION_START = 600

    // 倒计时结束30s
    const val AUCTION_DOTS = 604

    // 落拍价
    const val AUCTION_TOP_DATA = 603

    // 拍卖申请不通过
    const val AUCTION_APPLY_RES = 605

    // 拍卖结束
    const val AUCTION_END = 607

    // 拍卖列表刷新
    const val AUCTION_REFRESH_LIST = 606

    // 任务进度
    const val ACTION_TASK_REFRESH = 874

    // 房间内投筛子
    const val ACTION_GAME_TOUZI = 837

    // 房间内报数字
    const val ACTION_GAME_SHUZI = 838

    //跨房PK：匹配中
    const val TYPE_CROSS_ROOM_PK_MATCHING = 20021

    //跨房PK：停止匹配
    const val TYPE_CROSS_ROOM_PK_STOP_MATCHING = 20022

    //跨房PK：匹配到了
    const val TYPE_CROSS_ROOM_PK_MATCHED = 20023

    //跨房PK：首刀播报
    const val TYPE_CROSS_ROOM_PK_FIRST_BLOOD = 20024

    //跨房PK：疯狂礼物
    const val TYPE_CROSS_ROOM_PK_CRAZY_GIFT = 20025

    //跨房PK：开始游戏
    const val TYPE_CROSS_ROOM_PK_START_GAME = 20028

    //跨房PK：分数更新
    const val TYPE_CROSS_ROOM_PK_SCORE_UPDATE = 20029

    //跨房PK：分数结算
    const val TYPE_CROSS_ROOM_PK_SCORE_CALC = 20030

    //跨房PK：结束游戏
    const val TYPE_CROSS_ROOM_PK_END = 20031

    //跨房PK：自动配对，状态更新事件
    const val TYPE_CROSS_ROOM_PK_AUTO_MATCH_UPDATE = 20032

    //跨房PK：邀请房间
    const val TYPE_CROSS_ROOM_PK_INVITE_ROOM = 20033

    //跨房PK：邀请房间状态更新
    const val TYPE_CROSS_ROOM_PK_INVITE_ROOM_STATUS_UPDATE = 20034

    //跨房PK：偷分
    const val TYPE_CROSS_ROOM_PK_STEAL_SCORE = 20035

    //跨房PK：插件事件
    const val TYPE_CROSS_ROOM_PK_PLUGIN_UPDATE = 20036

    //跨房PK：整蛊
    const val TYPE_CROSS_ROOM_PK_TRICK = 20037

    //跨房PK：紧急追分
    const val TYPE_CROSS_ROOM_PK_CATCH_UP_SCORE = 20038

    //跨房PK：爆击
    const val TYPE_CROSS_ROOM_PK_BAOJI = 20039

    //跨房PK：狂欢礼物
    const val LOCAL_TYPE_CROSS_ROOM_PK_CARNIVAL_GIFT = -6

    // 火箭
    const val ACTION_ROCKET_BOX = 871

    //火箭更新
    const val ACTION_ROCKET_UPDATE = 873

    //跨房PK：跨房结果公布界面
    const val LOCAL_TYPE_CROSS_ROOM_PK_RESULT = -7

    //KTV结果
    const val LOCAL_TYPE_KTV_RESULT = -8

    //火箭飞屏
    const val ACTION_ROCKET_BULLET = 870

    //翻译引导
    const val LOCAL_TYPE_TRANSLATION_GUIDE = -9

    //PK更新
    const val ACTION_PK_UPDATE = 876

    //上麦失败
    const val ACTION_MIC_FAILED = 822

    //PK结果
    const val ACTION_PK_RESULT = 875
}
