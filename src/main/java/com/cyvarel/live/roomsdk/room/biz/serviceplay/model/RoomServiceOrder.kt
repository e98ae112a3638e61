/*
 * Holds a list of service items and derives three sorted views from it, each filtered or capped in
 * its own way.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

data class RoomServiceOrder(
    val maxCount: Int = RoomServicePlayLimit.MAX_SERVICE_COUNT,
    val items: List<RoomServiceItem> = emptyList(),
    val displaySource: String = "",
    val isVisible: Boolean = true,
    val version: Long = 0L,
) {
    /**
     * Clamps maxCount into 0..MAX_SERVICE_COUNT, so 9 becomes 6 and -1 becomes 0.
     */
    val safeMaxCount: Int
        get() = maxCount.coerceIn(0, RoomServicePlayLimit.MAX_SERVICE_COUNT)

    /**
     * Empty when hidden; otherwise enabled items with auditStatus 2, ordered by sortIndex, keeping
     * at most six.
     */
    fun visibleItems(): List<RoomServiceItem> {
        if (!isVisible) return emptyList()
        return items
            .filter { it.enabled && it.auditStatus == 2 }
            .sortedBy { it.sortIndex }
            .take(RoomServicePlayLimit.MAX_SERVICE_COUNT)
    }

    fun editableItems(): List<RoomServiceItem> {
        return items
            .filter { it.auditStatus == 2 }
            .sortedBy { it.sortIndex }
            .take(RoomServicePlayLimit.MAX_SERVICE_COUNT)
    }

    /**
     * No count cap is applied here, unlike the other two views.
     */
    fun selectableItems(): List<RoomServiceItem> {
        return items
            .filter { it.isSelectableService() }
            .sortedBy { it.sortIndex }
    }
}
