/*
 * Holds nullable, snake_case fields matching a JSON payload: a product list, hit progress info and
 * a show flag that falls back to false when absent.
 */
package com.cyvarel.live.roomsdk.bean.lightup

/**
 * hit_info is a var, so it can be replaced after construction, while the other fields are fixed.
 */
data class MusicianProductJson(
    val product_list : ArrayList<Product>?,
    var hit_info: MusicianHitInfo?,
    val is_show : Boolean = false
){
    /**
     * Nothing here ties cur_hit_progress to total_hit_progress; callers must handle nulls.
     */
    data class MusicianHitInfo(
        val cur_hit_progress : Int?,
        val total_hit_progress : Int?,
        val hit_msg : String?,
        val is_hit : Boolean?
    )

    /**
     * probit_value stays a String, unlike the numeric id and value.
     */
    data class Product(
            val product_id : Long?,  //礼物id long
            val product_name : String? , //礼物名称string
            val product_icon : String?, //礼物ICON string
            val product_value: Long?,         //礼物价值
            val product_num  : Int?,         //礼物可送数量
            val corner_url   : String?,        //顶角icon
            val corner_text : String?,
            val is_animation : Boolean?,        //是否有礼物动画
            val probit_value : String?,
            val is_hit       : Boolean?,
            val is_hit_gift  : Boolean?
    )
}
