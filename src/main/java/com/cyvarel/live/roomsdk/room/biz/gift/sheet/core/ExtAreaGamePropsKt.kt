/*
 * Adds game-prop tabs to the gift sheet during an embedded game round, keeps the recipient avatar
 * row in line with the round's players, and sends the selected prop. appendGamePropsTabs merges
 * matching props from liveUserJson.game_props into the gift tabs, and prepareGamePropPreset picks
 * the tab for a preset prop. On a props tab, syncGamePropRecipients saves the ordinary selection,
 * swaps in the players and fetches missing profiles; releaseGamePropRecipients restores the
 * selection. Shared state lives in GiftSheet fields and the GiftBizHelper globals wantSelectTabId,
 * selectedMemberList and curCount, and async callbacks re-check room, user, game and session
 * before acting.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.graphics.Rect
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import com.cytavel.kace.KaceViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.cyvarel.live.base.biz.game.GamePropsApi
import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.config.LiveConstants
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.bean.gift.GiftDataJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameGiftDisplayPolicy
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomStatus
import com.cyvarel.live.roomsdk.room.biz.game.props.GamePropsBarView
import com.cyvarel.live.roomsdk.room.biz.game.props.GamePropsPageOpener
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.SpecialPackSwitchGuideTipsPopup
import com.cyvarel.live.roomsdk.room.biz.gift.utils.SpecialPackSp
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import org.json.JSONArray
import rx.schedulers.Schedulers
import rx.subscriptions.SerialSubscription
import java.util.UUID

/**
 * Returns true when there is no game-prop preset, and false when the preset fails validation or no
 * tab lists the prop, showing a toast in the second case. Otherwise it records the first matching
 * tab in GiftBizHelper.wantSelectTabId. Example: if the prop appears under tab_id 0 and tab_id 3,
 * tab 0 falls outside the range and 3 is chosen; applyGamePropRecipientPreset then waits for that
 * tab.
 */
fun GiftSheet.prepareGamePropPreset(): Boolean {
    val gameProp = presetContext?.gameProp ?: return true
    if (!isGamePropPresetContextValid(this, gameProp)) return false
    // Only tab ids that fit into an Int are usable.
    val target = liveUserJson.game_props.orEmpty().firstOrNull { tabJson ->
        tabJson.tab_id in 1L..Int.MAX_VALUE &&
            tabJson.list.orEmpty().any { propJson ->
                propJson.game_id == gameProp.gameId &&
                    propJson.prop_type == 1 &&
                    propJson.prop_id == gameProp.propId
            }
    }
    if (target == null) {
        ToastUtil.showShort(
            context.getString(RoomResources.string.xlvs_hy_Request_failed)
        )
        return false
    }
    GiftBizHelper.wantSelectTabId = target.tab_id.toInt()
    return true
}

/**
 * All checks must hold at once: a positive prop id, the current user as owner, the current room
 * and business game, a round in the ROUND_PLAYING state, the same game session object (compared by
 * identity, not equality), the game page, and the owner among the current recipients. A sheet that
 * is not hosted in a BaseLiveRoomActivity always fails.
 */
private fun isGamePropPresetContextValid(
    sheet: GiftSheet,
    preset: GiftSheetGamePropPreset,
): Boolean {
    val activity = sheet.activity as? BaseLiveRoomActivity ?: return false
    return preset.propId > 0L &&
        preset.ownerId == AccountManager.getInstance().currentUserId &&
        preset.roomId == RoomData.roomIdV3 &&
        preset.gameId == EmbeddedGameCatalog.currentBusinessGameId(preset.roomId) &&
        EmbeddedGameRoomRuntime.getSnapshot(preset.roomId).status ==
        EmbeddedGameRoomStatus.ROUND_PLAYING &&
        preset.session === activity.embeddedGameSessionId &&
        EmbeddedGameGiftDisplayPolicy.isGamePage() &&
        sheet.currentGamePropRecipients().any { it.id == preset.ownerId }
}

/**
 * Does nothing until the sheet is on the tab chosen by prepareGamePropPreset. The preset is
 * cleared before it is validated, so it is used once. The selection is also cleared first, so a
 * preset that has become invalid leaves no recipient selected. If it is still valid, only the
 * owner is selected, and only when the owner is among the given recipients.
 */
