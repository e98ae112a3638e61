package com.cyvarel.live.roomsdk.bean.lightup

/**
 * 点亮座位礼物包内的座位信息
 */
data class SeatInfo(val seat_id : Long?, //座位id
                    val seat_name : String?, //座位名称
                    val seat_icon : String?, //座位icon
                    val seat_expire : Long?) //座位有效期
