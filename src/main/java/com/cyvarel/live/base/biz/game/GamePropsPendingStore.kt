/*
 * Keeps at most one pending send or use request per owner in private SharedPreferences, so a retry
 * reuses the same request_uuid. prepare returns the stored request when the parameters match, and
 * otherwise stores a copy with a fresh UUID. finish removes it only for the matching id, and
 * clearAccount drops both operations. The companion builders validate and assemble those
 * parameters.
 */
package com.cyvarel.live.base.biz.game

import android.content.Context
import java.util.UUID
import kotlin.sequences.asSequence
import org.json.JSONArray
import org.json.JSONObject

class GamePropsPendingStore(context: Context) {
    private val preferences = context.applicationContext
        .getSharedPreferences("game_props_pending", Context.MODE_PRIVATE)

    @Synchronized
    fun load(ownerId: Long, operation: String): JSONObject? {
        val raw = preferences.getString(key(ownerId, operation), null) ?: return null
        // Unparseable stored text reads as nothing pending.
        return runCatching { JSONObject(raw) }.getOrNull()
    }

    @Synchronized
    fun prepare(ownerId: Long, operation: String, parameters: JSONObject): JSONObject {
        require(ownerId > 0 && operation in setOf("send", "use"))
        // Values are compared by their string form, so 5 and "5" match and a missing value reads
        // as "null". Every stored key other than request_uuid must also be passed. A mismatch
        // throws and keeps the old request.
        load(ownerId, operation)?.let { pending ->
            require(parameters.keys().asSequence().all {
                pending.opt(it).toString() == parameters.opt(it).toString()
            } && pending.keys().asSequence().all {
                it == "request_uuid" || parameters.has(it)
            }) { "Pending operation parameters must remain unchanged" }
            return pending
        }
        // Works on a copy so the caller's object never gains request_uuid; commit is synchronous,
        // and a failed write throws before anything is returned.
        return JSONObject(parameters.toString())
            .put("request_uuid", UUID.randomUUID().toString())
            .also {
                check(preferences.edit()
                    .putString(key(ownerId, operation), it.toString()).commit())
            }
    }

    @Synchronized
    fun finish(ownerId: Long, operation: String, requestId: String) {
        // A stale id from an earlier request leaves the newer pending one in place.
        if (load(ownerId, operation)?.optString("request_uuid") == requestId) {
            check(preferences.edit().remove(key(ownerId, operation)).commit())
        }
    }

    @Synchronized
    fun clearAccount(ownerId: Long) {
        check(preferences.edit()
            .remove(key(ownerId, "send"))
            .remove(key(ownerId, "use"))
            .commit())
    }

    private fun key(ownerId: Long, operation: String) = "$ownerId:$operation"

    companion object {
        fun gift(
            roomId: Long,
            gameId: String,
            propId: Long,
            count: Long,
            targets: List<Long>,
        ) = JSONObject()
            .put("room_id", roomId)
            .put("game_id", gameId)
            .put("prop_id", propId)
            .put("count", count)
            .also {
                // Checked after the first four puts and before target_mids is added; targets must
                // be positive and distinct, so [3, 3] fails.
                require(roomId > 0 && gameId.isNotBlank() && propId > 0 && count > 0)
                require(targets.isNotEmpty() && targets.all { target -> target > 0 } &&
                    targets.distinct().size == targets.size)
            }
            .put("target_mids", JSONArray(targets))

        fun usage(
            roomId: Long,
            gameId: String,
            matchId: String,
            roundId: String,
            propId: Long,
            scope: Int,
            targetId: Long? = null,
            payload: String? = null,
        ) = JSONObject()
            .put("room_id", roomId)
            .put("game_id", gameId)
            .put("game_match_id", matchId)
            .put("game_round_id", roundId)
            .put("prop_id", propId)
            .also {
                // Scope 3 requires a positive targetId, and only that scope writes target_mid; for
                // scopes 1 and 2 a given targetId is dropped.
                require(roomId > 0 && gameId.isNotBlank() && matchId.isNotBlank() &&
                    roundId.isNotBlank() && propId > 0 && scope in 1..3 &&
                    (scope != 3 || (targetId ?: 0L) > 0))
            }
            .also { if (scope == 3) it.put("target_mid", targetId) }
            .also {
                if (payload != null) {
                    // Rejects a payload that is not a well-formed JSON object.
                    JSONObject(payload)
                    it.put("payload", payload)
                }
            }
    }
}
