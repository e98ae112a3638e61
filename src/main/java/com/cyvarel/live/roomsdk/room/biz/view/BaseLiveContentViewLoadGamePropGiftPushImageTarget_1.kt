/*
 * Glide target for a game prop gift image that arrives by push. When the image is ready, it checks
 * that the room, game, user, session and page mode captured at request time still match the view.
 * It plays the gift trajectories only if they all match and logs a skip otherwise. Every outcome
 * ends in loader.clear, and the onLoadCleared call Glide then makes removes this target from the
 * view's gamePropGiftImageTargets.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomPageMode
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog

internal class BaseLiveContentViewLoadGamePropGiftPushImageTarget_1(
    private val contentView: BaseLiveContentView,
    private val roomId: Long,
    private val gameId: Long,
    private val ownerId: Long,
    private val host: BaseLiveRoomActivity,
    private val session: Any?,
    private val targets: List<Long>,
    private val senderId: Long,
    private val loader: RequestManager
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Any one true condition marks the image stale. Example: if the room id changes from 1001
        // to 1002 while the image loads, getRoomIdV3 no longer equals roomId and the trajectories
        // are skipped. The session is compared by reference, so an equal but different session
        // object also counts as stale. A null gameModeLayerController yields a null mode, which is
        // not GAME.
        val staleImageContext = contentView.gamePropsDisplayReleased ||
            contentView.isExit ||
            !contentView.isAttachedToWindow ||
            RoomData.getRoomIdV3() != roomId ||
            contentView.currentEmbeddedGameId != gameId ||
            AccountManager.getInstance().getCurrentUserId() != ownerId ||
            host.getEmbeddedGameSessionId() !== session ||
            contentView.gameModeLayerController?.currentMode != RoomPageMode.GAME
        // A stale image is only logged; nothing else is undone here.
        if (staleImageContext) {
            HyLog.FileLog.d("GamePropsGift", "trajectory_skipped reason=stale_image_context source=push")
        } else {
            contentView.playGamePropGiftTrajectories(resource, targets, senderId = senderId)
        }
        // Clearing waits 1500 ms and runs whether or not trajectories played, so the request and
        // its drawable stay held for that delay.
        contentView.postDelayed({
            loader.clear(this)
        }, 1500L)
    }

    /**
     * A failed load plays nothing and still releases the request, so the target leaves the
     * tracking list.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        HyLog.FileLog.d("GamePropsGift", "trajectory_skipped reason=image_load_failed source=push")
        // The clear is posted to a later pass instead of being called from inside Glide's own
        // callback.
        contentView.post {
            loader.clear(this)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide calls this when the request is cleared, so a target stays tracked until its clear
        // runs.
        contentView.gamePropGiftImageTargets.remove(this)
    }
}