private fun applyGamePropRecipientPreset(sheet: GiftSheet, recipients: List<MemberJson>) {
    val gameProp = sheet.presetContext?.gameProp ?: return
    if (sheet.currentTabId != GiftBizHelper.wantSelectTabId) return
    sheet.presetContext = sheet.presetContext?.copy(gameProp = null)
    GiftBizHelper.selectedMemberList.clear()
    if (!isGamePropPresetContextValid(sheet, gameProp)) return
    recipients.firstOrNull { it.id == gameProp.ownerId }?.let {
        GiftBizHelper.selectedMemberList.add(it)
    }
}

fun GiftSheet.appendGamePropsTabs() {
    // Drops tabs that carry only game props and have no gift or backpack list, then resets
    // game_props on the rest, so repeated calls rebuild prop tabs from scratch instead of piling
    // up stale ones.
    liveUserJson.gifts?.removeAll {
        it.game_props != null && it.list == null && it.backPackList == null
    }
    liveUserJson.gifts?.forEach { it.game_props = null }
    // Outside a room, or when the game id, its catalog entry or the prop tabs are missing, the
    // sheet keeps only its ordinary tabs.
    if (!isInRoom()) return
    val roomId = RoomData.roomIdV3
    val gameId = EmbeddedGameRoomRuntime.resolveCurrentGameId(roomId) ?: return
    val businessGameId = EmbeddedGameCatalog.getCachedSnapshot(roomId)
        ?.games
        ?.firstOrNull { it.gameId == gameId }
        ?.businessGameId ?: return
    val tabProps = liveUserJson.game_props ?: return
    // Creates and stores an empty gift list when none exists, so prop-only tabs still have a home.
    val gifts = liveUserJson.gifts ?: arrayListOf<GiftDataJson>().also {
        liveUserJson.gifts = it
    }
    tabProps.forEach { tab ->
        if (tab.tab_id in 1L..Int.MAX_VALUE) {
            // Only type 1 props of the current business game are kept. A tab is reused by id when
            // it already exists; otherwise it is created and added at the end of the list.
            val props = tab.list
                ?.filter { it.game_id == businessGameId && it.prop_type == 1 }
                .orEmpty()
            if (props.isNotEmpty()) {
                val tabId = tab.tab_id.toInt()
                (gifts.firstOrNull { it.tab_id == tabId } ?: GiftDataJson(
                    tabId,
                    tab.tab,
                ).also { gifts.add(it) }).game_props = props
            }
        }
    }
    // On the game page, when no tab has been requested yet (-1), the first tab that received props
    // is preselected.
    if (
        EmbeddedGameGiftDisplayPolicy.isGamePage() &&
        GiftBizHelper.wantSelectTabId == -1
    ) {
        gifts.firstOrNull { tab -> !tab.game_props.isNullOrEmpty() }?.let {
            GiftBizHelper.wantSelectTabId = it.tab_id
        }
    }
}

/**
 * Returns false only when the current tab has no game props. Every other path returns true,
 * whether it sends, is blocked by a guard or opens the recharge dialog. The guards run in order,
 * and the first one that fails logs its reason and stops.
 */
