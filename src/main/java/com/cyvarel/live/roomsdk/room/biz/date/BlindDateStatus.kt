/*
 * Integer codes for the stages of a blind date inside a room.
 */
package com.cyvarel.live.roomsdk.room.biz.date

/**
 * 包房内盲约的状态 - 房间状态
 */
object BlindDateStatus{

    const val INTRODUCE = 1

    const val SELECT = 2

    const val ANNOUNCE = 3

    const val DATE_SUCCESS = 4

}
