/*
 * Describes one service entry and decides whether it can be chosen or deleted in a selection
 * sheet. A serviceType other than "official" or "custom" is never selectable or deletable, while
 * custom entries also depend on auditStatus.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

data class RoomServiceItem(
    val serviceId: String = "",
    val serviceType: String = "official",
    val title: String = "",
    val desc: String = "",
    val giftId: Long = 0L,
    val giftName: String = "",
    val giftIcon: String = "",
    val giftCount: Int = 1,
    val giftTabId: Int = -1,
    val auditStatus: Int = RoomServiceAuditStatus.APPROVED,
    val enabled: Boolean = true,
    val sortIndex: Int = 0,
) {
    /**
     * Raises giftCount to at least one, so 0 or -3 becomes 1.
     */
    fun toGiftContext(): RoomServiceGiftContext {
        return RoomServiceGiftContext(
            serviceId = serviceId,
            giftId = giftId,
            giftCount = giftCount.coerceAtLeast(1),
            giftTabId = giftTabId,
            serviceDesc = desc,
            giftIcon = giftIcon,
            giftName = giftName,
        )
    }

    fun isSelectableService(): Boolean {
        return when {
            serviceType == "official" -> true
            // Pending and approved custom entries pass; only rejected ones fail.
            serviceType == "custom" -> auditStatus != RoomServiceAuditStatus.REJECTED
            else -> false
        }
    }

    /**
     * Official entries can never be deleted here.
     */
    fun canDeleteFromSelectSheet(): Boolean {
        return serviceType == "custom" &&
            auditStatus != RoomServiceAuditStatus.REJECTED
    }

    /**
     * Stricter than isSelectableService: an already selected item returns false, and a pending
     * custom entry is refused.
     */
    fun canSelectFromSheet(selected: Boolean): Boolean {
        if (selected) return false
        return when (serviceType) {
            "official" -> true
            "custom" -> auditStatus == RoomServiceAuditStatus.APPROVED
            else -> false
        }
    }
}