fun GiftSheet.trySendGameProp(): Boolean {
    val tabProps = liveUserJson.gifts
        ?.firstOrNull { it.tab_id == currentTabId }
        ?.game_props ?: return false
    if (gamePropsSending || !isSendBtnEnable()) {
        HyLog.FileLog.d(
            "GamePropsGift",
            "guard_blocked reason=inflight_or_disabled inflight=$gamePropsSending",
        )
        return true
    }
    val prop = selectedGameProp
    // Membership uses the prop list of the current tab, so a prop selected on another tab is
    // rejected.
    if (prop == null || prop !in tabProps) {
        HyLog.FileLog.d("GamePropsGift", "guard_blocked reason=no_selected_prop")
        return true
    }
    val roomId = RoomData.roomIdV3
    // Syncing first prunes the selection to the current players. The targets keep their selection
    // order, are limited to the current recipients and have duplicates removed.
    syncGamePropRecipients()
    val recipientMids = currentGamePropRecipients().map { it.id }.toSet()
    val targetMids = GiftBizHelper.selectedMemberList
        .map { it.id }.filter { it in recipientMids }.distinct()
    if (targetMids.isEmpty()) {
        HyLog.FileLog.d("GamePropsGift", "guard_blocked reason=no_selected_recipient")
        ToastUtil.showShort(
            context.getString(RoomResources.string.xlvs_hy_gift_cannot_cancel)
        )
        return true
    }
    val gameId = EmbeddedGameCatalog.currentBusinessGameId(roomId)
    if (gameId == null) {
        HyLog.FileLog.d("GamePropsGift", "guard_blocked reason=missing_game")
        return true
    }
    val playerIds = (activity as? BaseLiveRoomActivity)
        ?.getCurrentEmbeddedGamePlayerIds()
        .orEmpty()
    // Every target must be a current player, the prop must belong to the current business game,
    // and the count must be positive. The count check also keeps the balance division below from
    // dividing by zero.
    if (
        prop.game_id != gameId ||
        targetMids.any { targetMid -> targetMid !in playerIds } ||
        GiftBizHelper.curCount <= 0
    ) {
        HyLog.FileLog.d(
            "GamePropsGift",
            "guard_blocked reason=invalid_target_or_count prop_id=${prop.prop_id}, " +
                "target_count=${targetMids.size}, " +
                "game_valid=${prop.game_id == gameId}, " +
                "sender_participating=${RoomData.selfMid in playerIds}, " +
                "count_valid=${GiftBizHelper.curCount > 0}",
        )
        return true
    }
    // Balance per unit uses integer division, and a negative balance counts as 0. Example: a
    // balance of 1000, a count of 3 and 2 targets gives 1000/3=333, then 333/2=166. A price of 170
    // opens the recharge dialog, while 166 passes. Free props skip the check.
    if (prop.price_coins > 0L &&
        prop.price_coins > LiveConstants.balanceCoins.coerceAtLeast(0L) /
        GiftBizHelper.curCount / targetMids.size
    ) {
        HyLog.FileLog.d("GamePropsGift", "guard_blocked reason=insufficient_balance")
        RechargeUtil.showRechargeDialog(context, from = fromWhere)
        return true
    }
    sendGameProp(roomId, gameId, prop, targetMids)
    return true
}

/**
 * True only inside a room and when the current tab's entry has a non-null game_props list, which
 * appendGamePropsTabs sets only to non-empty lists.
 */
fun GiftSheet.isGamePropsTab(): Boolean =
    isInRoom() && liveUserJson.gifts?.any { gift ->
        gift.tab_id == currentTabId && gift.game_props != null
    } == true

/**
 * Returns an empty list unless the cached room detail matches the current room and user.
 * Candidates come from the room detail, from the sheet's ordinary lists (only while they were
 * saved for this room and user), from the host, guest and match members, and from the mic list.
 * The result follows the order of the player ids, and players with no known profile are dropped.
 */
fun GiftSheet.currentGamePropRecipients(): List<MemberJson> {
    val roomDetail = RoomInstance.getInstance().roomDetailJson?.takeIf {
        it.room_info.room_id == RoomData.roomIdV3 &&
            it.self_member.id == AccountManager.getInstance().currentUserId
    } ?: return emptyList()
    val playerIds = (activity as? BaseLiveRoomActivity)
        ?.getCurrentEmbeddedGamePlayerIds()
        .orEmpty()
    val candidates = arrayListOf(roomDetail.self_member).apply {
        addAll(roomDetail.online_members.orEmpty().mapNotNull { it.member })
        if (ordinaryGiftRecipientSession == roomDetail.room_info.room_id to roomDetail.self_member.id) {
            addAll(onlineMemberList)
            addAll(ordinaryGiftRecipients.orEmpty())
            addAll(micMemberList)
        }
        addAll(
            listOfNotNull(
                RoomData.hostMemberJson,
                RoomData.guestMemberJson,
                RoomData.matchMemberJson,
            )
        )
        RoomInstance.getInstance().roomDetailJson
            ?.mic_room_info
            ?.mic_list
            ?.forEach { mic -> mic.member?.let { add(it) } }
    }.associateBy { it.id }
    return playerIds.mapNotNull { candidates[it] }
}

/**
 * Fetches profiles for players that are neither known nor in skippedIds. This needs a context with
 * a game id, no request in flight, a sheet that has not been canceled before showing, and the
 * context user being the current user. The SerialSubscription is stored so that a context change
 * or a release can cancel it.
 */
