/*
 * Holds the process-wide state of the room the user is currently in and answers questions about
 * it: which template and room type apply, who sits on which mic seat, and what the current user
 * may do. Its main source is `roomDetailJson`, backed by the join results (`joinV4Json` before
 * `joinV3Json`, then `joinV2RoomType` and `theRoomId`) when detail is absent. Template-only detail
 * objects live in a sparse map that the `roomDetailJson` setter prunes to the current template.
 * `refreshRoomData` reloads the detail from the server, and `clear` resets most fields when
 * leaving a room.
 */
package com.cyvarel.live.roomsdk.room.biz.room.base

import android.util.SparseArray

import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.ActivityJson
import com.cyvarel.live.roomsdk.bean.props.MicDeco
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomBaseInfo
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.RoomDurationBoxInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomJoinV3Json
import com.cyvarel.live.roomsdk.bean.room.RoomJoinV4Json
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.game.sud.GamePropsRoundStore
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvControllerMgr
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkData

import org.json.JSONArray

import rx.Observable

object RoomData {

    const val JOIN_V3_ALIAS = "joinV3"
    const val ROOM_TYPE_COMMERCIAL = 1
    const val ROOM_TYPE_PERSONAL = 2

    // Template-specific detail data, keyed by room template id
    private val detailDataMap = SparseArray<Any>()

    /**
     * Assigning here, including through `setRoomDetailJson` or `clear`, also refreshes
     * `reportRoomTemplate` and prunes `detailDataMap`, so always replace the detail through this
     * property.
     */
    var roomDetailJson: RoomDetailJson? = null
        set(value) {
            field = value
            // Only a detail that carries template data updates the report value; otherwise it
            // keeps whatever it held before.
            value?.room_info?.room_template_data?.let {
                reportRoomTemplate = it.template_id
            }

            // Drop detail data that belongs to other templates
            detailDataMap.let { sparse ->
                val size = sparse.size()
                for (i in 0 until size) {
                    val key = sparse.keyAt(i)
                    val value = sparse.valueAt(i)
                    // `getRoomTemplate()` already sees the new field, or falls back to the join
                    // data when it is null. Example: the new detail has template 4, so the key-2
                    // entry is set to null and `blindDateDetailJson` then reads null. The key is
                    // kept, only its value is emptied.
                    if (key != getRoomTemplate()) {
                        sparse.put(key, null)
                    }
                }
            }
            SwitchRoomHelper.setData()
        }


    /**
     * The getter reads the map entry, not the backing field, so this returns null as soon as a
     * detail with another template is assigned.
     */
    var blindDateDetailJson: BlindDateDetailJson? = null
        get() = detailDataMap.get(2) as BlindDateDetailJson?
        set(value) {
            field = value
            detailDataMap.put(2, value)
        }

    /**
     * Same map-backed scheme as `blindDateDetailJson`, under key 4.
     */
    var spyDetailJson: SpyDetailJson? = null
        get() = detailDataMap.get(4) as SpyDetailJson?
        set(value) {
            field = value
            detailDataMap.put(4, value)
        }
    /**
     * Volatile so a write made on one thread is seen by readers on others. It is filled by
     * `markPendingSelfMicThroneEntranceIfNeeded` and emptied by `clear`.
     */
    @Volatile
    var pendingSelfMicThroneEntrance: PendingSelfMicThroneEntrance? = null

    @Deprecated("")
    var sendCount = -1

    var trickGiftJson: List<RoomTrickGiftJson>? = null


    var activity_info: ActivityJson? = null

    var roomDurationBoxInfoJson: RoomDurationBoxInfoJson? = null

    /**
     * Holds the last template id seen in an assigned detail; `clear` does not reset it.
     */
    var reportRoomTemplate: Int = 0

    /**
     * Read by `getRoomId` only while `roomDetailJson` is null.
     */
    var theRoomId: Long = 0


    /**
     * Current user's own seat, assigned from outside. `isHostMic`, `isSelfMicOpen` and the auction
     * seat checks read it, and `clear` leaves it as it is.
     */
    var meMicJson: MicJson? = null

    var isMinimize = false

    var joinV2RoomType: Int = 0

    var joinV3Json: RoomJoinV3Json? = null

