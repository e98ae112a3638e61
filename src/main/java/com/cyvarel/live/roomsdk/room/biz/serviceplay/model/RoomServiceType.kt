/*
 * Defines the two service type strings.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

object RoomServiceType {
    const val OFFICIAL = "official"
    const val CUSTOM = "custom"

    /**
     * Returns the matching constant for a known type; null or any other string gives null.
     */
    fun fromGetType(type: String?): String? {
        return when (type) {
            OFFICIAL -> OFFICIAL
            CUSTOM -> CUSTOM
            else -> null
        }
    }
}
