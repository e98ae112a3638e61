/*
 * Top-level path constants for the gift, balance and reward endpoints, read by the Retrofit
 * annotations in GiftService. The paths span several backend prefixes, so each constant must match
 * its endpoint exactly. A typo only shows up at run time, as a failed request.
 */
package com.cyvarel.live.base.biz.gift.api

const val MY_BALANCE = "/activity/api/ndj/v1/user" // 我的余额

const val SEND_ALL_BAG = "/gift_v2/app/v1/send_all_bag" //全麦送礼

const val SEND_GIFT_PRE_DETECTION = "/gift_v2/app/v1/send_gift_check" // 发送礼物预检测

const val GIFT_BUBBLE ="/gift_v2/app/v1/gift_bubble" // 礼物气泡文案

const val GET_CP_GIFT_LOVE_TEXT = "/gift_v2/app/v1/cp_gift_text" // 亲密度攻略文案

const val GIFT_ANNOTATION = "/gift_v2/app/v1/gift_annotate" // 礼物列表角标

const val SET_DIAMOND_TO_GOLD = "/commerce/app/v3/account_preference/update_reward_mode" // 设置钻石转金币

const val GET_DIAMOND_TO_GOLD_CONFIG = "/commerce/app/v3/account_preference/get_reward_mode" // 获取钻石转金币配置

const val GET_TRADE_INFO = "/commerce/app/v1/account/summary" // 获取交易信息

const val CHAT_SEND_GIFT_REWARD = "/live/misc/send_gift_reward" // 送礼奖励

const val CHAT_SEND_GIFT_REWARD_CHECK = "/live/misc/send_gift_reward_check" // 送礼奖励是否展示

const val CREATE_TICKET = "/activity_center/app/special_item/v2/send" // 赠送限定礼物

const val TICKET_TO_GOLD = "/commerce/app/v1/reward_points/convert" // 礼物转金币