    var joinV4Json: RoomJoinV4Json? = null

    /**
     * Falls back to -1 when the config has no created room id.
     */
    val myOwnRoomId: Long get() = LiveConfig.getLiveConfig().user_create_room_id ?: -1

    /**
     * Starts at 1, so the hat counts as enabled until `setRoomHatEnable(false)` is called; `clear`
     * does not reset it.
     */
    private var hatStatus: Int? = 1

    var myselfRoomType = 0

    private var roomCrossPKState = -1

    /**
     * `roomDetailJson = null` runs its setter, so the map is pruned against the template still
     * found in the join data. The explicit nulls that follow then empty both map-backed entries
     * anyway.
     */
    fun clear() {
        GamePropsRoundStore.getInstance().clear()
        roomDetailJson = null
        blindDateDetailJson = null
        spyDetailJson = null
        trickGiftJson = null
        activity_info = null
        roomDurationBoxInfoJson = null
        sendCount = -1
        RoomCrossPkData.clear()
        KtvControllerMgr.destroy()
        joinV2RoomType = 0
        theRoomId = 0
        joinV3Json = null
        joinV4Json = null
        isMinimize = false
        pendingSelfMicThroneEntrance = null
        myselfRoomType = 0
    }

    fun setRoomHatEnable(enable: Boolean) {
        hatStatus = if (enable) 1 else 0
    }

    fun isRoomHatEnable(): Boolean {
        return hatStatus != null && hatStatus == 1
    }

    /**
     * Records at most one pending entrance per room id. Every guard must pass: the user owns the
     * room in the current `roomDetailJson` (not in `detail`), has a seat in `meMicJson`, that seat
     * is the host seat, and the decoration has `expire_status` 0 and a non-empty `up_mic_anim`.
     * Any failed guard returns and leaves an existing entry untouched.
     */
    fun markPendingSelfMicThroneEntranceIfNeeded(detail: RoomDetailJson?) {
        detail ?: return
        val roomId = detail.room_info.room_id
        // A second call for the same room is ignored, so the entrance is recorded only once per
        // room.
        if (pendingSelfMicThroneEntrance?.roomId == roomId) {
            return
        }
        if (!isRoomOwner()) {
            return
        }
        val selfMic = meMicJson
        val selfPos = selfMic?.pos ?: return
        if (!isHostMic()) {
            return
        }
        val micDeco = detail.self_member.live_privilege?.mic_deco ?: return
        if (micDeco.expire_status != 0 || micDeco.up_mic_anim.isNullOrEmpty()) {
            return
        }
        pendingSelfMicThroneEntrance = PendingSelfMicThroneEntrance(roomId, selfPos, micDeco)
    }

    fun isPk(): Boolean {
        return getRoomJson()?.pk_info?.status == 1
    }

    fun isEmpty() = roomDetailJson?.room_info == null

    fun getRoomJson() = roomDetailJson?.room_info

    fun enableSendBulletImg(): Boolean {
        return roomDetailJson?.operate_switcher?.enable_send_img == true
    }

    fun getSelfMid(): Long? {
        return roomDetailJson?.self_member?.id
    }

    /**
     * With a detail present, a null `room_info` yields null, which `getRoomIdV3` turns into 0;
     * without a detail, `theRoomId` is returned as is.
     */
    private fun getRoomId(): Long? {
        if (roomDetailJson == null) {
            return theRoomId
        }
        return roomDetailJson?.room_info?.room_id
    }

    fun getRoomIdV3(): Long {
        val id = getRoomId()
        if (id != null) {
            return id
        }
        return 0L
    }

    /** [getRoomIdV3] as a property, for callers that read it as roomIdV3. */
    val roomIdV3: Long
        @JvmName("roomIdV3Value") get() = getRoomIdV3()

    /** [roomDetailJson] for callers that call getRoomDetailJson(). */
    @JvmName("roomDetailJsonOf")
    fun getRoomDetailJson(): RoomDetailJson? = roomDetailJson

    /**
     * Join data wins over `joinV2RoomType`. Example: V4 base info with `user_room_type` 2 returns
     * 2 even if `joinV2RoomType` is 1.
     */
    fun getRoomType(): Int {
        return getOptimizedRoomBaseInfo()?.user_room_type ?: joinV2RoomType
    }

