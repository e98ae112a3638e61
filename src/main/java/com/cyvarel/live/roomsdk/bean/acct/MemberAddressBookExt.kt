/*
 * Holds one address-book entry: a MemberJson plus nullable status, level, score and timing fields;
 * only last_active_time and break_text can be changed after construction.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class MemberAddressBookExt(
        val guest_mid: String?,
        //最后一次连麦
        val interactive_time: Long?,
        /**
         * 1：在线
         * 0：不在线
         */
        val is_online: Int?,
        /**
         * 等级
         */
        val level: Int?,
        /**
         * 分数
         */
        val score: String?,
        /**
         * 是否频繁踢人
         */
        val is_freeze: Boolean?,
        val member: MemberJson?,
        //最后在线时间
        var last_active_time: Long?,
        var break_text: String?
)
