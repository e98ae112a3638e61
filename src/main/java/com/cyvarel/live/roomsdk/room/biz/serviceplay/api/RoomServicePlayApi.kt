/*
 * Wraps the room-service HTTP endpoints. Each method builds a JSONObject request body and passes
 * it to a Retrofit service from HttpEngine, then returns the call as an RxJava Observable. The
 * companion builders check their inputs with require. Bad input therefore throws
 * IllegalArgumentException synchronously from the calling method, before any Observable is
 * returned. Service ids arrive as strings and are parsed to positive Longs before being sent.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.api

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class RoomServicePlayApi {
    /**
     * Obtained from HttpEngine.createAPI through the lazyFast delegate rather than at
     * construction.
     */
    private val service by lazyFast {
        HttpEngine.createAPI(RoomServicePlayService::class.java)
    }

    /**
     * Unlike every other call here, the body is built inline, so roomId and scene are sent without
     * any check.
     */
    fun getRoomService(roomId: Long, scene: Int): Observable<JSONObject> {
        return service.getRoomService(JSONObject().apply {
            put("room_id", roomId)
            put("scene", scene)
        })
    }

    /**
     * Only title, desc, giftId and giftCount are taken from the item, and title goes out as the
     * name field.
     */
    fun addRoomService(roomId: Long, item: RoomServiceItem): Observable<JSONObject> {
        return service.addRoomService(buildAddRoomServicePayload(roomId, item.title, item.desc, item.giftId, item.giftCount))
    }

    fun deleteRoomService(roomId: Long, serviceId: String): Observable<JSONObject> {
        return service.deleteRoomService(buildDeleteRoomServicePayload(roomId, serviceId))
    }

    fun getRoomServiceGiftList(roomId: Long): Observable<JSONObject> {
        return service.getRoomServiceGiftList(buildRoomIdPayload(roomId))
    }

    fun isRoomServiceOnline(roomId: Long, serviceId: String): Observable<JSONObject> {
        return service.isRoomServiceOnline(buildRoomServiceOnlinePayload(roomId, serviceId))
    }

    fun announcePopUp(roomId: Long): Observable<EmptyJson> {
        return service.announcePopUp(buildAnnouncePopUpPayload(roomId))
    }

    /**
     * Every item's serviceId must parse to a positive Long. One bad id throws for the whole call,
     * and an empty list sends an empty service_ids array.
     */
    fun updateAnnouncements(
        roomId: Long,
        title: String,
        content: String,
        items: List<RoomServiceItem>
    ): Observable<JSONObject> {
        return service.updateAnnouncements(buildUpdateAnnouncementsPayload(roomId, title, content, items))
    }

    companion object {
        fun buildUpdateAnnouncementsPayload(
            roomId: Long,
            title: String,
            content: String,
            items: List<RoomServiceItem>
        ): JSONObject {
            requireValidRoomId(roomId)
            val serviceIds = JSONArray()
            items.forEach { item ->
                serviceIds.put(parseServiceId(item.serviceId))
            }

            return JSONObject().apply {
                put("room_id", roomId)
                put("title", title)
                put("content", content)
                put("service_ids", serviceIds)
            }
        }

        fun buildAddRoomServicePayload(
            roomId: Long,
            name: String,
            desc: String,
            giftId: Long,
            giftCount: Int
        ): JSONObject {
            requireValidRoomId(roomId)
            // Blank means empty or whitespace only, so a name of three spaces throws.
            require(name.isNotBlank()) { "请输入服务内容" }
            require(desc.isNotBlank()) { "请输入服务说明" }
            require(giftId > 0L) { "请选择礼物" }
            // Together these allow 1 to 50 inclusive: 0 and 51 both throw, and 50 passes.
            require(giftCount >= 1) { "请输入礼物数量" }
            require(giftCount <= 50) { "礼物数量不能超过50个" }

            return JSONObject().apply {
                put("room_id", roomId)
                put("name", name)
                put("desc", desc)
                put("gift_id", giftId)
                put("gift_count", giftCount)
            }
        }

        /**
         * Uses the same body shape as buildRoomServiceOnlinePayload; only the endpoint it feeds
         * differs.
         */
        fun buildDeleteRoomServicePayload(roomId: Long, serviceId: String): JSONObject {
            requireValidRoomId(roomId)
            return JSONObject().apply {
                put("room_id", roomId)
                put("service_id", parseServiceId(serviceId))
            }
        }

        fun buildRoomServiceOnlinePayload(roomId: Long, serviceId: String): JSONObject {
            requireValidRoomId(roomId)
            return JSONObject().apply {
                put("room_id", roomId)
                put("service_id", parseServiceId(serviceId))
            }
        }

        /**
         * Produces the same single-field body as buildAnnouncePopUpPayload.
         */
        fun buildRoomIdPayload(roomId: Long): JSONObject {
            requireValidRoomId(roomId)
            return JSONObject().apply {
                put("room_id", roomId)
            }
        }

        fun buildAnnouncePopUpPayload(roomId: Long): JSONObject {
            requireValidRoomId(roomId)
            return JSONObject().apply {
                put("room_id", roomId)
            }
        }

        private fun requireValidRoomId(roomId: Long) {
            require(roomId > 0L) { "房间ID异常" }
        }

        /**
         * toLongOrNull neither trims nor accepts overflow: "42" gives 42, while " 42", "0", "-3"
         * and a 20-digit string all throw.
         */
        private fun parseServiceId(serviceId: String): Long {
            val actualServiceId = serviceId.toLongOrNull()
            require(actualServiceId != null && actualServiceId > 0L) { "服务ID异常，请刷新后重试" }
            return actualServiceId
        }
    }
}