    fun getOptimizedRoomBaseInfo(): RoomBaseInfo? {
        return joinV4Json?.room_base_info ?: joinV3Json?.room_base_info
    }

    /**
     * Resolution order is detail, then V4 or V3 base info, then 0. Many checks below compare
     * against this value, so a room with no data at all is treated as template 0.
     */
    fun getRoomTemplate(): Int {
        return roomDetailJson?.room_info?.room_template_data?.template_id
            ?: getOptimizedRoomBaseInfo()?.template_id
            ?: 0
    }

    /** [getRoomTemplate] as a property, for callers that read it as roomTemplate. */
    val roomTemplate: Int
        @JvmName("roomTemplateValue") get() = getRoomTemplate()

    fun getRoomTemplateName(): String {
        return roomDetailJson?.room_info?.room_template_data?.template_name ?: ""
    }

    fun getRoomTemplateTag(): String {
        return roomDetailJson?.room_info?.room_template_data?.tag_name
            ?: getOptimizedRoomBaseInfo()?.tag_name
            ?: ""
    }

    /**
     * Writes all three sources so `getRoomTemplate` gives the same answer whichever one is
     * present. It does not go through the `roomDetailJson` setter, so `detailDataMap` is not
     * pruned and `reportRoomTemplate` is not updated.
     */
    fun setRoomTemplate(template_id: Int) {
        roomDetailJson?.room_info?.room_template_data?.template_id = template_id
        joinV3Json?.room_base_info?.template_id = template_id
        joinV4Json?.room_base_info?.template_id = template_id
    }

    /**
     * Keeps the tag in step across detail and both join results, like `setRoomTemplate`.
     */
    fun setRoomTemplateTag(tag_name: String) {
        roomDetailJson?.room_info?.room_template_data?.tag_name = tag_name
        joinV3Json?.room_base_info?.tag_name = tag_name
        joinV4Json?.room_base_info?.tag_name = tag_name
    }

    fun getTemplateConfig() = roomDetailJson?.template_config

    fun getAgoraChannel() = roomDetailJson?.agora_info?.channel

    fun getAgoraToken() = roomDetailJson?.agora_info?.token

    // Special positions: 1000 host, 2000 boss, 3000 auction guest, 4000 auction match
    fun getMicPos(pos: Int?): MicJson? {
        if (pos == null) return null
        if (pos == 1000) {
            return roomDetailJson?.mic_room_info?.anchor_mic
        }
        if (pos == 2000) {
            return roomDetailJson?.mic_room_info?.boss_mic
        }
        if (pos == 3000) {
            return roomDetailJson?.mic_room_info?.guest_mic
        }
        if (pos == 4000) {
            return roomDetailJson?.mic_room_info?.match_mic
        }
        // A regular seat is found by its `pos` in `mic_list`, and the first match wins; there is
        // no range check here, unlike `getMic`.
        if (roomDetailJson?.mic_room_info?.mic_list.isNullOrEmpty()) {
            return null
        }
        roomDetailJson?.mic_room_info?.mic_list?.forEach {
            if (pos == it.pos) {
                return it
            }
        }
        return null
    }


    /**
     * Checks anchor, then boss, then the guest and match seats (only when `isAuctionTemplate()`),
     * then the first list seat with this member. A list seat is returned only when its pos is 0 to
     * 8. Example: a member on pos 9 gets null.
     */
    fun getMic(mid: Long = selfId()): MicJson? {
        if (roomDetailJson?.mic_room_info?.anchor_mic?.member?.id == mid) {
            return roomDetailJson?.mic_room_info?.anchor_mic
        } else {
            if (roomDetailJson?.mic_room_info?.boss_mic?.member?.id == mid) {
                return roomDetailJson?.mic_room_info?.boss_mic
            }
            if (roomDetailJson?.mic_room_info?.guest_mic?.member?.id == mid && isAuctionTemplate()) {
                return roomDetailJson?.mic_room_info?.guest_mic
            }
            if (roomDetailJson?.mic_room_info?.match_mic?.member?.id == mid && isAuctionTemplate()) {
                return roomDetailJson?.mic_room_info?.match_mic
            }
            if (roomDetailJson?.mic_room_info?.mic_list.isNullOrEmpty()) {
                return null
            } else {
                val mic = roomDetailJson?.mic_room_info?.mic_list?.firstOrNull { it.member?.id == mid }
                    ?: return null
                // The range check filters out list entries whose pos falls outside 0..8.
                return if (mic.pos in 0..8) mic else null
            }
        }
    }