private fun GiftSheet.loadGamePropRecipientProfiles(skippedIds: Set<Long>) {
    val context = gamePropRecipientContext?.takeIf { it.second != null } ?: return
    val activity = activity as? BaseLiveRoomActivity ?: return
    if (gamePropRecipientRequest != null || preShowCanceled) return
    if (context.third != AccountManager.getInstance().currentUserId) return
    val knownIds = currentGamePropRecipients().mapTo(mutableSetOf()) { it.id }
    val playerIds = activity.getCurrentEmbeddedGamePlayerIds().filterNot {
        it in knownIds || it in skippedIds
    }
    if (playerIds.isEmpty()) return
    val sessionId = activity.embeddedGameSessionId
    val request = SerialSubscription()
    gamePropRecipientRequest = request
    request.set(
        ApiServiceUtil.gNewImApi
            .getAccountByMidList(JSONArray(playerIds))
            .subscribeOn(Schedulers.io())
            .take(1)
            .mainThread()
            .subscribe(
                { result ->
                    if (gamePropRecipientRequest != request) return@subscribe
                    gamePropRecipientRequest = null
                    val roomId = RoomData.roomIdV3
                    if (preShowCanceled ||
                        !isGamePropsTab() ||
                        gamePropRecipientContext != context ||
                        context.first != roomId ||
                        context.third != AccountManager.getInstance().currentUserId ||
                        context.second != EmbeddedGameCatalog.currentBusinessGameId(roomId) ||
                        activity.embeddedGameSessionId !== sessionId
                    ) return@subscribe
                    val currentIds = activity.getCurrentEmbeddedGamePlayerIds()
                    for (playerId in playerIds) {
                        if (playerId !in currentIds) continue
                        // account_map is keyed by the decimal id string. The id is written onto
                        // the profile, and any older entry with the same id is replaced, so
                        // onlineMemberList holds one entry per player.
                        val profile = result?.account_map?.get(playerId.toString()) ?: continue
                        profile.id = playerId
                        onlineMemberList.removeAll { it.id == playerId }
                        onlineMemberList.add(profile)
                    }
                    // Adding the requested ids to the skipped set keeps the nested sync from
                    // asking again for players the response left out, which ends the request
                    // chain.
                    syncGamePropRecipients(skippedIds + playerIds)
                },
                {
                    // Only a failure of the current request clears the in-flight marker. No retry
                    // is scheduled, but a later sync can request those ids again.
                    if (gamePropRecipientRequest == request) {
                        gamePropRecipientRequest = null
                        HyLog.FileLog.d(
                            "GamePropsGift",
                            "recipient_profiles_failed count=${playerIds.size}",
                        )
                    }
                },
            )
    )
}

/**
 * Off a props tab, and only when an ordinary selection was saved, this restores it and rebuilds
 * the ordinary avatar row. On a props tab it needs a positive self id, saves the ordinary
 * selection on first entry, and records the room, game and user context. It then loads missing
 * profiles, prunes the selection to the players, applies any preset and replaces the avatar row
 * with the players.
 */
