/*
 * Keeps a single shared room object that reacts to live-room push messages, which arrive as a
 * numeric type with a JSON string body. In onNewMsg, a message first goes to the bullet layer,
 * game-round tracking and auction handling, and some types then trigger a room-detail refresh.
 * After that the base class handles it, and last come per-type actions: toasts, mic changes, PK
 * score updates, and passing parsed payloads to every registered OnRoomExpandListener. Room state
 * is read from and written to the shared RoomData and roomJson. Construction also wires this
 * object into the proxy, the toast delegate and the shared connection.
 */
package com.cyvarel.live.roomsdk.room.biz.room.access

import android.app.Activity
import com.cyvarel.live.api.bridging.liveroom.api.RoomInstanceProxy
import com.cyvarel.live.base.infra.analytics.AnalyticManager
import com.cyvarel.live.base.infra.connection.LiveConnection
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.PkUpdateJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.game.sud.GamePropsRoundStore
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.bullet.BulletInstance
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingView
import com.cyvarel.live.roomsdk.room.biz.mic.MicApplyManager
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHelper
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.roomsdk.room.biz.room.dialog.ToastDialogDelegate
import com.cyvarel.live.roomsdk.room.infra.level.LevelUpgradeHandler
import com.cyvarel.live.util.json.JsonExt
import java.util.Locale
import org.json.JSONObject

class RoomInstance : BaseRoomInstance() {

    /**
     * Callbacks run inside onNewMsg, once per registered listener, each with a payload already
     * parsed for its message type.
     */
    interface OnRoomExpandListener {
        fun onTrickGiftInfoUpdate(roomTrickGiftList: List<RoomTrickGiftJson>)

        fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson)

        fun onSpyDetailInfoUpdate(spyDetailJson: SpyDetailJson)

        fun updatePK(pkUpdateJson: PkUpdateJson)

        fun updateHat(hats: HatJson)

