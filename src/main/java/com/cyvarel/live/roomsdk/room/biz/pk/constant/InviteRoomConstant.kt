package com.cyvarel.live.roomsdk.room.biz.pk.constant

/**
 * Invite Room Constant
 */
object InviteRoomConstant {

    //未回复
    const val STATUS_0_NOT_ANSWER = 0
    //接受
    const val STATUS_1_AGREE = 1
    //拒绝
    const val STATUS_2_REGRET = 2
    //邀请过期
    const val STATUS_3_EXPIRED = 3
    //取消邀请
    const val STATUS_4_CANCEL = 4
    //请求邀请
    const val STATUS_101_REQUEST_INVITE = 101

}
