package com.cyvarel.live.roomsdk.bean.room

/**
 * 戒指相关信息
 */
data class CpRelationBuildAnimationRingInfo(
        val id: Long = 0,//戒指id
        val name: String? = null, //戒指名称
        val level: Int = 0,//戒指等级
        /** 戒指角标*/
        val corner_url: String? = null,
        /** 是否隐藏戒指 0:未隐藏  1:隐藏 */
       val hidden_style: Int = 0,
        val entrance_animation_url: String? = null, //戒指入场动画连接
        val loop_animation_url: String? = null, //戒指环动画连接
        val entrance_animation_duration: Long = 0, //戒指入场动画时长
)
