/*
 * Maps several server JSON shapes into the service-play model: room detail announcements, realtime
 * pushes, room service list responses, gift list responses and public screen pushes.
 * fromRoomDetail feeds fromRealtimePayload, which uses parseOrder, parseItems and parseItem for
 * the nested service_order/items shape. The flat list shape goes through parseRoomServiceItems or
 * parsePublicScreenItems instead, and it uses the id, name and type keys. Missing fields fall back
 * to defaults rather than failing, except in isRoomServiceOnline. The adapter keeps no state
 * between calls, so one instance can be shared.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.data

import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceGiftOption
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceOrder
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServicePlayInfo
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceType
import org.json.JSONArray
import org.json.JSONObject

class RoomServicePlayJsonAdapter {

    /**
     * Returns null when the detail, its announcement, or both play-info keys are missing or not
     * objects. When both keys hold objects, service_play_info is used.
     */
    fun fromRoomDetail(detail: RoomDetailJson?, canEdit: Boolean): RoomServicePlayInfo? {
        val announcement = detail?.anchor_announcements ?: return null
        val payload = announcement.optJSONObject(KEY_SERVICE_PLAY_INFO)
            ?: announcement.optJSONObject(KEY_ROOM_SERVICE_PLAY_INFO)
            ?: return null
        return fromRealtimePayload(payload, canEdit)
    }

    /**
     * play_desc is cut to 300 characters. A can_edit value in the payload overrides the caller's
     * canEdit, which only serves as the default. An absent version or update_time becomes 0, and a
     * missing service_order gives a null serviceOrder.
     */
    fun fromRealtimePayload(payload: JSONObject?, canEdit: Boolean): RoomServicePlayInfo? {
        if (payload == null) return null
        val orderJson = payload.optJSONObject(KEY_SERVICE_ORDER)
        return RoomServicePlayInfo(
            playDesc = payload.optString(KEY_PLAY_DESC).take(300),
            serviceOrder = parseOrder(orderJson),
            canEdit = payload.optBoolean(KEY_CAN_EDIT, canEdit),
            version = payload.optLong(KEY_VERSION, 0L),
            updateTime = payload.optLong(KEY_UPDATE_TIME, 0L)
        )
    }

    /**
     * Always returns an info whose order is visible. Items whose type RoomServiceType.fromGetType
     * rejects are dropped, and unlike parseItems no six-item cap is applied here. canEdit comes
     * only from the caller, never from the payload.
     */
    fun fromRoomServiceResponse(payload: JSONObject, canEdit: Boolean): RoomServicePlayInfo {
        val content = payload.optString(KEY_CONTENT).take(300)
        val title = payload.optString(KEY_TITLE)
        val items = parseRoomServiceItems(payload.optJSONArray(KEY_LIST))
        return RoomServicePlayInfo(
            announcementTitle = title,
            playDesc = content,
            serviceOrder = RoomServiceOrder(
                items = items,
                isVisible = true
            ),
            canEdit = canEdit,
            version = payload.optLong(KEY_VERSION, 0L)
        )
    }

    /**
     * The has check separates an absent key from false, since optBoolean alone would return false
     * for a missing key. Any present value that is not a boolean or a "true"/"false" string still
     * reads as false.
     */
    fun isRoomServiceOnline(payload: JSONObject): Boolean {
        if (!payload.has(KEY_IS_ONLINE)) {
            throw IllegalArgumentException("服务在线状态缺失")
        }
        return payload.optBoolean(KEY_IS_ONLINE)
    }

    /**
     * Skips entries that are not objects or whose id is missing, zero or negative. A missing list
     * gives an empty result rather than null.
     */
    fun fromRoomServiceGiftListResponse(payload: JSONObject): List<RoomServiceGiftOption> {
        val gifts = payload.optJSONArray(KEY_LIST) ?: return emptyList()
        return buildList {
            for (index in 0 until gifts.length()) {
                val item = gifts.optJSONObject(index) ?: continue
                val id = item.optLong(KEY_ID)
                if (id <= 0L) continue
                add(
                    RoomServiceGiftOption(
                        giftId = id,
                        giftName = item.optString(KEY_NAME),
                        giftIcon = item.optString(KEY_ICON),
                        giftPrice = item.optInt(KEY_COINS)
                    )
                )
            }
        }
    }

    /**
     * A list array is read as room service items. Otherwise the payload itself is read as the
     * nested order shape, and because the payload is non-null that fallback never returns null.
     */
    fun parseRoomServiceOrderPayload(payload: JSONObject): RoomServiceOrder? {
        return payload.optJSONArray(KEY_LIST)?.let { itemsJson ->
            RoomServiceOrder(
                items = parseRoomServiceItems(itemsJson),
                isVisible = true
            )
        } ?: parseOrder(payload)
    }

    /**
     * Like parseRoomServiceOrderPayload, but it keeps the payload's version and maps items with
     * parsePublicScreenItems. That keeps every object entry regardless of type and caps the result
     * at six.
     */
    fun parsePublicScreenOrderPayload(payload: JSONObject): RoomServiceOrder? {
        val itemsJson = payload.optJSONArray(KEY_LIST) ?: return parseOrder(payload)
        return RoomServiceOrder(
            items = parsePublicScreenItems(itemsJson),
            isVisible = true,
            version = payload.optLong(KEY_VERSION, 0L)
        )
    }

    /**
     * Only a null json yields null. max_count defaults to 6 and is_visible to true. Items are read
     * from items, not list.
     */
    fun parseOrder(json: JSONObject?): RoomServiceOrder? {
        if (json == null) return null
        return RoomServiceOrder(
            maxCount = json.optInt(KEY_MAX_COUNT, 6),
            items = parseItems(json.optJSONArray(KEY_ITEMS)),
            displaySource = json.optString(KEY_DISPLAY_SOURCE),
            isVisible = json.optBoolean(KEY_IS_VISIBLE, true)
        )
    }

    /**
     * Non-object entries are skipped, but the original array position is still passed as the
     * fallback sort index. For example, [obj, 5, obj] gives fallbacks 0 and 2. The cap of six is
     * applied after parsing.
     */
    private fun parseItems(itemsJson: JSONArray?): List<RoomServiceItem> {
        if (itemsJson == null) return emptyList()
        return buildList {
            for (index in 0 until itemsJson.length()) {
                val item = itemsJson.optJSONObject(index) ?: continue
                add(parseItem(item, index))
            }
        }.take(6)
    }

    /**
     * gift_count is clamped to at least 1, so 0 or -3 becomes 1. Absent fields default as follows:
     * service_type to "official", tab_id to -1, audit_status to 2, and sort_index to the array
     * position.
     */
    private fun parseItem(json: JSONObject, fallbackSortIndex: Int): RoomServiceItem {
        return RoomServiceItem(
            serviceId = json.optString(KEY_SERVICE_ID),
            serviceType = json.optString(KEY_SERVICE_TYPE, "official"),
            title = json.optString(KEY_TITLE),
            desc = json.optString(KEY_DESC),
            giftId = json.optLong(KEY_GIFT_ID),
            giftName = json.optString(KEY_GIFT_NAME),
            giftIcon = json.optString(KEY_GIFT_ICON),
            giftCount = json.optInt(KEY_GIFT_COUNT, 1).coerceAtLeast(1),
            giftTabId = json.optInt(KEY_TAB_ID, -1),
            auditStatus = json.optInt(KEY_AUDIT_STATUS, 2),
            enabled = json.optBoolean(KEY_ENABLED, true),
            sortIndex = json.optInt(KEY_SORT_INDEX, fallbackSortIndex)
        )
    }

    private fun parseRoomServiceItems(itemsJson: JSONArray?): List<RoomServiceItem> {
        if (itemsJson == null) return emptyList()
        val result = mutableListOf<RoomServiceItem>()
        for (index in 0 until itemsJson.length()) {
            val item = itemsJson.optJSONObject(index) ?: continue
            parseRoomServiceItem(item, index)?.let(result::add)
        }
        return result
    }

    /**
     * serviceId is the numeric id as text, so a missing id becomes "0". Every item is forced
     * enabled with type "official", and sortIndex is the array position, ignoring any sort_index
     * field.
     */
    private fun parsePublicScreenItems(itemsJson: JSONArray): List<RoomServiceItem> {
        val result = mutableListOf<RoomServiceItem>()
        for (index in 0 until itemsJson.length()) {
            val item = itemsJson.optJSONObject(index) ?: continue
            result.add(
                RoomServiceItem(
                    serviceId = item.optLong(KEY_ID).toString(),
                    serviceType = "official",
                    title = item.optString(KEY_NAME),
                    desc = item.optString(KEY_DESC),
                    giftId = item.optLong(KEY_GIFT_ID),
                    giftIcon = item.optString(KEY_GIFT_ICON),
                    giftCount = item.optInt(KEY_GIFT_COUNT, 1).coerceAtLeast(1),
                    giftTabId = item.optInt(KEY_TAB_ID, -1),
                    auditStatus = item.optInt(KEY_AUDIT_STATUS, 2),
                    enabled = true,
                    sortIndex = index
                )
            )
        }
        return result.take(6)
    }

    /**
     * Returns null for a type that fromGetType rejects, which makes parseRoomServiceItems drop the
     * entry. Items that are kept are always enabled.
     */
    private fun parseRoomServiceItem(json: JSONObject, fallbackSortIndex: Int): RoomServiceItem? {
        val serviceType = RoomServiceType.fromGetType(json.optString(KEY_TYPE)) ?: return null
        return RoomServiceItem(
            serviceId = json.optLong(KEY_ID).toString(),
            serviceType = serviceType,
            title = json.optString(KEY_NAME),
            desc = json.optString(KEY_DESC),
            giftId = json.optLong(KEY_GIFT_ID),
            giftIcon = json.optString(KEY_GIFT_ICON),
            giftCount = json.optInt(KEY_GIFT_COUNT, 1).coerceAtLeast(1),
            giftTabId = json.optInt(KEY_TAB_ID, -1),
            auditStatus = json.optInt(KEY_AUDIT_STATUS, 2),
            enabled = true,
            sortIndex = fallbackSortIndex
        )
    }

    /**
     * The first three keys are public because RoomServiceOrderPayloadParser reads
     * KEY_SERVICE_ORDER directly. All the other keys are used only inside this adapter.
     */
    companion object {
        const val KEY_SERVICE_PLAY_INFO = "service_play_info"
        const val KEY_ROOM_SERVICE_PLAY_INFO = "room_service_play_info"
        const val KEY_SERVICE_ORDER = "service_order"

        private const val KEY_PLAY_DESC = "play_desc"
        private const val KEY_CAN_EDIT = "can_edit"
        private const val KEY_VERSION = "version"
        private const val KEY_UPDATE_TIME = "update_time"
        private const val KEY_MAX_COUNT = "max_count"
        private const val KEY_ITEMS = "items"
        private const val KEY_DISPLAY_SOURCE = "display_source"
        private const val KEY_IS_VISIBLE = "is_visible"
        private const val KEY_SERVICE_ID = "service_id"
        private const val KEY_SERVICE_TYPE = "service_type"
        private const val KEY_TITLE = "title"
        private const val KEY_DESC = "desc"
        private const val KEY_GIFT_ID = "gift_id"
        private const val KEY_GIFT_NAME = "gift_name"
        private const val KEY_GIFT_ICON = "gift_icon"
        private const val KEY_GIFT_COUNT = "gift_count"
        private const val KEY_TAB_ID = "tab_id"
        private const val KEY_AUDIT_STATUS = "audit_status"
        private const val KEY_IS_ONLINE = "is_online"
        private const val KEY_ENABLED = "enabled"
        private const val KEY_SORT_INDEX = "sort_index"
        private const val KEY_CONTENT = "content"
        private const val KEY_LIST = "list"
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_COINS = "coins"
        private const val KEY_ICON = "icon"
        private const val KEY_TYPE = "type"
    }
}
