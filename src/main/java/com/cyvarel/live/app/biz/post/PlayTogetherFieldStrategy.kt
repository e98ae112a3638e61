/*
 * Fills an analytics event map for the play_together source across four events: entry show, entry
 * click, list show and list click. Every method writes from and position_id, then adds optional
 * keys only when their value is non-blank or, for ids, greater than 0. The secondary source name
 * is fetched from the provider on each call, so it reflects the value at report time. Keys that
 * are skipped are not removed, so a reused map keeps any earlier value under them.
 */
package com.cyvarel.live.app.biz.post

/**
 * play_together 字段填充策略
 *
 * 固定字段：
 * - from: "play_together"
 * - position_id: 位置
 *
 * 可选字段：
 * - secondary_from_name: 二级来源名称（非空白时）
 * - module_id: 非空白时
 * - room_id: 包含房间信息时
 * - room_type: 包含房间信息时
 * - show_mid: 包含 show 信息时
 */
class PlayTogetherFieldStrategy(
    private val secondaryFromNameProvider: () -> String?
) : FieldReportStrategy {

    override fun fillEntryShow(
        map: HashMap<String, Any>,
        positionId: Int,
        moduleId: String?
    ) {
        map["from"] = "play_together"
        // positionId is stored as a string, while room_id and show_mid keep their Long values.
        map["position_id"] = positionId.toString()
        secondaryFromNameProvider()?.takeIf { it.isNotBlank() }?.let {
            map["secondary_from_name"] = it
        }
        moduleId?.takeIf { it.isNotBlank() }?.let {
            map["module_id"] = it
        }
    }

    override fun fillEntryClick(
        map: HashMap<String, Any>,
        positionId: Int,
        moduleId: String?,
        roomId: Long?,
        roomType: String?
    ) {
        map["from"] = "play_together"
        map["position_id"] = positionId.toString()
        secondaryFromNameProvider()?.takeIf { it.isNotBlank() }?.let {
            map["secondary_from_name"] = it
        }
        moduleId?.takeIf { it.isNotBlank() }?.let {
            map["module_id"] = it
        }
        // A roomId of 0 or less is treated as absent: -1 or 0 writes nothing.
        roomId?.takeIf { it > 0 }?.let {
            map["room_id"] = it
        }
        roomType?.takeIf { it.isNotBlank() }?.let {
            map["room_type"] = it
        }
    }

    override fun fillListShow(
        map: HashMap<String, Any>,
        positionId: Int,
        showMid: Long?,
        roomInfo: RoomInfo?
    ) {
        map["from"] = "play_together"
        map["position_id"] = positionId.toString()
        secondaryFromNameProvider()?.takeIf { it.isNotBlank() }?.let {
            map["secondary_from_name"] = it
        }
        showMid?.takeIf { it > 0 }?.let {
            map["show_mid"] = it
        }
        // Both room fields come from roomInfo; a null roomInfo adds neither key.
        val roomId = roomInfo?.roomId
        roomId?.takeIf { it > 0 }?.let {
            map["room_id"] = it
        }
        roomInfo?.userRoomType?.takeIf { it.isNotBlank() }?.let {
            map["room_type"] = it
        }
    }

    /**
     * Same fields as fillListShow except show_mid, which list clicks do not report.
     */
    override fun fillListClick(
        map: HashMap<String, Any>,
        positionId: Int,
        roomInfo: RoomInfo?
    ) {
        map["from"] = "play_together"
        map["position_id"] = positionId.toString()
        secondaryFromNameProvider()?.takeIf { it.isNotBlank() }?.let {
            map["secondary_from_name"] = it
        }
        val roomId = roomInfo?.roomId
        roomId?.takeIf { it > 0 }?.let {
            map["room_id"] = it
        }
        roomInfo?.userRoomType?.takeIf { it.isNotBlank() }?.let {
            map["room_type"] = it
        }
    }

}
