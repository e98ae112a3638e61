/*
 * Decides which gift and entrance effects from other users are shown, hiding most of them while
 * the current user is actually playing on the game page. Callers push state through the update
 * methods, either raw flags or room and seat snapshots, and the show checks read that volatile
 * state on each call. Anything sent by the current user, or a null message or member, is always
 * shown. During blocking, banners from others still pass.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson

internal object EmbeddedGameGiftDisplayPolicy {
    /**
     * Replaced as a whole object on each update, so a reader never sees one flag from an old
     * update and one from a new one.
     */
    @Volatile
    private var currentUserGameState: CurrentUserGameState = CurrentUserGameState()

    @Volatile
    private var currentPageMode: RoomPageMode = RoomPageMode.NORMAL

    fun updateCurrentUserGameState(isInGame: Boolean, isPreparing: Boolean) {
        currentUserGameState = CurrentUserGameState(
            isInGame = isInGame,
            isPreparing = isPreparing,
        )
    }

    fun resetCurrentUserGameState() {
        currentUserGameState = CurrentUserGameState()
        // Also puts the page mode back to NORMAL, so nothing stays blocked after a reset.
        currentPageMode = RoomPageMode.NORMAL
    }

    fun updateRoomPageMode(pageMode: RoomPageMode) {
        currentPageMode = pageMode
    }

    fun updateCurrentUserGameState(
        roomSnapshot: EmbeddedGameRoomSnapshot,
        seatSnapshot: EmbeddedGameSeatSnapshot,
    ) {
        val role = seatSnapshot.roleOf(AccountManager.getInstance().currentUserId)
        // Only captain and participant count as in game; a role outside those two never blocks
        // effects.
        val isInGame = role == EmbeddedGameUserRole.CAPTAIN || role == EmbeddedGameUserRole.PARTICIPANT
        // Any status other than ROUND_PLAYING counts as preparing, so a participant waiting for a
        // round still sees every effect.
        updateCurrentUserGameState(
            isInGame = isInGame,
            isPreparing = roomSnapshot.status != EmbeddedGameRoomStatus.ROUND_PLAYING,
        )
    }

    fun isGamePage(): Boolean {
        return currentPageMode == RoomPageMode.GAME
    }

    fun shouldShowGiftEffect(msg: GiftMsgJson?): Boolean {
        return shouldShowGiftChannel(msg, GiftDisplayChannel.EFFECT)
    }

    fun shouldShowGiftBanner(msg: GiftMsgJson?): Boolean {
        return shouldShowGiftChannel(msg, GiftDisplayChannel.BANNER)
    }

    fun shouldShowGiftTrajectory(msg: GiftMsgJson?): Boolean {
        return shouldShowGiftChannel(msg, GiftDisplayChannel.TRAJECTORY)
    }

    fun shouldShowGamePropGiftTrajectory(senderId: Long): Boolean {
        return AccountManager.getInstance().isSelf(senderId) || !shouldBlockGamePageEffects()
    }

    fun shouldShowEnterCar(member: MemberJson?): Boolean {
        if (member == null || AccountManager.getInstance().isSelf(member.id)) {
            return true
        }
        return !shouldBlockGamePageEffects()
    }

    /**
     * With the default null sender the self check is skipped, and the result depends only on
     * blocking.
     */
    fun shouldShowFullScreenEffect(senderUserId: Long? = null): Boolean {
        if (senderUserId != null && AccountManager.getInstance().isSelf(senderUserId)) {
            return true
        }
        return !shouldBlockGamePageEffects()
    }

    private fun shouldShowGiftChannel(msg: GiftMsgJson?, channel: GiftDisplayChannel): Boolean {
        if (msg == null || isCurrentUserSender(msg)) {
            return true
        }
        if (!shouldBlockGamePageEffects()) {
            return true
        }
        // While playing on the game page, only banners from other users stay visible.
        return channel == GiftDisplayChannel.BANNER
    }

    private fun shouldBlockGamePageEffects(): Boolean {
        // Both parts are needed: a user playing while on the NORMAL page sees every effect.
        return currentUserGameState.isPlayingGame && currentPageMode == RoomPageMode.GAME
    }

    private fun isCurrentUserSender(msg: GiftMsgJson): Boolean {
        // A message without a member is checked as sender id 0.
        return AccountManager.getInstance().isSelf(msg.member?.id ?: 0L)
    }

    private enum class GiftDisplayChannel {
        EFFECT,
        BANNER,
        TRAJECTORY,
    }

    private data class CurrentUserGameState(
        val isInGame: Boolean = false,
        val isPreparing: Boolean = false,
    ) {
        /**
         * For example, in game and preparing gives false; in game and not preparing gives true.
         */
        val isPlayingGame: Boolean
            get() = isInGame && !isPreparing
    }
}