fun GiftSheet.syncGamePropRecipients(skippedProfileIds: Set<Long> = emptySet()) {
    if (!isGamePropsTab()) {
        if (ordinaryGiftRecipients != null) {
            releaseGamePropRecipients()
            initRoomAndMicMember()
            startRenderMicMember()
            initCheckBox()
            if (roomMember != null) hideMicArea() else hideMicAreaIfNeed()
            updateOnMicMemberSelectedState()
        }
        return
    }
    val selfMid = RoomData.selfMid?.takeIf { it > 0L } ?: return
    val context = Triple(RoomData.roomIdV3, EmbeddedGameCatalog.currentBusinessGameId(RoomData.roomIdV3), selfMid)
    // Read before the save below, so it is true only on the call that enters the props tab.
    val becameGamePropsTab = ordinaryGiftRecipients == null
    if (ordinaryGiftRecipients == null) {
        ordinaryGiftRecipients = GiftBizHelper.selectedMemberList.toList()
        ordinaryGiftRoomMember = roomMember
        ordinaryGiftRecipientSession = context.first to selfMid
    }
    syncGamePropPlayerContext(context)
    loadGamePropRecipientProfiles(skippedProfileIds)
    // Without a business game id, the recipients are empty, which clears the selection and the
    // avatar row.
    val recipients = if (context.second == null) emptyList() else currentGamePropRecipients()
    val ids = recipients.mapTo(mutableSetOf()) { it.id }
    GiftBizHelper.selectedMemberList.removeAll { it.id !in ids }
    applyGamePropRecipientPreset(this, recipients)
    roomMember = null
    showMicArea()
    // Compares the id sequences, so the same players in a different order also count as a change.
    val changed = micMemberList.map { it.id } != recipients.map { it.id }
    if (changed) {
        gamePropRecipientGuide?.dismiss()
        micMemberList.clear()
        micMemberList.addAll(recipients)
        startRenderMicMember()
        initCheckBox()
        // When the row changed, the guide waits for the next pre-draw so the first avatar has a
        // laid-out size to anchor to.
        if (isShowing && isShown && gamePropGuideEligible) {
            KaceViewUtils.findViewById(this, RoomResources.id.ll_avatar_container, LinearLayout::class.java)
                .doOnPreDraw {
                    if (isShowing && isShown) showGamePropRecipientGuideIfNeeded()
                }
        }
    } else if (becameGamePropsTab) {
        initCheckBox()
    }
    updateOnMicMemberSelectedState()
    if (isShowing && isShown) {
        showGamePropRecipientGuideIfNeeded()
    }
}

/**
 * Records the room, game and user context together with the session object. When either one
 * changes after an earlier context existed, it cancels the pending profile request, clears the
 * selection and drops guide eligibility along with any guide on screen. The very first recording
 * clears nothing.
 */
private fun GiftSheet.syncGamePropPlayerContext(
    context: Triple<Long, String?, Long>,
) {
    val activity = activity as? BaseLiveRoomActivity
    val sessionId = activity?.embeddedGameSessionId
    if (gamePropRecipientContext != context || gamePropRecipientSession !== sessionId) {
        gamePropRecipientContext?.let {
            gamePropRecipientRequest?.unsubscribe()
            gamePropRecipientRequest = null
            GiftBizHelper.selectedMemberList.clear()
            gamePropGuideEligible = false
            gamePropRecipientGuide?.dismiss()
        }
    }
    gamePropRecipientContext = context
    gamePropRecipientSession = sessionId
}

/**
 * Cancels and resets all game-prop recipient state. A saved ordinary selection and room member are
 * restored only if they were saved for the current room and user; otherwise the selection stays
 * empty and roomMember is null. When nothing was saved, the selection is left as it is.
 */
fun GiftSheet.releaseGamePropRecipients() {
    gamePropRecipientRequest?.unsubscribe()
    gamePropRecipientRequest = null
    gamePropRecipientSession = null
    gamePropRecipientGuide?.dismiss()
    gamePropRecipientGuide = null
    gamePropGuideEligible = false
    ordinaryGiftRecipients?.let { recipients ->
        GiftBizHelper.selectedMemberList.clear()
        if (ordinaryGiftRecipientSession == RoomData.roomIdV3 to RoomData.selfMid) {
            GiftBizHelper.selectedMemberList.addAll(recipients)
            roomMember = ordinaryGiftRoomMember
        } else {
            roomMember = null
        }
    }
    ordinaryGiftRecipients = null
    ordinaryGiftRoomMember = null
    ordinaryGiftRecipientSession = null
    gamePropRecipientContext = null
}

/**
 * Shows the recipient guide at most once per user, since the flag is stored in SpecialPackSp. It
 * needs eligibility, a showing sheet on a props tab, and a first avatar that is attached, laid out
 * and visible on screen.
 */
