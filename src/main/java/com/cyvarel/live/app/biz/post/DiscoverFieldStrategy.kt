/*
 * Fills analytics parameter maps for the discover source. List show and click events get a source
 * tag, the position and any valid room id and room type. Entry show and click events add nothing.
 */
package com.cyvarel.live.app.biz.post

class DiscoverFieldStrategy : FieldReportStrategy {
    override fun fillListShow(
        map: HashMap<String, Any>,
        positionId: Int,
        showMid: Long?,
        roomInfo: RoomInfo?
    ) {
        map["from"] = "discover"
        map["position_id"] = positionId.toString()
        // A null or non-positive showMid is skipped; the non-null assertion cannot fail because
        // null maps to 0 and fails the test.
        if ((showMid ?: 0L) > 0L) {
            map["show_mid"] = showMid!!
        }
        val roomId = roomInfo?.roomId
        if ((roomId ?: 0L) > 0L) {
            map["room_id"] = roomId!!
        }
        // Room type is added only when present and not blank; the click method below applies the
        // same rule.
        roomInfo?.userRoomType?.takeIf { it.isNotBlank() }?.let { type ->
            map["room_type"] = type
        }
    }

    override fun fillListClick(map: HashMap<String, Any>, positionId: Int, roomInfo: RoomInfo?) {
        map["from"] = "discover"
        map["position_id"] = positionId.toString()
        val roomId = roomInfo?.roomId
        if ((roomId ?: 0L) > 0L) {
            map["room_id"] = roomId!!
        }
        roomInfo?.userRoomType?.takeIf { it.isNotBlank() }?.let { type ->
            map["room_type"] = type
        }
    }

    /**
     * Entry events add no keys here, so the map keeps only what the caller already put in.
     */
    override fun fillEntryClick(
        map: HashMap<String, Any>,
        positionId: Int,
        moduleId: String?,
        roomId: Long?,
        roomType: String?
    ) {
    }

    override fun fillEntryShow(map: HashMap<String, Any>, positionId: Int, moduleId: String?) {
    }
}