    /**
     * Returns null for an empty array, but a map that may be empty otherwise. Members without a
     * seat are left out, a repeated id simply rewrites the same key, and a non-numeric entry makes
     * `toLong` throw.
     */
    fun getMicMap(midList: JSONArray): HashMap<String, Int>? {
        if (midList.length() == 0) {
            return null
        }
        val map = HashMap<String, Int>()
        for (i in 0 until midList.length()) {
            val mid = midList.optString(i)
            if (!mid.isNullOrEmpty()) {
                val pos = getMic(mid.toLong())?.pos ?: -1
                if (pos != -1) {
                    map[mid] = pos
                }
            }
        }
        return map
    }

    /**
     * Mirrors `getMic` in the same order and with the same 0..8 limit, returning 1000, 2000, 3000,
     * 4000, the list pos, or -1 when nothing matches.
     */
    fun getMicIndex(mid: Long = selfId()): Int {
        if (roomDetailJson?.mic_room_info?.anchor_mic?.member?.id == mid) {
            return 1000
        } else {
            if (roomDetailJson?.mic_room_info?.boss_mic?.member?.id == mid) {
                return 2000
            }
            if (roomDetailJson?.mic_room_info?.guest_mic?.member?.id == mid && isAuctionTemplate()) {
                return 3000
            }
            if (roomDetailJson?.mic_room_info?.match_mic?.member?.id == mid && isAuctionTemplate()) {
                return 4000
            }
            if (roomDetailJson?.mic_room_info?.mic_list.isNullOrEmpty()) {
                return -1
            } else {
                val mic = roomDetailJson?.mic_room_info?.mic_list?.firstOrNull { it.member?.id == mid }
                    ?: return -1
                return if (mic.pos in 0..8) mic.pos else -1
            }
        }
    }

    /**
     * Unlike `getMic`, a list seat counts here whatever its pos.
     */
    fun isInMic(mid: Long? = selfId()): Boolean {
        if (mid == roomDetailJson?.mic_room_info?.anchor_mic?.member?.id) return true
        if (mid == roomDetailJson?.mic_room_info?.boss_mic?.member?.id) return true
        if (mid == roomDetailJson?.mic_room_info?.guest_mic?.member?.id && isAuctionTemplate()) return true
        if (mid == roomDetailJson?.mic_room_info?.match_mic?.member?.id && isAuctionTemplate()) return true
        if (!roomDetailJson?.mic_room_info?.mic_list.isNullOrEmpty()) {
            roomDetailJson?.mic_room_info?.mic_list?.forEach {
                if (mid == it.member?.id) return true
            }
        }
        return false
    }

    /**
     * The set removes duplicates when one member shows in several seats. Guest and match seats are
     * counted only when `isAuctionTemplate()` is true, and list seats are not limited by pos.
     */
    fun getAllMicMemberIds(): Set<Long> {
        val micRoomInfo = roomDetailJson?.mic_room_info ?: return emptySet()
        val memberIds: MutableSet<Long> = HashSet()
        micRoomInfo.anchor_mic?.member?.id?.let(memberIds::add)
        micRoomInfo.boss_mic?.member?.id?.let(memberIds::add)
        if (isAuctionTemplate()) {
            micRoomInfo.guest_mic?.member?.id?.let(memberIds::add)
            micRoomInfo.match_mic?.member?.id?.let(memberIds::add)
        }
        micRoomInfo.mic_list?.forEach { mic ->
            mic.member?.id?.let(memberIds::add)
        }
        return memberIds
    }

    /**
     * Only the regular list seats count here; anchor, boss, guest and match seats are ignored.
     */
    fun isInUserMic(mid: Long? = selfId()): Boolean {
        if (!roomDetailJson?.mic_room_info?.mic_list.isNullOrEmpty()) {
            roomDetailJson?.mic_room_info?.mic_list?.forEach {
                if (mid == it.member?.id) return true
            }
        }
        return false
    }

