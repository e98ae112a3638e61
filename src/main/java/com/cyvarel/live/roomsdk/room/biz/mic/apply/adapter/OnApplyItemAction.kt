package com.cyvarel.live.roomsdk.room.biz.mic.apply.adapter

import com.cyvarel.live.roomsdk.bean.room.ApplyList

/**
 * @description 上麦扬声器列表监听
 */
interface OnApplyItemAction {
    /**
     * 刷新数据
     */
    fun renew() {}

    /**
     * 同意
     */
    fun agree(pos:Int?,data: ApplyList?) {}

    /**
     * 拒绝
     */
    fun refuse(pos:Int?,data: ApplyList?) {}

}
