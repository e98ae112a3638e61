/*
 * Turns a loosely typed realtime payload into a RoomServiceOrder and decides whether a payload is
 * aimed at the current user. Both public calls first normalise the payload with toJsonObject, so
 * an unreadable payload gives null from parse and a requireUid-dependent answer from isTargetUser.
 * The field mapping itself is delegated to one shared RoomServicePlayJsonAdapter.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.data

import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceOrder
import org.json.JSONObject

object RoomServiceOrderPayloadParser {

    private const val KEY_UID = "uid"

    private val adapter = RoomServicePlayJsonAdapter()

    fun parse(payload: Any?, messageType: Int? = null): RoomServiceOrder? {
        val json = toJsonObject(payload) ?: return null
        return parseObject(json, messageType)
    }

    /**
     * A positive uid must equal currentUserId. A missing, zero or negative uid, or an unreadable
     * payload, matches only when requireUid is false. For example, uid 0 with requireUid true
     * gives false, and with requireUid false gives true.
     */
    fun isTargetUser(payload: Any?, currentUserId: Long, requireUid: Boolean): Boolean {
        val json = toJsonObject(payload) ?: return !requireUid
        val targetUid = json.optLong(KEY_UID)
        return when {
            targetUid > 0L -> targetUid == currentUserId
            else -> !requireUid
        }
    }

    // Accepts a JSONObject, a Map or a JSON object string; anything else yields null.
    private fun toJsonObject(payload: Any?): JSONObject? {
        return when (payload) {
            is JSONObject -> payload
            is Map<*, *> -> JSONObject(payload)
            is String -> payload.takeIf { it.trim().startsWith("{") }
                ?.let { runCatching { JSONObject(it) }.getOrNull() }
            else -> null
        }
    }

    /**
     * A nested service_order object always wins for both kinds of message. Only when it is absent
     * does the top-level object go to the type-specific parser, and since both of those fall back
     * to parseOrder on a non-null object, the result is non-null here.
     */
    private fun parseObject(json: JSONObject, messageType: Int?): RoomServiceOrder? {
        return if (isRoomServicePublicScreenOrderType(messageType)) {
            json.optJSONObject(RoomServicePlayJsonAdapter.KEY_SERVICE_ORDER)
                ?.let { adapter.parseOrder(it) }
                ?: adapter.parsePublicScreenOrderPayload(json)
        } else {
            json.optJSONObject(RoomServicePlayJsonAdapter.KEY_SERVICE_ORDER)?.let { adapter.parseOrder(it) }
                ?: adapter.parseRoomServiceOrderPayload(json)
        }
    }

    // Message types 144 and 145 carry public screen order payloads.
    private fun isRoomServicePublicScreenOrderType(messageType: Int?): Boolean {
        return messageType == 144 ||
            messageType == 145
    }
}
