/*
 * Lists integer codes for user actions on content: like variants in 10–14 and 200–202, votes,
 * replies, shares, danmaku, mentions, follows and picks.
 */
package com.cyvarel.live.roomsdk.chat.push;

public @interface OperationType {

    int Like = 10;                  // 点赞
    int Like_Smile_Cry = 11;
    int Like_Heart = 12;
    int Like_Good = 13;
    int Like_Amazing = 14;
    int Like_VeryGood = 201;
    int Like_God = 200;
    int Like_GoodComment = 202;
    int Vote = 30;
    int Reply = 40;                 // 回复
    int Share = 60;                 // 分享
    int Danmuku = 50;               // 弹幕
    int At = 90;                    // @
    int Follow = 100;               // 关注
    int Pick = 110;
}
