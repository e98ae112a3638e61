/*
 * Wraps a nullable mutable list of strings that stays null until assigned.
 */
package com.cyvarel.live.roomsdk.bean.room.room_setting

data class WelcomeWorldList(

    var WordList: MutableList<String>? = null

)