    fun isInHostMic(mid: Long?) = mid == roomDetailJson?.mic_room_info?.anchor_mic?.member?.id

    fun selfId() = AccountManager.getInstance().currentUserId

    fun isSelf(mid: Long?) = AccountManager.getInstance().isSelf(mid)

    fun isFavored() = roomDetailJson?.is_collected ?: false

    /**
     * A non-null `is_settled` in the join data wins even when it is false; the detail flag is used
     * only when the join data has none.
     */
    fun isSettledIn(): Boolean {
        val optimizedRoomBaseInfo = getOptimizedRoomBaseInfo()
        optimizedRoomBaseInfo?.is_settled?.let {
            return it
        }
        return roomDetailJson?.is_settled == true
    }

    /**
     * Ignores updates for any room other than the current one.
     */
    fun updateFavorState(roomId: Long, isFavor: Boolean) {
        val dataRid = getRoomIdV3()
        if (roomId == dataRid) {
            roomDetailJson?.is_collected = isFavor
        }
    }

    fun isAnchorAlbumOn(): Boolean {
        return roomDetailJson?.room_info?.album_status == 1
    }

    fun isInRoomWhiteList(): Boolean {
        return roomDetailJson?.room_info?.is_kind_room() == 1
    }

    fun isAnchorAlbumEnabled(): Boolean {
        return isInRoomWhiteList() && isAnchorAlbumOn()
    }

    fun isHost(mid: Long = selfId()) =
        mid == roomDetailJson?.mic_room_info?.anchor_mic?.member?.id

    fun isRoomOwner(mid: Long? = selfId()) = mid == roomDetailJson?.room_info?.member?.id

    fun isAuctionGuest(mid: Long? = selfId()) =
        mid == roomDetailJson?.mic_room_info?.guest_mic?.member?.id && isAuctionTemplate()

    fun isAuctionMatch(mid: Long? = selfId()) =
        mid == roomDetailJson?.mic_room_info?.match_mic?.member?.id && isAuctionTemplate()

    /**
     * Owner of the room, or flagged `is_host` by the server; `isManager` and the embedded-game
     * rules build on this.
     */
    fun isHostV2(): Boolean {
        return isRoomOwner() || roomDetailJson?.is_host == 1
    }

    fun isHostV1(): Boolean {
        return roomDetailJson?.is_host == 1
    }

    fun isNormalHost(): Boolean {
        return roomDetailJson?.is_normal_host == 1
    }

    fun setHostV2(isHost: Int) {
        roomDetailJson?.run {
            is_host = isHost
        }
    }

    fun isManager() = isHostV2()

    fun isSelfRoomAdmin(): Boolean {
        return roomDetailJson?.self_member?.group_role == 2
    }

    fun canViewRoomData(): Boolean {
        return isHostV2() || isSelfRoomAdmin()
    }

    fun getHostMemberJson(): MemberJson? {
        return roomDetailJson?.mic_room_info?.anchor_mic?.member
    }

    fun getGuestMemberJson(): MemberJson? {
        return roomDetailJson?.mic_room_info?.guest_mic?.member
    }

    fun getMatchMemberJson(): MemberJson? {
        return roomDetailJson?.mic_room_info?.match_mic?.member
    }

    fun isRadioTemplate() = getRoomTemplate() == 3

    fun isGuardRadioTemplate() = getRoomTemplate() == 7

    fun isAuctionTemplate() = getRoomTemplate() == 11

    fun isGameTemplate() =
        getRoomTemplate() == 8 || getRoomTemplate() == 9

    fun isEmbeddedGameBlockedTemplate() =
        getRoomTemplate() == 4 ||
            getRoomTemplate() == 8 ||
            getRoomTemplate() == 9

    fun isEmbeddedGameSupportedTemplate() = !isEmbeddedGameBlockedTemplate()

    /**
     * Blocked templates can never manage. For room types 1 and 2 only `isHostV2` counts, while any
     * other type also admits room admins. Example: type 0 with `group_role` 2 returns true.
     */
    fun canManageEmbeddedGame(): Boolean {
        if (!isEmbeddedGameSupportedTemplate()) {
            return false
        }
        return when (getRoomType()) {
            ROOM_TYPE_COMMERCIAL -> isHostV2()
            ROOM_TYPE_PERSONAL -> isHostV2()
            else -> isHostV2() || isSelfRoomAdmin()
        }
    }

