/*
 * Bundles announcement text, a play description and an optional service order, and reports it
 * empty when the description is blank and no services are visible.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.model

data class RoomServicePlayInfo(
    val announcementTitle: String = "",
    val playDesc: String = "",
    val serviceOrder: RoomServiceOrder? = null,
    val canEdit: Boolean = false,
    val version: Long = 0L,
    val updateTime: Long = 0L,
) {
    fun hasPlayDesc(): Boolean = playDesc.isNotBlank()

    fun visibleServices(): List<RoomServiceItem> = serviceOrder?.visibleItems() ?: emptyList()

    fun hasVisibleServices(): Boolean = visibleServices().isNotEmpty()

    /**
     * A whitespace-only description counts as missing, so it yields true when no service is
     * visible.
     */
    fun isEmpty(): Boolean = !hasPlayDesc() && !hasVisibleServices()
}
