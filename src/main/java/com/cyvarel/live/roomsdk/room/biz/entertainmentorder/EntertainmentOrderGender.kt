/*
 * The two gender values; their names are what the preference stores.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

enum class EntertainmentOrderGender {
    MALE,
    FEMALE
}
