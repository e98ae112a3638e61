/*
 * Describes one intimacy relation between a user and a target user: its intimacy value, grade,
 * rank, kind and upgrade-prop progress. The name, rank and kind fields are var, so they can be
 * changed after the object is built. The trailing nullable fields default to null when no value is
 * passed.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacyRelationJson(
        val user: User,
        val target_user: User,
        var name: String,
        val intimacy_value: String,
        val next_intimacy_value: String?,
        val grade: Int,
        var rank: Int,
        val pledge_url: String,
        val build_time: String,
        val id: String,
        var kind: Int,
        val next_grade : Int? = null,
        val rank_name : String? = null,
        //礼物道具升级进度
        //拥有的道具数
        val own_upgrade_props : Int?= null,
        //已使用的道具数
        val used_upgrade_props : Int? = null,
        //还需的道具数
        val need_upgrade_props : Int? = null,
        val cost_mid : Long? = null// 该条亲密关系的送礼者
) {
    /**
     * Both sides of the relation use this shape, and only the avatar frame URL may be null.
     */
    data class User(
            val mid: String,
            val name: String,
            val qualify_name:String,
            val avatar_url: String,
            val avatar_frame_url: String? = null
    )
}
