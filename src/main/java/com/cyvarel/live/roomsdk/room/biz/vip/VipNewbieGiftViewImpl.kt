/*
 * Contract for the day cells: bind from a sign-in step, then toggle the highlight.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import com.cyvarel.live.roomsdk.bean.vip.VipSignInData

interface VipNewbieGiftViewImpl {
    fun setData(data: VipSignInData.Steps?, day: Int, extReward: Int?, currentDay: Int, type: Int)

    fun setSelect(isSelect: Boolean)
}
