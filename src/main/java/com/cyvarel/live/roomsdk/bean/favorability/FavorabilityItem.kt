/*
 * Holds one entry's level, level_name, score, difference and is_freeze flag; every field nullable.
 */
package com.cyvarel.live.roomsdk.bean.favorability

/**
 * score and difference are Strings, not numbers.
 */
data class FavorabilityItem(
        val level_name: String?, //  等级名称
        val mid: String?,
        val private_level: Long?, //  私聊解锁等级
        val score: String?,
        val difference: String?, // 与下一等级的差值
        val guest_mid: String?,
        val is_freeze: Boolean?, // 0未冻结，1已经冻结 ,1不显示等级
        val level: Long? // 等级
)
