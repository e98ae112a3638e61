/*
 * Maps each chat detail item kind to a layout resource and a string alias. Many kinds come as
 * pairs, where the self variant points at its own separate layout. Every alias is exactly its
 * constant's name, so renaming a constant means changing its alias too. Declaration order fixes
 * each ordinal, so inserting or moving an entry shifts the ordinal of every later entry.
 */
package com.cyvarel.live.im.biz.detail.cons

import com.cyvarel.live.roomsdk.chat.R_2

/**
 * layoutRes is an Int layout id taken from R_2.layout. alias repeats the constant name, so alias
 * and name() return the same text for every constant.
 */
enum class ChatDetailViewType(val layoutRes: Int, val alias: String) {
    /**
     * The two entries of a pair use different layouts, here wf_chat_order_call_status and
     * wf_chat_order_call_status_self.
     */
    TYPE_ORDER_CALL_STATUS(layoutRes = R_2.layout.wf_chat_order_call_status, "TYPE_ORDER_CALL_STATUS"),
    TYPE_ORDER_CALL_STATUS_SELF(layoutRes = R_2.layout.wf_chat_order_call_status_self, "TYPE_ORDER_CALL_STATUS_SELF"),

    TYPE_TEXT(layoutRes = R_2.layout.xlvs_hy_view_item_chat_txt, "TYPE_TEXT"),
    TYPE_TEXT_SELF(layoutRes = R_2.layout.xlvs_hy_view_item_chat_self_txt, "TYPE_TEXT_SELF"),

    TYPE_IMAGE(layoutRes = R_2.layout.xlvs_hy_view_item_chat_image, "TYPE_IMAGE"),
    TYPE_IMAGE_SELF(layoutRes = R_2.layout.xlvs_hy_view_item_chat_self_image, "TYPE_IMAGE_SELF"),

    /**
     * The gift wall kinds form two pairs, request and success. In each pair the other and myself
     * entries use different layouts.
     */
    TYPE_GIFTWALL_REWARD_REQUEST(R_2.layout.wf_chat_giftwall_other_reward_request, "TYPE_GIFTWALL_REWARD_REQUEST"),
    TYPE_GIFTWALL_REWARD_REQUEST_SELF(R_2.layout.wf_chat_giftwall_myself_reward_request, "TYPE_GIFTWALL_REWARD_REQUEST_SELF"),
    TYPE_GIFTWALL_REWARD_SUCCESS(R_2.layout.wf_chat_giftwall_other_reward_success, "TYPE_GIFTWALL_REWARD_SUCCESS"),
    TYPE_GIFTWALL_REWARD_SUCCESS_SELF(R_2.layout.wf_chat_giftwall_myself_reward_success, "TYPE_GIFTWALL_REWARD_SUCCESS_SELF"),

    TYPE_SUPPORT(layoutRes = R_2.layout.xlvs_hy_view_item_chat_unsupport, "TYPE_SUPPORT"),

    TYPE_GIFT(layoutRes = R_2.layout.xlvs_hy_view_item_chat_gift, "TYPE_GIFT"),
    TYPE_GIFT_SELF(layoutRes = R_2.layout.xlvs_hy_view_item_chat_self_gift, "TYPE_GIFT_SELF"),

    TYPE_VOICE(layoutRes = R_2.layout.xlvs_hy_view_item_chat_voice, "TYPE_VOICE"),
    TYPE_VOICE_SELF(layoutRes = R_2.layout.xlvs_hy_view_item_chat_self_voice, "TYPE_VOICE_SELF"),

    //家族群邀请
    TYPE_INVITE_UNION(layoutRes = R_2.layout.xlvs_view_item_guild_invite, "TYPE_INVITE_UNION"),
    /**
     * This entry and the one above it use guild invite layouts, and neither has a self variant.
     */
    TYPE_INVITE_UNION_SINGLE(layoutRes = R_2.layout.xlvs_view_item_guild_invite_single, "TYPE_INVITE_UNION_SINGLE"),
    // 亲密度邀请卡片
    TYPE_INTIMACY_INVITE(layoutRes = R_2.layout.xlvs_view_item_intimacy_invite, "TYPE_INTIMACY_INVITE"),

    //images with text
    TYPE_IMAGE_TEXT(R_2.layout.xlvs_hy_view_item_chat_image_text, "TYPE_IMAGE_TEXT"),
    /**
     * The self marker is not always in the same place: here SELF comes before IMAGE_TEXT, while
     * the _1 pair below ends in _SELF. Search for both forms when looking for a variant.
     */
    TYPE_SELF_IMAGE_TEXT(R_2.layout.xlvs_hy_view_item_chat_self_image_text, "TYPE_SELF_IMAGE_TEXT"),
    TYPE_IMAGE_TEXT_1(R_2.layout.xlvs_hy_view_item_chat_image_text_1, "TYPE_IMAGE_TEXT_1"),
    TYPE_IMAGE_TEXT_1_SELF(R_2.layout.xlvs_hy_view_item_chat_self_image_text_1, "TYPE_IMAGE_TEXT_1_SELF"),

    // user card info
    TYPE_USER_INFO(R_2.layout.xlvs_hy_view_chat_user_card, "TYPE_USER_INFO"),
    TYPE_USER_GAME_INVITE(R_2.layout.xlvs_view_item_game_invite, "TYPE_USER_GAME_INVITE"),

    // 跳转提醒
    TYPE_JUMP_TIP(R_2.layout.xlvs_hy_view_item_chat_jump_tip, "TYPE_JUMP_TIP"),

