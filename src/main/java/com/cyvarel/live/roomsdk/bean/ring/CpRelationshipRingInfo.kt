/*
 * Holds one ring's display text, level, price, count, media URLs and right items. Every field
 * defaults to null except is_wear (false) and hidden_style (0), so an instance can be built with
 * no arguments.
 */
package com.cyvarel.live.roomsdk.bean.ring

/**
 * As a data class, equals and hashCode compare all twenty properties, and copy() can change any of
 * them.
 */
data class CpRelationshipRingInfo(
    val ring_id: Long? = null,
    val name: String? = null,
    val level: Int? = null,
    val corner_url: String? = null,
    val desc: String? = null,
    val meaning: String? = null,
    val obtain_way: String? = null,
    val obtain_way_url: String? = null,
    val right_list: List<RingUserWallRightItem>? = null,
    val is_wear: Boolean = false,
    val count: Long? = null,
    val coin_price: Long? = null,
    val ring_static_url: String? = null,
    val show_bg: String? = null,
    val show_level: String? = null,
    val use_time: Long? = null,
    val ring_entrance_animation_url: String? = null,
    val ring_loop_animation_url: String? = null,
    val ring_entrance_animation_duration: Long? = null,
    val hidden_style: Int = 0,
)
