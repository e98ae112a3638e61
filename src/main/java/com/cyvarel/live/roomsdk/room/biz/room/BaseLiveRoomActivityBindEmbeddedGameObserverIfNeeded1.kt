/*
 * Observer for embedded game views: a null view empties the game container; any other view marks
 * the current game as loaded and replaces the container contents at match-parent size.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.view.View
import com.cyvarel.live.roomsdk.game.sud.QuickStartGameViewModel
import kotlin.jvm.internal.Lambda

internal class BaseLiveRoomActivityBindEmbeddedGameObserverIfNeeded1(
    private val viewModel: QuickStartGameViewModel,
    private val activity: BaseLiveRoomActivity
) : Lambda<Unit>(1), (View?) -> Unit {
    override fun invoke(view: View?) {
        // This reference check drops updates from a view model that is no longer the activity's
        // current embedded one.
        if (viewModel !== activity.embeddedGameViewModel) return
        val container = activity.getSudGameContainer()
        if (view == null) {
            container.removeAllViews()
            return
        }
        activity.currentEmbeddedGameId?.let { gameId ->
            activity.embeddedGameLoadingGameId = null
            activity.embeddedGameLoadingStartElapsed = 0L
            activity.embeddedGameLoadedGameId = gameId
        }
        container.removeAllViews()
        activity.addEmbeddedGameBackgroundIfNeeded(container)
        container.addView(view, activity.matchParentLayoutParams())
    }
}
