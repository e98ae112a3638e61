/*
 * Gathers the integer codes that name push and popup notification kinds, from chat and content
 * replies to room recommendations, rewards, orders and newcomer tasks. The codes are grouped by
 * feature rather than sorted, so check any new value against the whole list, since the compiler
 * accepts duplicates.
 */
package com.cyvarel.live.roomsdk.chat.push;

public @interface NotifyType {

    int kTypeVoicePush = 50;//语音推送
    int kTopicAddFansMsg = 146;//关注话题用户通知
    int Chat = 4;//有人跟我发信息
    int SWIPE_CARD_PUSH = 1500;
    int SWIPE_CARD_USER_PUSH = 1501;
    int VIP_LEVEL_UP = 2202;// 会员等级提升推送
    int FAMILY_TASK = 2203; // 家族任务推送
    int BROKEN_WHITE_ANCHOR_INVITE = 1214;
    int BROKEN_WHITE_INVITE_POPUP = 1215;
    int Topic = 5;
    int Post = 100;
    int Video = 112;
    int PostComment = 6;
    int AnmsPost = 103;
    int AnmsComment = 104;
    int EmotionPost = 105;// 有人赞了你的心情
    int EmotionComment = 106;// 有人评论了你的心情
    int Comment = 110;// 有人评论了你的内容
    int PostPush = 2;// 官方推送
    int Danmaku = 113;//有人发了弹幕
    int HEARTBEAT_FRIEND_ONLINE = 10086;// 好友上线
    int NICKNAME_REVIEW_RESULT = 10087;

    // 内部网页推送
    int INNER_WEB = 900;

    // 房间推荐推送
    int NOTIFY_RECOMMEND_PERSONAL = 3000;
    int NOTIFY_RECOMMEND_COMMERCIAL_LIVE_ROOM = 3001;
    int NOTIFY_RECOMMEND_GAME = 3002;

    // 破白活动奖励弹窗
    int BROKEN_WHITE_REWARD_POPUP = 3200;

    // 好友亲密度
    int INTIMACY_INVITE = 3100;
    int INTIMACY_AGREE = 3101;

    // 更改内容区域
    int CHANGE_CONTENT_REGION = 3300;

    // 娱乐订单提醒
    int ENTERTAINMENT_ORDER_CALL = 10108;
    int ENTERTAINMENT_ORDER_COUPON = 10201;
    int ENTERTAINMENT_ORDER_STATUS = 10202;

    // 首充奖励
    int FIRST_RECHARGE_REWARD_EXPIRED = 5130;
    int FIRST_RECHARGE_REWARD_AWARDS = 5131;

    // 周卡
    int WEEKLY_CARD_PUSH = 10097;
    int WEEKLY_CARD_PACK_POPUP = 10098;

    // 房间推荐弹窗
    int ROOM_INDEX_RECOMMEND_DIALOG = 20000001;

    // 推送引导
    int PUSH_GUIDE_SHEET = 20000002;

    // 在线推送弹窗
    int ONLINE_PUSH_DIALOG = 20000003;

    // 送礼新人折扣商品
    int GIFT_NEW_USER_DISCOUNT_HOMEPAGE_DIALOG = 1218;
    int GIFT_NEW_USER_DISCOUNT_INNER_PUSH = 10096;

    // 新人任务
    int NEWCOMER_TASK_PROGRESS_PUSH = 10099;
    int NEWCOMER_TASK_NOTIFY_DIALOG = 10101;
    int NEWCOMER_TASK_TOP_PUSH = 7000;

    // CP 刷新聊天详情
    int RING_CP_REFRESH_CHAT_DETAIL = 6004;

    // 签到任务推送
    int NEWCOMER_SIGN_IN_TASK_PUSH = 10100;
}
