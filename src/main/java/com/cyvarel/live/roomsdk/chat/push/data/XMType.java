/*
 * Lists the integer codes that tag chat message types. The type works both as a source-retention
 * annotation on int fields such as Chat.type and as the holder of the constants, and the
 * annotation leaves no trace at run time. Codes are matched by value alone, so two names with the
 * same value cannot be told apart.
 */
package com.cyvarel.live.roomsdk.chat.push.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * IM消息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface XMType {
    // 本地类型
    int TYPE_UN_SUPPORT = -1;

    /**
     * Codes are grouped loosely, not in value order, so search for a value before reusing it,
     * since two names already share 1010.
     */
    int MESSAGE_TYPE_TXT = 1;
    int MESSAGE_TYPE_IMG = 2;

    /**
     * @Description: 链接类型消息
     */
    int MESSAGE_TYPE_LINK = 7;

    /**
     * The leading zero makes this an octal literal; its value is still 5.
     */
    int MESSAGE_TYPE_TOPIC = 05;
    int MESSAGE_TYPE_POST = 6;

    /***ugc信息***/
    int MESSAGE_TYPE_UGC = 10;

    /***用户名片***/
    int MESSAGE_TYPE_USER = 11;

    /**
     * @Description: 链接类型消息
     */
    int MESSAGE_TYPE_NEW_LINK = 12;

    /***拒绝申诉指令***/
    int MESSAGE_TYPE_APPEAL = 8;

    /***直播间信息***/
    int MESSAGE_TYPE_LIVE = 25;

    /***链接***/
    int MESSAGE_TYPE_LIVE_LINK = 1002;

    /***系统帮助信息***/
    int MESSAGE_TYPE_SYSTEM = 1004;

    /***直播间操作***/
    int MESSAGE_TYPE_LIVE_OP = 1003;
    /***系统槽位信息消息***/
    int MESSAGE_TYPE_SYSTEM_STATUS = 1008;
    /***系统槽位信息礼物***/
    int MESSAGE_TYPE_PROPS = 1009;
    int MESSAGE_TYPE_SP = 1007;
    /** 直播间入场通知 */
    int MESSAGE_TYPE_CAR = 1006;

    /***图转文分享***/
    int MESSAGE_TYPE_LIVE_IMAGE_TEXT = 1001;

    /***图文分享***/
    int MESSAGE_TYPE_IMAGE_TEXT = 1014;

    /***图文分享 标题+ 内容***/
    int MESSAGE_TYPE_TITLE_CONTENT = 1015;

    /***UGC视频已经被删除***/
    int MESSAGE_TYPE_UGCVIDEO_REMOVED = 20;
    /***问答已经被删除***/
    int MESSAGE_TYPE_QUESTION_REMOVED = 21;


    /*****礼物消息*****/
    int MESSAGE_TYPE_GIFT = 1005;

    /**
     * 管家服务消息
     */
    int MESSAGE_TYPE_HOUSEKEEPER_SERVICE = 1017;

    /***新人增送礼消息***/
    int MESSAGE_TYPE_NEWBIE_HEAT_GIFT_NOTICE = 1016;

    /*****零钱可兑提现****/
    int MESSAGE_TYPE_VN_GOLD_TO_MONEY = 5001;
    /**
     * Paired with MESSAGE_TYPE_VN_GOLD_TO_MONEY, one above it.
     */
    int MESSAGE_TYPE_VN_GOLD_TO_MONEY_STATUS = 5002;

    /*****交友卡片*****/
    int MESSAGE_TYPE_MATCH_CARD = 1013;
    /** 语音消息 */
    int MESSAGE_TYPE_VOICE = 1012;
    //邀请亲密度
    int MESSAGE_TYPE_INVITE_INTIMACY = 6666;
    /**
     * One above MESSAGE_TYPE_INVITE_INTIMACY; 6668 follows as MESSAGE_TYPE_MSG_STATUS_CHANGE.
     */
    int MESSAGE_TYPE_REQUEST_INVITE_INTIMACY = 6667;
    //文本类型提示
    int MESSAGE_TYPE_TXT_TIP = 1011;

    /***撤回消息***/
    int MESSAGE_TYPE_REVOKE = 99;
    /***自定义信息***/
    int MESSAGE_TYPE_CUSTOM = 100;

    /***审核***/
    int MESSAGE_TYPE_REVIEW = 15;
    /***自定义IM用户信息展示卡片***/
    int MESSAGE_TYPE_CUSTOM_USER_INFO_CARD = 101;
    /***社区活动 悬浮按钮***/
    int MESSAGE_TYPE_COMMON_ACTIVITY_FLOATING = 500001;
    /**
     * 多链接消息
     */
    int MESSAGE_TYPE_NEW_MULTI_LINK = 122;

    /***IM消息状态改变通知***/
    int MESSAGE_TYPE_MSG_STATUS_CHANGE = 6668;
    /***心动匹配成功***/
    int MESSAGE_TYPE_HEART_MATCH_SUCCESS = 316;

    //系统提示消息
    int MESSAGE_TYPE_SYSTEM_TIP = 200;
    //系统消息
    int SYSTEM_TIP_SUB_SYSTEM = 100;

    /**
     * Shares the value 1010 with NEW_IM_SYSTEM_TIPS, so both cannot be case labels in one switch,
     * and a value check cannot tell them apart.
     */
    int MESSAGE_TYPE_JUMP_TIP = 1010;


    /**
     * A consecutive pair, 2023 then 2024; the game invite code takes the next value, 2025.
     */
    int GIFTWALL_REWARD_REQUEST = 2023;
    int GIFTWALL_REWARD_SUCCESS = 2024;

    int NEW_IM_SYSTEM_TIPS = 1010;

    //退出账号禁用
    int MESSAGE_TYPE_DELETE_ACCOUNT = 22;

    //礼物合集
    int PACKED_COLLECTION = 4003;

    //公会type
    int MESSAGE_TYPE_GUILD = 4001;
    /**
     * The guild codes sit in the 4001 to 4004 range together with PACKED_COLLECTION at 4003.
     */
    int MESSAGE_TYPE_UNION_CONFIRM = 4002;
    int MESSAGE_TYPE_UN_LOCK_SUCCESS = 4004;

    //家族消息通知
    int MESSAGE_TYPE_FAMILY_INVITE = 21990;

    int MESSAGE_TYPE_RING_CP_INVITE = 6001;
    // 小铃铛绑定状态切换
    int MESSAGE_TYPE_RING_CP_STATUS = 6002;
    // 解绑成功的消息
    int MESSAGE_TYPE_RING_CP_BREAK = 6003;
    // 接单/拒单状态结果通知
    int MESSAGE_TYPE_ORDER_CALL_STATUS = 10108;

    int MESSAGE_TYPE_CONTACT_INFO = 409;

    //游戏邀请
    int MESSAGE_TYPE_GAME_INVITE = 2025;
}
