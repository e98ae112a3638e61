/*
 * Lists the activity type codes, 0 to 5, that setActivityType on the member picker builder
 * accepts.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose

/**
 * Code 0 is also the default that setActivityType uses.
 */
object MemberChooseConstants {

    /**
     * 普通通讯录
     */
    const val ACTIVITY_TYPE_CONTACT = 0

    /**
     * 邀请扭蛋
     */
    const val ACTIVITY_TYPE_INVITE_NIUDAN = 1

    /**
     * 选择人
     */
    const val ACTIVITY_TYPE_SELECT_MEMBER = 2

    /**
     * 赠送道具
     */
    const val ACTIVITY_TYPE_SEND_PROPS = 3

    /**
     * 选择家族
     */
    const val ACTIVITY_TYPE_FAMILY = 4

    /**
     * 邀请成为CP
     */
    const val ACTIVITY_TYPE_RING_CP_INVITE = 5
}