fun GiftSheet.showGamePropRecipientGuideIfNeeded() {
    val ownerId = RoomData.selfMid?.takeIf { it > 0L } ?: return
    if (!gamePropGuideEligible ||
        !isShowing ||
        !isGamePropsTab() ||
        !isShown ||
        SpecialPackSp.hasGamePropRecipientGuide(ownerId)
    ) return
    val current = gamePropRecipientGuide
    // Keeps a second guide from stacking on one that is already visible.
    if (current?.isShow == true) return
    val anchor = KaceViewUtils.findViewById(this, RoomResources.id.ll_avatar_container, LinearLayout::class.java)
        .getChildAt(0) ?: return
    if (!anchor.isShown ||
        !anchor.isAttachedToWindow ||
        anchor.width == 0 ||
        !anchor.getGlobalVisibleRect(Rect())
    ) return
    gamePropRecipientGuide = XPopup.Builder(context)
        .hasShadowBg(false)
        .atView(anchor)
        .popupPosition(PopupPosition.Top)
        .setPopupCallback(
            object : SimpleCallback() {
                // The conditions are checked again when the popup actually appears. The seen flag
                // is saved and eligibility cleared only here, so a guide dismissed at this point
                // can be offered again later.
                override fun onShow(popupView: BasePopupView?) {
                    if (ownerId != RoomData.selfMid ||
                        !gamePropGuideEligible ||
                        !isShowing ||
                        !isGamePropsTab() ||
                        !anchor.isShown ||
                        !anchor.isAttachedToWindow
                    ) {
                        popupView?.dismiss()
                        return
                    }
                    SpecialPackSp.saveGamePropRecipientGuide(ownerId)
                    gamePropGuideEligible = false
                }
            },
        )
        .asCustom(
            SpecialPackSwitchGuideTipsPopup(
                context,
                context.getString(RoomResources.string.filtered_on_mic_game_users),
                5_000L,
                true,
            )
        )
        .show()
}

/**
 * Builds a request with a random UUID, marks the sheet as sending and disables the button before
 * the call, so trySendGameProp blocks repeated sends. The banner icon is copied into its own
 * mutated drawable for the trajectory animation. Responses are dropped if the user or room
 * changed. Success plays the trajectory, refreshes the props bar and may dismiss the sheet.
 */
private fun GiftSheet.sendGameProp(
    roomId: Long,
    gameId: String,
    prop: GamePropJson,
    targetMids: List<Long>,
) {
    val ownerId = RoomData.selfMid?.takeIf { it > 0L } ?: return
    // Captured so that success dismisses the sheet only if the prop catalog did not change during
    // the request.
    val catalogVersion = gamePropsCatalogVersion
    val sessionId = (activity as? BaseLiveRoomActivity)?.embeddedGameSessionId
    val trajectoryImage = gamePropsBannerView
        ?.findViewById<ImageView>(RoomResources.id.game_props_banner_icon)
        ?.drawable
        ?.constantState
        ?.newDrawable()
        ?.mutate()
    val tabId = currentTabId
    val request = GamePropSendSnapshot(
        roomId = roomId,
        gameId = gameId,
        propId = prop.prop_id,
        count = GiftBizHelper.curCount.toLong(),
        targetMids = targetMids.toList(),
        requestUuid = UUID.randomUUID().toString(),
        consecutiveTimes = GiftComboButton.getComboTimes(),
    )
    gamePropsSending = true
    disableSendBtn()
    HyLog.FileLog.d(
        "GamePropsGift",
        "request_start prop_id=${request.propId}, count=${request.count}, " +
            "target_count=${request.targetMids.size}, context_valid=" +
            "${RoomData.roomIdV3 == roomId && EmbeddedGameCatalog.currentBusinessGameId(roomId) == gameId}",
    )
    GamePropsApi.send(
        request.roomId,
        request.gameId,
        request.propId,
        request.count,
        request.targetMids,
        request.requestUuid,
        request.consecutiveTimes,
    )
        .subscribeOn(Schedulers.io())
        .take(1)
        .mainThread()
        .subscribe(
            { result ->
                gamePropsSending = false
                val canApply = ownerId == RoomData.selfMid && roomId == RoomData.roomIdV3
                HyLog.FileLog.d(
                    "GamePropsGift",
                    "response prop_id=${request.propId}, code=${result.code}, " +
                        "has_msg=${!result.msg.isNullOrBlank()}, context_valid=$canApply",
                )
                if (!canApply) {
                    HyLog.FileLog.d("GamePropsGift", "stale_context_drop stage=response")
                    return@subscribe
                }
                // The button comes back only if the sheet is still showing the tab the send
                // started from.
                if (isShowing && currentTabId == tabId) enableSendBtn()
                when (result.code) {
                    0 -> {
                        // A blank or missing server order id falls back to the request UUID, so
                        // the trajectory always has an id.
                        val orderId = result.oid?.takeIf { it.isNotBlank() } ?: request.requestUuid
                        val currentActivity = activity as? BaseLiveRoomActivity
                        // The trajectory needs the copied icon and the same session object and
                        // business game as at send time; otherwise it is skipped and logged.
                        if (trajectoryImage == null ||
                            sessionId == null ||
                            currentActivity?.embeddedGameSessionId !== sessionId ||
                            EmbeddedGameCatalog.currentBusinessGameId(roomId) != gameId
                        ) {
                            HyLog.FileLog.d(
                                "GamePropsGift",
                                "trajectory_skipped reason=source_unavailable " +
                                    "has_image=${trajectoryImage != null}, " +
                                    "has_session=${sessionId != null}, " +
                                    "session_valid=${sessionId != null && currentActivity?.embeddedGameSessionId === sessionId}, " +
                                    "game_valid=${EmbeddedGameCatalog.currentBusinessGameId(roomId) == gameId}",
                            )
                        } else {
                            currentActivity?.baseLiveContent?.playGamePropGiftTrajectories(
                                trajectoryImage,
                                request.targetMids,
                                orderId,
                            )
                        }
                        (activity as? BaseLiveRoomActivity)?.baseLiveContent
                            ?.findViewById<GamePropsBarView>(RoomResources.id.game_props_bar)
                            ?.refresh()
                        // Dismisses only while this sheet is still the room's gift sheet, is
                        // visible, and the catalog and game are unchanged.
                        if (isShowing && isShown &&
                            catalogVersion == gamePropsCatalogVersion &&
                            EmbeddedGameCatalog.currentBusinessGameId(roomId) == gameId &&
                            currentActivity?.baseLiveContent?.liveGiftSheet === this@sendGameProp
                        ) {
                            dismissAfterSendGiftSuccess()
                        }
                    }
                    else -> {
                        // Non-zero codes show the server message only when it is not blank and the
                        // sheet is still showing.
                        if (isShowing) {
                            result.msg?.takeIf { it.isNotBlank() }?.let(ToastUtil::showShort)
                        }
                    }
                }
            },
            { error ->
                gamePropsSending = false
                HyLog.FileLog.d(
                    "GamePropsGift",
                    "request_error type=${error::class.java.simpleName}, " +
                        "code=${(error as? ClientErrorException)?.errCode()}, " +
                        "has_msg=${!error.message.isNullOrBlank()}",
                )
                // Errors are shown only if the sheet is showing and the user and room are
                // unchanged. The button is re-enabled only when the tab also matches.
                if (isShowing && ownerId == RoomData.selfMid && roomId == RoomData.roomIdV3) {
                    if (currentTabId == tabId) {
                        enableSendBtn()
                    }
                    ToastUtil.showShort(error)
                } else {
                    HyLog.FileLog.d("GamePropsGift", "stale_context_drop stage=error_or_hidden")
                }
            },
        )
}

