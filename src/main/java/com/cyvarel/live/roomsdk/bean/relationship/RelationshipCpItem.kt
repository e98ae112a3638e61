/*
 * Holds the data for one relationship entry that pairs a left and a right member, each with an
 * avatar, frame, name and id, joined by a ring with its images, animations, level and pricing.
 */
package com.cyvarel.live.roomsdk.bean.relationship

/**
 * Every field is nullable and defaults to null except hidden_style, which defaults to 0; equality
 * and copy use all of them.
 */
data class RelationshipCpItem (
    val ring_name: String? = null,
    val ring_static_url: String? = null,
    val left_avatar: String? = null,
    val right_avatar: String? = null,

    val left_avatar_frame: String? = null,
    val right_avatar_frame: String? = null,
    val left_name: String? = null,
    val right_name: String? = null,

    val ring_entrance_animation_url: String? = null,
    val ring_loop_animation_url: String? = null,
    val line_image_url: String? = null,
    val total_days: Long? = null,

    val bg_cover : String? = null,
    val ring_entrance_animation_duration: Long? = null,
    val left_mid: Long? = null,
    val right_mid: Long? = null,
    val relationship_id: Long? = null,
    val ring_id: Long? = null,
    val jump_url: String? = null,
    val coin_price:Long ?=null,
    val count:Long? =null,
    val total_coin_price: Long? =null,
    val ring_level: Int ?= null,
    val ring_corner_url: String? = null,
    val hidden_style:Int = 0
)