    /**
     * True for the users who may not manage the game but are in a template that supports it.
     */
    fun canRequestEmbeddedGame() = isEmbeddedGameSupportedTemplate() && !canManageEmbeddedGame()

    fun isLudoTemplate() = getRoomTemplate() == 8

    fun isOosTemplate() = getRoomTemplate() == 6

    /**
     * Requires no active PK and a template of 0, 6, 7 or 11.
     */
    fun isSupportMicLine(): Boolean {
        return !isPk() && (
                getRoomTemplate() == 0
                        || getRoomTemplate() == 6
                        || getRoomTemplate() == 7
                        || getRoomTemplate() == 11
                )
    }

    /**
     * False when there is no seat or no `close_status`; only a value other than 1 counts as open.
     */
    fun isSelfMicOpen(): Boolean = meMicJson?.close_status?.let { it != 1 }
        ?: false

    /**
     * In template 6 the host seat is pos 1; in every other template it is 1000.
     */
    fun isHostMic() = if (getRoomTemplate() == 6) {
        meMicJson?.pos == 1
    } else {
        meMicJson?.pos == 1000
    }

    fun isAuctionGuestMic() = meMicJson?.pos == 3000 && isAuctionTemplate()

    fun isAuctionMatchMic() = meMicJson?.pos == 4000 && isAuctionTemplate()

    /**
     * Hosts get the anchor seat first: the existing one when it has no member, or a new
     * `MicJson(1000)` when none exists. The new seat is not added to the detail.
     */
    fun getEmptyMicJson(): MicJson? {
        val micRoomInfo = roomDetailJson?.mic_room_info ?: return null
        if (isHostV2()) {
            if (micRoomInfo.anchor_mic != null && micRoomInfo.anchor_mic?.member == null) {
                return micRoomInfo.anchor_mic
            }

            if (micRoomInfo.anchor_mic == null) {
                return MicJson(1000)
            }
        }
        // The sort reorders the shared list in place, so every later reader sees it sorted by pos.
        micRoomInfo.mic_list?.sortBy { it.pos }
        micRoomInfo.mic_list?.forEach {
            // Takes the lowest-pos seat that has no member and `is_blocked` exactly false, so a
            // null flag is skipped. Pos 1000 is offered only to hosts. Example: pos 0 taken, pos 1
            // blocked, pos 2 empty, so pos 2 is returned.
            if (it.member == null && it.is_blocked == false && (isHostV2() || it.pos != 1000)) return it
        }
        return null
    }

    /**
     * `createdAtMs` defaults to the time the record is built, which lets readers tell how old a
     * pending entrance is.
     */
    data class PendingSelfMicThroneEntrance(
        val roomId: Long,
        val micPos: Int,
        val micDeco: MicDeco,
        val createdAtMs: Long = System.currentTimeMillis(),
    )

    /**
     * Requests the detail for the current room id and template. The auction parameters are sent
     * only when the current template is 11.
     */
    fun refreshRoomData(
        successCallback: ((roomDetailJson: RoomDetailJson) -> Unit)? = null,
        failureCallback: (() -> Unit)? = null
    ) {
        val observable: Observable<RoomDetailJson> =
            ApiServiceUtil.gLiveRoomApi.roomDetail(
                getRoomIdV3(),
                null,
                getRoomTemplate(),
                if (getRoomTemplate() == 11) AuctionHelper.getCommonJSON() else null
            )
        /**
         * A failure of either request calls only `failureCallback` and leaves `roomDetailJson`
         * unchanged.
         */
        yourLaunch2(
            null,
            observable,
            {
                failureCallback?.invoke()
            }) { roomDetailJson ->
            // Auction rooms need the auction detail before the room detail is published
            if (roomDetailJson?.room_info?.room_template_data?.template_id == 11) {
                val observable: Observable<RoomAuctionInfoJson> =
                    ApiServiceUtil.gLiveRoomApi.roomAuctionDetail(
                        getRoomIdV3()
                    )
                yourLaunch2(null, observable, {
                    failureCallback?.invoke()
                }) { roomAuctionInfoJson ->
                    roomDetailJson.auction_info = roomAuctionInfoJson
                    // The callback runs before the new detail is assigned, so inside it
                    // `RoomData.roomDetailJson` still holds the old value; read the callback
                    // argument there instead.
                    successCallback?.invoke(roomDetailJson)
                    this.roomDetailJson = roomDetailJson
                }
            } else {
                // A null response skips the callback but is still assigned, which empties the
                // detail.
                roomDetailJson?.also {
                    successCallback?.invoke(roomDetailJson)
                }
                this.roomDetailJson = roomDetailJson
            }
        }
    }

