/*
 * Holds the enter-type codes and a check on them.
 */
package com.cyvarel.live.roomsdk.bean.room

object EnterConstant {

    const val ENTER_TYPE_NOBLE = 1
    const val ENTER_TYPE_ORDINARY = 2

    /**
     * True only for 1. Null, 2 or any other value gives false.
     */
    fun checkIsNobleEnter(type: Int?): Boolean {
        return type != null && type == ENTER_TYPE_NOBLE
    }
}