    /**
     * TYPE_SELF_OP puts SELF first, as TYPE_SELF_IMAGE_TEXT does, and TYPE_SELF_SP below does too.
     */
    TYPE_OP(R_2.layout.xlvs_hy_view_item_chat_op, "TYPE_OP"),
    TYPE_SELF_OP(R_2.layout.xlvs_hy_view_item_chat_self_op, "TYPE_SELF_OP"),
    TYPE_HOUSEKEEPER_SERVICE(R_2.layout.xlvs_hy_view_item_chat_housekeeper_service, "TYPE_HOUSEKEEPER_SERVICE"),

    /**
     * From here to TYPE_TRANSLATION_GUIDE each entry stands alone except the SP pair.
     * TYPE_TIP_TEXT_SELF has no non-self counterpart.
     */
    TYPE_SYS_STATUS(R_2.layout.xlvs_hy_view_item_chat_sys_status, "TYPE_SYS_STATUS"),
    TYPE_TIME(R_2.layout.xlvs_hy_view_item_chat_timeline, "TYPE_TIME"),
    TYPE_LEVEL(R_2.layout.xlvs_hy_view_item_chat_level, "TYPE_LEVEL"),
    TYPE_SYSTEM(R_2.layout.xlvs_hy_view_item_chat_system, "TYPE_SYSTEM"),
    TYPE_SP(R_2.layout.xlvs_hy_view_item_chat_sp, "TYPE_SP"),
    TYPE_SELF_SP(R_2.layout.xlvs_hy_view_item_chat_self_sp, "TYPE_SELF_SP"),
    TYPE_TIP_TEXT_SELF(R_2.layout.xlvs_hy_view_item_chat_self_tip_txt, "TYPE_TIP_TEXT_SELF"),
    TYPE_SYSTEM_TIPS(R_2.layout.wf_new_im_chat_detail_system_tips_view_holder, "TYPE_SYSTEM_TIPS"),
    TYPE_TRANSLATION_GUIDE(R_2.layout.wf_new_im_chat_detail_translation_guide, "TYPE_TRANSLATION_GUIDE"),

    TYPE_CAR(R_2.layout.xlvs_hy_view_item_chat_car, "TYPE_CAR"),
    TYPE_CAR_SELF(R_2.layout.xlvs_hy_view_item_chat_self_car, "TYPE_CAR_SELF"),
    TYPE_FAMILY_INVITE(R_2.layout.xlvs_hy_view_item_chat_family_invite, "TYPE_FAMILY_INVITE"),
    TYPE_DIAMOND_TO_GOLD(R_2.layout.xlvs_hy_view_item_chat_diamond_to_gold, "TYPE_DIAMOND_TO_GOLD"),
    TYPE_DIAMOND_TO_GOLD_SELF(R_2.layout.xlvs_hy_view_item_chat_self_diamond_to_gold, "TYPE_DIAMOND_TO_GOLD_SELF"),
    TYPE_GOLD_TO_DIAMOND_STATUS(R_2.layout.xlvs_hy_view_item_chat_diamond_to_gold_status, "TYPE_GOLD_TO_DIAMOND_STATUS"),
    TYPE_UNLOCK_SUCCESS(R_2.layout.xlvs_hy_view_item_chat_unlock_success, "TYPE_UNLOCK_SUCCESS"),
    TYPE_UNLOCK_SUCCESS_SELF(R_2.layout.xlvs_hy_view_item_chat_unlock_success_self, "TYPE_UNLOCK_SUCCESS_SELF"),

    /**
     * The ring CP group has an invite pair and a break pair, with one unpaired TYPE_RING_CP_STATUS
     * entry.
     */
    TYPE_RING_CP_INVITE(R_2.layout.xlvs_hy_view_item_chat_ring_cp_invite, "TYPE_RING_CP_INVITE"),
    TYPE_RING_CP_INVITE_SELF(R_2.layout.xlvs_hy_view_item_chat_ring_cp_invite_self, "TYPE_RING_CP_INVITE_SELF"),
    TYPE_RING_CP_STATUS(R_2.layout.xlvs_hy_view_item_chat_ring_cp_status, "TYPE_RING_CP_STATUS"),
    TYPE_RING_CP_BREAK(R_2.layout.xlvs_hy_view_item_chat_ring_cp_break, "TYPE_RING_CP_BREAK"),
    TYPE_RING_CP_BREAK_SELF(R_2.layout.xlvs_hy_view_item_chat_ring_cp_break_self, "TYPE_RING_CP_BREAK_SELF"),

    TYPE_CONTACT_INFO(R_2.layout.wf_chat_contact_info_other,"TYPE_CONTACT_INFO"),
    TYPE_CONTACT_INFO_SELF(R_2.layout.wf_chat_contact_info_self,"TYPE_CONTACT_INFO_SELF"),

    /**
     * The last three entries each have a single layout and no self variant.
     */
    TYPE_HEART_MATCH_SUCCESS(R_2.layout.wf_chat_detail_item_heart_match_success,"TYPE_HEART_MATCH_SUCCESS"),
    TYPE_NEWBIE_HEAT_GIFT_NOTICE(R_2.layout.wf_chat_detail_item_newbie_heat_gift_notice, "TYPE_NEWBIE_HEAT_GIFT_NOTICE"),
    TYPE_ICE_BREAKER_CARD(R_2.layout.wf_chat_detail_item_ice_breaker_card, "TYPE_ICE_BREAKER_CARD"),
}
