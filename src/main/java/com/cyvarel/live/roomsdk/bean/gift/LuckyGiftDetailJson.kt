/*
 * Holds a lucky gift detail as plain data classes with no logic: hit progress in HitInfo, a
 * product list, report messages, and an optional GroupPanel. Nothing here renames a field, so any
 * mapping by name uses these snake_case spellings.
 */
package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.ring.RingInfo

/**
 * group_panel is nullable. The three can_reduce fields default to null, so callers may omit them
 * and must treat null as absent.
 */
data class LuckyGiftDetailJson(
    var hit_info: HitInfo,
    var hit_type: Int,
    var product_list: ArrayList<LuckyGiftDetailItemJson>,
    var report_msg: ArrayList<LuckyGiftReportMsgJson>,
    var group_panel: GroupPanel?,
    var can_reduce_card_num: Long? = null,
    var can_reduce_coin: Long? = null,
    var can_reduce_show: Boolean? = null,
) {

    /**
     * Every field is val except rules, so rules is the only field that can be reassigned after
     * construction. hit_product and sill_product may be null.
     */
    data class HitInfo(
        /**
         * 倒计时
         */
        val count_down: Int,
        /**
         * 当前中奖值
         */
        val cur_hit_value: Int,
        val hit_product: HitProduct?,
        /**
         * 门槛个数
         */
        val sill_num: Int,
        val sill_product: HitProduct?,
        /**
         * 最大中奖值
         */
        val total_hit_value: Int,
        /**
         * 个人送找的门槛个数
         */
        val user_sill_num: Int,
        /**
         * 中奖开始时间
         */
        val start_time: Long,
        /**
         * 中奖结束时间
         */
        val end_time: Long,

        var rules: List<String>,
    ) {

        /**
         * ring_info defaults to null when not supplied.
         */
        data class HitProduct(
            val product_cost: Int,
            val product_icon: String,
            val product_id: Int,
            val product_name: String,
            val ring_info: RingInfo? = null
        )

    }

    /**
     * product_list reuses LuckyGiftDetailItemJson, the same item type as the outer product_list.
     */
    data class GroupPanel(
        /**
         * 拼手气礼物的组id
         */
        var group_id: Long,
        /**
         * 拼手气礼物的倒计时
         */
        var count_down: Long,
        /**
         * 拼手气礼物结束时间是否显示
         */
        var show_count_down: Boolean,
        /**
         * 拼手气礼物是否可以刷新
         */
        var is_refresh: Boolean,
        /**
         * 拼手气礼物规则介绍
         */
        var rules: List<String>,
        /**
         * 拼气手礼物产品信息
         */
        var product_list:ArrayList<LuckyGiftDetailItemJson>
    )
}
