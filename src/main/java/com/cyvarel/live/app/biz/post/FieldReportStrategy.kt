/*
 * Contract for source-specific filling of analytics maps for list and entry show and click events;
 * each implementation writes keys into the caller's map.
 */
package com.cyvarel.live.app.biz.post

interface FieldReportStrategy {

    fun fillListShow(
        map: HashMap<String, Any>,
        positionId: Int,
        showMid: Long?,
        roomInfo: RoomInfo?
    )

    fun fillListClick(map: HashMap<String, Any>, positionId: Int, roomInfo: RoomInfo?)

    fun fillEntryClick(
        map: HashMap<String, Any>,
        positionId: Int,
        moduleId: String?,
        roomId: Long?,
        roomType: String? = null
    )


    fun fillEntryShow(map: HashMap<String, Any>, positionId: Int, moduleId: String?)
}
