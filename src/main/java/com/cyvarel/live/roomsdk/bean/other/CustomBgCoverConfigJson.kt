package com.cyvarel.live.roomsdk.bean.other

/**
 * 自定义房间背景风格信息
 */
data class CustomBgCoverConfigJson(
        var id: Long?, /*对应风格样式ID*/
        val day: Int?, /*使用天数*/
        val cost: Long?,   /*费用*/
        val origin: Int?, /*价格:非自定义封面原价格*/
) {
}
