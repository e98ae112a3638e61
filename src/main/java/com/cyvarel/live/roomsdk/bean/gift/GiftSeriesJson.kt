/*
 * Carries one gift series: its id, name and image URL, the gifts in it with received and total
 * counts, and its level progress (current and next level names, experience needed, values shown at
 * the entry point), plus image URLs for ranked and unranked display.
 */
package com.cyvarel.live.roomsdk.bean.gift

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, and the data-class equality, hashCode and copy cover all nineteen properties.
 */
data class GiftSeriesJson(val id: Long? = null,
                          val name: String? = null,
                          val url: String? = null,
                          val received_total: Long? = null,
                          val total: Long? = null,
                          val gifts: List<GiftJson>? = null,
                          val ct: Long? = null,
                          val activity_url:String? = null, //未排名url
                          val background_url: String? = null, //排名背景URL
                          val frame_url: String? = null,  //排名头像背景框url
                          val next_level_name:String? = null, //下一级名字
                          val to_next_level:Long? = null, //升级所需总经验
                          val coins_color:String? = null,
                          val max_level_desc:String? = null,
                          val current_level:Long? = null, // 当前等级
                          val current_level_name:String? = null, //当前等级名字
                          val show_current_value:Long? = null, //启动入口当前经验，小于升级所需经验时的展示
                          val show_next_level_value:Long? = null, //启动入口昇级所需经验，小于升级所需经验时的展示

                          //已领取的系列图片url
                          val collected_mark: String? = null,
)