/**
 * Records the selected prop before anything else, and trySendGameProp later checks it against the
 * current tab. The banner ViewStub is inflated on first use and cached in gamePropsBannerView. If
 * neither exists, the method returns after the selection has already been stored.
 */
fun GiftSheet.showGamePropsBanner(prop: GamePropJson) {
    selectedGameProp = prop
    GiftBizHelper.updateVipPreview(isInRoom())
    showSendBtn(null, false)
    hideAllTipsView()
    val banner = gamePropsBannerView
        ?: findViewById<ViewStub>(RoomResources.id.vs_game_props_banner)?.inflate()?.also { gamePropsBannerView = it }
        ?: return
    banner.visibility = View.VISIBLE
    val icon = banner.findViewById<ImageView>(RoomResources.id.game_props_banner_icon)!!
    // The static gift drawable is both the placeholder and the fallback when loading the icon
    // fails.
    icon.load(
        0,
        url = prop.icon,
        placeholder = RoomResources.drawable.xlvs_hy_ic_live_content_gift_static,
        onError = { icon.setImageResource(RoomResources.drawable.xlvs_hy_ic_live_content_gift_static) },
    )
    banner.findViewById<TextView>(RoomResources.id.game_props_banner_name).text = prop.name
    banner.findViewById<TextView>(RoomResources.id.game_props_banner_description).text =
        prop.summary
    banner.findViewById<View>(RoomResources.id.game_props_banner_mall).setOnClickListener {
        // The sheet is dismissed only when the mall page was actually opened.
        if (GamePropsPageOpener.openMall(context)) dismiss()
    }
}