    /**
     * States 1, 2 and 3 count as a cross-room PK; the initial -1 and any other value do not.
     */
    fun isRoomCrossPk(): Boolean {
        return roomCrossPKState == 3
                || roomCrossPKState == 1
                || roomCrossPKState == 2
    }

    /**
     * The state is not reset by `clear`, so it lasts until the next update.
     */
    fun updateCrossPKState(state: Int) {
        roomCrossPKState = state
    }

    /*
     * The getters above as properties, and the properties' setters as calls, for callers that use
     * the other form. Each is renamed on the JVM so it does not clash with the accessor it mirrors.
     */
    val hostMemberJson: MemberJson?
        @JvmName("hostMemberJsonValue") get() = getHostMemberJson()

    val guestMemberJson: MemberJson?
        @JvmName("guestMemberJsonValue") get() = getGuestMemberJson()

    val matchMemberJson: MemberJson?
        @JvmName("matchMemberJsonValue") get() = getMatchMemberJson()

    val selfMid: Long?
        @JvmName("selfMidValue") get() = getSelfMid()

    val roomType: Int
        @JvmName("roomTypeValue") get() = getRoomType()

    val roomJson
        @JvmName("roomJsonValue") get() = getRoomJson()

    val roomTemplateName: String
        @JvmName("roomTemplateNameValue") get() = getRoomTemplateName()

    val roomTemplateTag: String
        @JvmName("roomTemplateTagValue") get() = getRoomTemplateTag()

    val optimizedRoomBaseInfo: RoomBaseInfo?
        @JvmName("optimizedRoomBaseInfoValue") get() = getOptimizedRoomBaseInfo()

    /**
     * Goes through the property setter, so template pruning and the switch-helper call still run.
     */
    @JvmName("assignRoomDetailJson")
    fun setRoomDetailJson(json: RoomDetailJson?) {
        roomDetailJson = json
    }

    @JvmName("assignMeMicJson")
    fun setMeMicJson(json: MicJson?) {
        meMicJson = json
    }

    @JvmName("assignJoinV3Json")
    fun setJoinV3Json(json: RoomJoinV3Json?) {
        joinV3Json = json
    }

    @JvmName("assignJoinV4Json")
    fun setJoinV4Json(json: RoomJoinV4Json?) {
        joinV4Json = json
    }

    @JvmName("assignJoinV2RoomType")
    fun setJoinV2RoomType(type: Int) {
        joinV2RoomType = type
    }

    @JvmName("assignTrickGiftJson")
    fun setTrickGiftJson(list: List<RoomTrickGiftJson>?) {
        trickGiftJson = list
    }

    @JvmName("assignActivity_info")
    fun setActivity_info(info: ActivityJson?) {
        activity_info = info
    }

    @JvmName("assignRoomDurationBoxInfoJson")
    fun setRoomDurationBoxInfoJson(json: RoomDurationBoxInfoJson?) {
        roomDurationBoxInfoJson = json
    }

    @JvmName("assignPendingSelfMicThroneEntrance")
    fun setPendingSelfMicThroneEntrance(entrance: PendingSelfMicThroneEntrance?) {
        pendingSelfMicThroneEntrance = entrance
    }

    @JvmName("assignTheRoomId")
    fun setTheRoomId(roomId: Long) {
        theRoomId = roomId
    }

    /**
     * The suppression covers the write to the deprecated `sendCount`.
     */
    @Suppress("DEPRECATION")
    @JvmName("assignSendCount")
    fun setSendCount(count: Int) {
        sendCount = count
    }

    @JvmName("assignMinimize")
    fun setMinimize(minimize: Boolean) {
        isMinimize = minimize
    }
}
