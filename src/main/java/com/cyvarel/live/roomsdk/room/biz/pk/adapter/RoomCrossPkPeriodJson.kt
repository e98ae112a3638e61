/*
 * Holds one cross-PK period: its title, icon and desc, plus the times that CrossPkPeriodHolder
 * uses to size the progress bar and choose the period's state. Equality and hashing cover every
 * field except tips.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.adapter

data class RoomCrossPkPeriodJson(
    var title: String? = null, // Title
    val icon: String? = null, // Icon
    var desc: String? = null, // Description
    var startTime: Long = 0, // Start time
    var duration: Long = 0, // Duration
    var periodDuration: Long = 0, // Period
    var totalTime: Long = 0,
    var tips: ArrayList<String>? = null,
    ) {

    /**
     * Two periods whose tips differ still compare equal. A null or non-matching type returns false
     * at the is-check.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RoomCrossPkPeriodJson) return false
        return (title == (other as RoomCrossPkPeriodJson?)?.title &&
            icon == (other as RoomCrossPkPeriodJson?)?.icon &&
            desc == (other as RoomCrossPkPeriodJson?)?.desc &&
            startTime == (other as RoomCrossPkPeriodJson?)?.startTime &&
            duration == (other as RoomCrossPkPeriodJson?)?.duration &&
            totalTime == (other as RoomCrossPkPeriodJson?)?.totalTime &&
            periodDuration == (other as RoomCrossPkPeriodJson?)?.periodDuration)
    }

    /**
     * Uses the same seven fields as equals, with a multiplier of 31 and null strings counting as
     * 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + periodDuration.hashCode()
        result = 31 * result + totalTime.hashCode()
        return result
    }
}