        fun onBlindDateInfoUpdate(blindDateDetailJson: BlindDateDetailJson)
    }

    companion object {

        /**
         * Set to true only by the init block, so it stays false until the singleton is first
         * built, and nothing in this class resets it.
         */
        @JvmField
        var existsInstance = false

        /**
         * Built on first access through lazyFast; Java callers see the getter as instanceOf().
         */
        @get:JvmName("instanceOf")
        val instance: RoomInstance by lazyFast {
            RoomInstance()
        }

        /** The same single instance as [instance], for callers that call getInstance(). */
        @JvmStatic
        fun getInstance(): RoomInstance = instance
    }

    /**
     * Runs once, when the singleton is built: it registers this object with RoomInstanceProxy,
     * installs the delegate that later shows type 831 toasts, and adds LevelUpgradeHandler as a
     * message interrupter on the shared LiveConnection.
     */
    init {
        existsInstance = true
        RoomInstanceProxy.setImpl(this)
        onShowToastDialogListener = ToastDialogDelegate()
        LiveConnection.instance.addConnectionMessageInterrupter(LevelUpgradeHandler.getInstance())
    }

    /**
     * A HashSet, so registering the same listener twice stores it once. Iteration order is
     * unspecified, so listeners must not depend on the order they are called in.
     */
    private val roomExpandListener = HashSet<OnRoomExpandListener>()

    // Resets the game props round store when a game round boundary is reported.
    private fun updateGamePropsRoundBoundary(data: String) {
        // A body that is not valid JSON is ignored. Checks run in order: prop-refresh and theme
        // events never reset; turning game mode off or opening/switching resets with round 0; a
        // round result or a listed waiting/loading status resets with the parsed round id.
        val root = runCatching { JSONObject(data) }.getOrNull() ?: return
        val status = root.optJSONObject("status")
        val eventType = root.optString("event_type").lowercase(Locale.ROOT)
        if (eventType in listOf("refresh_game_props", "set_game_theme")) {
            return
        }
        val gameStatus = status?.optString("game_status")?.lowercase(Locale.ROOT)
        // is_game_mode defaults to true when missing, so only an explicit false takes this branch.
        if (status?.optBoolean("is_game_mode", true) == false || eventType in listOf("open", "switch")) {
            GamePropsRoundStore.getInstance().reset(RoomData.getRoomIdV3(), 0L)
            return
        }
        if (eventType == "state_round_result" || gameStatus in listOf("waiting", "wating", "loading")) {
            val roundResult = root.optJSONObject("round_result")
            // Example: event_type "STATE_ROUND_RESULT" becomes "state_round_result" after
            // lowercasing; round_result.mg_id "42" gives reset(roomId, 42). A missing or
            // non-numeric value falls back to status.mg_id, then to 0.
            val roundId = roundResult?.optString("mg_id")?.toLongOrNull()
                ?: status?.optString("mg_id")?.toLongOrNull()
                ?: 0L
            GamePropsRoundStore.getInstance().reset(RoomData.getRoomIdV3(), roundId)
        }
    }

    override fun onNewMsg(type: Int, data: String, time: Long) {
        // The bullet layer gets messages only while the room is joined and isShowActivity is
        // false; every other step below requires isJoin.
        if (isJoin && !isShowActivity) {
            BulletInstance.getInstance().onNewMsg(type, data)
        }
        if (isJoin) {
            if (type == 890) {
                updateGamePropsRoundBoundary(data)
            }
            if (AuctionHelper.isAuctionMsg(type)) {
                AuctionHelper.onMsg(type, data)
            }
            // Returning here skips the detail refresh, super.onNewMsg and all later handling, so
            // the base class never sees this close while the coordinator reports a switch for the
            // current room.
            if (type == 807 && RoomJoinV4Coordinator.shouldSkipRoomCloseForSwitch(RoomData.getRoomIdV3())) {
                return
            }

            // Refresh the room detail for events that change mic or pk state
            when (type) {
                807,
                816,
                817,
                818,
                819,
                820,
                821,
                822,
                1099,
                8190 -> {
                    RoomInit.roomHeartManager?.refreshDetail(false, RoomData.isPk(), false, false, null)
                }

                // A body that cannot be parsed yields null and takes the else branch. For gifts,
                // canJump is true when scoreboard_status is 1 or any PK is active. For example,
                // scoreboard 0 with no PK passes true as the fourth argument.
                827 -> {
                    val json = runCatching { JSONObject(data) }.getOrNull()
                    if (json?.optString("from") == "send_gift") {
                        val scoreboardStatus =
                            RoomData.getRoomDetailJson()?.room_info?.scoreboard_status
                        val canJump =
                            scoreboardStatus == 1 || RoomData.isPk() || RoomData.isRoomCrossPk()
                        RoomHeartManager.getInstance().refreshDetail(false, false, true, !canJump, null)
                    } else {
                        RoomInit.roomHeartManager?.refreshDetail(
                            false,
                            RoomData.isPk(),
                            false,
                            false,
                            null
                        )
                    }
                }
            }

            // The base class runs after the refresh steps above and before the per-type actions
            // below. A 816 message therefore causes a refresh, base handling and then userUp.
            super.onNewMsg(type, data, time)

            // isSdkFilterMsg returns false, so processing always continues to the per-type
            // actions.
            if(isSdkFilterMsg(type)) {
                return
            }
            when (type) {
                809 -> {
                    ToastUtil.showShort(R.string.xlvs_hy_The_anchor_temporarily_leaves)
                }

                810 -> {
                    ToastUtil.showShort(R.string.xlvs_hy_The_anchor_is_back)
                }

                816 -> {
                    // A missing "pos" gives -1, which is passed unchanged to userUp and
                    // onApplySuccess. Unlike the 827 branch, a malformed body throws here.
                    val micIndex = JSONObject(data).optInt("pos", -1)
                    RoomInit.roomHeartManager?.userUp(micIndex)
                    onApplySuccess(micIndex)
                }

                831 -> {
                    val json = JSONObject(data)
                    onShowToastDialogListener?.showToast(json.optString("msg"))
                }

                // Actions 1 and 2 copy pk_info into roomJson and write each score_map entry onto
                // the mic that getMic finds for its key; an empty map zeroes every mic score. Any
                // other action ends the PK: status is set to 0, scores are cleared and the
                // scoreboard is hidden. Listeners get the modified object in both cases.
                876 -> {
                    JsonExt.parseObject(data, PkUpdateJson::class.java) { pkUpdateJson ->
                        if (pkUpdateJson.action == 1 || pkUpdateJson.action == 2) {
                            roomJson?.pk_info = pkUpdateJson.pk_info
                            if (pkUpdateJson.pk_info?.score_map?.isNullOrEmpty() == false) {
                                pkUpdateJson.pk_info?.score_map?.forEach {
                                    getMic(it.key)?.let { it1 ->
                                        it1.pk_score = it.value
                                    }
                                }
                            } else {
                                RoomData.getRoomDetailJson()?.mic_room_info?.mic_list?.forEach {
                                    it.pk_score = 0
                                }
                            }
                        } else {
                            pkUpdateJson.pk_info?.status = 0
                            RoomData.getRoomDetailJson()?.mic_room_info?.mic_list?.forEach {
                                it.pk_score = 0
                            }
                            roomJson?.pk_info = pkUpdateJson.pk_info
                            roomJson?.scoreboard_status = 0
                        }
                        roomExpandListener.forEach {
                            it.updatePK(pkUpdateJson)
                        }
                    }
                }

                // The expiry toast appears when the user is on a mic, or when off-mic but the
                // apply was made by the user themselves. The refresh runs in every case.
                2103 -> {
                    if (RoomData.isInUserMic()) {
                        ToastUtil.showShort(
                            ActivityInstanceUtils.getCurrentActivity()?.getString(R.string.xlvs_hint_guard_apply_expired)
                        )
                    } else {
                        val isApplyByself =
                            RoomData.getRoomDetailJson()?.room_info?.is_apply_mic_by_self == true
                        if (isApplyByself) {
                            ToastUtil.showShort(
                                ActivityInstanceUtils.getCurrentActivity()?.getString(R.string.xlvs_hint_guard_apply_expired)
                            )
                        }
                    }
                    RoomInit.roomHeartManager?.refreshDetail(false, true, false, false, null)
                }

                2000,
                2100 -> {
                    // Both message types share one refresh call with the second and third flags
                    // set.
                    RoomInit.roomHeartManager?.refreshDetail(false, true, true, false, null)
                }

                2001,
                2101 -> {
                    MicApplyManager.upMicApplyFail()
                }

                20004 -> {
                    // Each listener's updateHat receives the same parsed HatJson instance.
                    JsonExt.parseObject(data, HatJson::class.java) {
                        roomExpandListener.forEach { hatJson -> hatJson.updateHat(it) }
                    }
                }

                1893 -> {
                    JsonExt.parseObject(data, RoomTrickJson::class.java) {
                        roomExpandListener.forEach { roomTick->
                            roomTick.onRoomTrickInfoUpdate(it)
                        }
                    }
                }
                1891 -> {
                    JsonExt.parseObject(data, SpyDetailJson::class.java) {
                        roomExpandListener.forEach { spyDetail ->
                            spyDetail.onSpyDetailInfoUpdate(it)
                        }
                    }
                }
                // Handled only for room template 2. The nested blind_date_detail string,
                // defaulting to empty, is parsed separately before listeners are called.
                1888 -> {
                    if (RoomData.getRoomTemplate() == 2) {
                        val blindeDate = JSONObject(data).optString("blind_date_detail", "")
                        JsonExt.parseObject(blindeDate, BlindDateDetailJson::class.java) {
                            roomExpandListener.forEach { blindDateDetailJson ->
                                blindDateDetailJson.onBlindDateInfoUpdate(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun isSdkFilterMsg(msgType: Int): Boolean {
        return false
    }

    /**
     * The base exit runs first, and then the floating view is removed.
     */
    override fun exit(disconnectRightNow: Boolean, reason: String) {
        super.exit(disconnectRightNow, reason)
        FloatingView.get().remove(true)
    }

    /**
     * Base state is cleared before the bullet layer.
     */
    override fun clear() {
        super.clear()
        BulletInstance.getInstance().clear()
    }

    /**
     * Returns whatever activity AnalyticManager holds, which may be null.
     */
    override fun frontActivity(): Activity? {
        return AnalyticManager.activity
    }

    /**
     * The singleton keeps a reference to the listener until unregisterOnExpandListener removes it.
     */
    fun registerOnExpandListener(l: OnRoomExpandListener) {
        roomExpandListener.add(l)
    }

    fun unregisterOnExpandListener(l: OnRoomExpandListener) {
        roomExpandListener.remove(l)
    }
}
