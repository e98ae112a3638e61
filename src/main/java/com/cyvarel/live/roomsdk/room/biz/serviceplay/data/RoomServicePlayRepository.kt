/*
 * Keeps one in-memory copy of a room's service-play info and the room id it belongs to, and
 * refreshes it from room detail, realtime payloads, remote fetches and local edits. Parsing goes
 * through the JSON adapter and network calls go through the API object. Calls that change data
 * also update the cached copy, so currentInfo reflects the latest successful result. Each API call
 * is wrapped in runCatching, so an exception thrown while building the request reaches callers as
 * an Observable error rather than a throw.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.data

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.serviceplay.api.RoomServicePlayApi
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceGiftOption
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceMutationResult
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceOrder
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServicePlayInfo
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceSaveResult
import org.json.JSONObject
import rx.Observable

object RoomServicePlayRepository {

    private val remoteApi: RoomServicePlayApi by lazy { RoomServicePlayApi() }
    private val jsonProvider = RoomServicePlayJsonAdapter()

    /**
     * A value of 0 means no room has been cached yet; it is written together with cachedInfo,
     * except by the realtime update.
     */
    private var cachedRoomId = 0L
    private var cachedInfo: RoomServicePlayInfo? = null

    const val SCENE_ANNOUNCEMENT = 1
    const val SCENE_SELECT = 2
    /**
     * Shares the value 1 with SCENE_ANNOUNCEMENT.
     */
    const val SCENE_EDIT_CONTENT = 1

    fun updateFromRoomDetail(detail: RoomDetailJson?, canEdit: Boolean): RoomServicePlayInfo? {
        val roomId = RoomData.getRoomIdV3()
        // Without a valid room id, the cache is returned unchanged, and neither field is written.
        if (roomId <= 0L) return cachedInfo

        // Captured before cachedRoomId is overwritten, so the check below compares against the
        // earlier room. For example, if the cache is for room 5 and parsing gives null, the cache
        // is kept for room 5 but cleared for room 7.
        val previousRoomId = cachedRoomId
        val json = jsonProvider.fromRoomDetail(detail, canEdit)
        cachedRoomId = roomId
        // Without parsed info, the cached one is kept only when it belongs to the same room
        cachedInfo = json ?: if (roomId > 0 && roomId == previousRoomId) cachedInfo else null
        return cachedInfo
    }

    fun updateFromRealtimePayload(payload: JSONObject?, canEdit: Boolean): RoomServicePlayInfo? {
        // A null parse keeps the earlier info, and the room id is not checked or updated here.
        cachedInfo = jsonProvider.fromRealtimePayload(payload, canEdit) ?: cachedInfo
        return cachedInfo
    }

    fun fetchFromRemote(roomId: Long, scene: Int, canEdit: Boolean): Observable<RoomServicePlayInfo> {
        return remoteApi.getRoomService(roomId, scene)
                .map { jsonProvider.fromRoomServiceResponse(it, canEdit) }
                .doOnNext {
                    // Results for the select scene are returned but never cached, so loading
                    // choices does not replace the room's displayed info.
                    if (scene != SCENE_SELECT) {
                        cachedRoomId = roomId
                        cachedInfo = it
                    }
                }
    }

    fun currentInfo(): RoomServicePlayInfo? = cachedInfo

    fun currentRoomId(): Long = cachedRoomId

    fun checkRoomServiceOnline(roomId: Long, item: RoomServiceItem): Observable<Boolean> {
        // runCatching only catches exceptions thrown while creating the Observable; errors emitted
        // later still pass through the fold's success branch.
        return runCatching { remoteApi.isRoomServiceOnline(roomId, item.serviceId) }
                .fold(
                        onSuccess = { json -> json.map { jsonProvider.isRoomServiceOnline(it) } },
                        onFailure = { Observable.error(it) }
                )
    }

    fun addRoomService(roomId: Long, item: RoomServiceItem): Observable<JSONObject> {
        return runCatching { remoteApi.addRoomService(roomId, item) }
                .getOrElse { Observable.error(it) }
    }

    fun deleteRoomService(roomId: Long, serviceId: String, canEdit: Boolean): Observable<RoomServiceMutationResult> {
        return runCatching {
            remoteApi.deleteRoomService(roomId, serviceId)
                    .flatMap {
                        // After a successful delete, the announcement scene is fetched again,
                        // which also refreshes the cache through doOnNext. If that fetch fails,
                        // the item is removed from the cached copy instead.
                        fetchFromRemote(roomId, SCENE_ANNOUNCEMENT, canEdit)
                                .map { info -> RoomServiceMutationResult(info = info) }
                                .onErrorReturn { RoomServiceMutationResult(deleteLocalService(serviceId, canEdit), false) }
                    }
        }.getOrElse { Observable.error(it) }
    }

    fun fetchGiftOptions(roomId: Long): Observable<List<RoomServiceGiftOption>> {
        return runCatching {
            remoteApi.getRoomServiceGiftList(roomId)
                    .map { json -> jsonProvider.fromRoomServiceGiftListResponse(json) }
        }.getOrElse { Observable.error(it) }
    }

    fun reportAnnouncementViewed(roomId: Long): Observable<EmptyJson> {
        return runCatching { remoteApi.announcePopUp(roomId) }
                .getOrElse { Observable.error(it) }
    }

    fun saveAnnouncement(
            roomId: Long,
            title: String,
            playDesc: String,
            items: List<RoomServiceItem>,
    ): Observable<RoomServiceSaveResult> {
        return runCatching {
            val orderedItems = orderedSaveItems(items)
            RoomServicePlayApi.buildUpdateAnnouncementsPayload(roomId, title, playDesc, orderedItems)
            remoteApi.updateAnnouncements(roomId, title, playDesc, orderedItems)
                    .map { json ->
                        val info = saveLocalDraft(title, playDesc, orderedItems)
                        // Reads data.err_msg first and falls back to the top-level err_msg when
                        // the first is blank or missing; if neither exists, the message is empty.
                        val message = json.optJSONObject("data")?.optString("err_msg").orEmpty()
                                .ifBlank { json.optString("err_msg") }
                        RoomServiceSaveResult(info = info, serverMessage = message)
                    }
        }.getOrElse { Observable.error(it) }
    }

    fun saveLocalDraft(title: String, playDesc: String, items: List<RoomServiceItem>): RoomServicePlayInfo {
        val previous = cachedInfo
        val normalizedItems = orderedSaveItems(items)
        // Title, description and items come from the arguments, while maxCount, displaySource,
        // canEdit and version are taken from the previous cache or fall back to 6, empty, true and
        // 0. The description is cut to 300 characters.
        return RoomServicePlayInfo(
                announcementTitle = title,
                playDesc = playDesc.take(300),
                serviceOrder = RoomServiceOrder(
                        maxCount = previous?.serviceOrder?.safeMaxCount ?: 6,
                        items = normalizedItems,
                        displaySource = previous?.serviceOrder?.displaySource.orEmpty(),
                        isVisible = normalizedItems.isNotEmpty(),
                ),
                canEdit = previous?.canEdit ?: true,
                version = previous?.version ?: 0L,
                updateTime = System.currentTimeMillis(),
        ).also { cachedInfo = it }
    }

    private fun orderedSaveItems(items: List<RoomServiceItem>): List<RoomServiceItem> {
        return items
                .take(6)
                .mapIndexed { index, item -> item.copy(sortIndex = index) }
    }

    private fun deleteLocalService(serviceId: String, canEdit: Boolean): RoomServicePlayInfo {
        // With nothing cached, the update starts from an empty info that carries only canEdit.
        val previous = cachedInfo ?: RoomServicePlayInfo(canEdit = canEdit)
        val updatedItems = previous.serviceOrder?.editableItems().orEmpty()
                .filterNot { it.serviceId == serviceId }
        return saveLocalServices(previous, updatedItems, canEdit)
    }

    private fun saveLocalServices(
            previous: RoomServicePlayInfo,
            items: List<RoomServiceItem>,
            canEdit: Boolean,
    ): RoomServicePlayInfo {
        val normalizedItems = orderedSaveItems(items)
        // copy keeps the title, description and version of the previous info, and replaces only
        // the service order, canEdit and the timestamp.
        return previous.copy(
                serviceOrder = RoomServiceOrder(
                        maxCount = previous.serviceOrder?.safeMaxCount ?: 6,
                        items = normalizedItems,
                        displaySource = previous.serviceOrder?.displaySource.orEmpty(),
                        isVisible = normalizedItems.isNotEmpty(),
                ),
                canEdit = canEdit,
                updateTime = System.currentTimeMillis(),
        ).also { cachedInfo = it }
    }
}
