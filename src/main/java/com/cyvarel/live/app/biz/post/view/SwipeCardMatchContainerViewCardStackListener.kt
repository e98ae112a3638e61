/*
 * Forwards card stack events to the container. Every settling event (swiped, rewound, canceled)
 * clears the programmatic swipe flag, resets the button alpha, schedules the depth mask sync and
 * refreshes the top card's terminal state. A swipe reports the direction cached during dragging,
 * stops voice playback and may prefetch the next page. Rewind and cancel discard that cached
 * direction instead.
 */
package com.cyvarel.live.app.biz.post.view

import android.view.View
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackListener
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager

class SwipeCardMatchContainerViewCardStackListener(
    private val container: SwipeCardMatchContainerView
) : CardStackListener {
    override fun onCardDragging(direction: Direction, ratio: Float) {
        // Caches the direction while dragging so that onCardSwiped can report it. Rewind and
        // cancel clear it.
        container.cachePendingSwipeIfNeeded(direction)
        container.updateSwipeButtonAlpha(direction, ratio)
    }

    override fun onCardSwiped(direction: Direction) {
        container.reportPendingSwipeOperate(direction)
        // The card has already left, so its position is not reset here, unlike in onCardCanceled.
        container.cancelActionSwipePreview(resetCardPosition = false)
        container.isProgrammaticSwipeInProgress = false
        VoiceCardPlayManager.stopMeetVoiceCardIfPlaying()
        HeartMatchVoiceCardView.releaseCurrentPlayingIfNeeded()
        container.resetSwipeButtonAlpha()
        container.scheduleSyncVisibleCardDepthMask()
        container.updateTerminalStateForTopCard()
        container.maybePrefetchNextPage()
    }

    override fun onCardRewound() {
        container.clearPendingSwipeOperate()
        container.cancelActionSwipePreview(resetCardPosition = false)
        container.isProgrammaticSwipeInProgress = false
        container.resetSwipeButtonAlpha()
        container.scheduleSyncVisibleCardDepthMask()
        container.updateTerminalStateForTopCard()
    }

    override fun onCardCanceled() {
        container.clearPendingSwipeOperate()
        container.cancelActionSwipePreview(resetCardPosition = true)
        container.isProgrammaticSwipeInProgress = false
        container.resetSwipeButtonAlpha()
        container.scheduleSyncVisibleCardDepthMask()
        container.updateTerminalStateForTopCard()
    }

    override fun onCardAppeared(view: View, position: Int) {
        container.resetSwipeButtonAlpha(cardView = view)
        container.scheduleSyncVisibleCardDepthMask()
        // Only this callback passes an explicit position. The others leave the container to work
        // out the top card itself.
        container.updateTerminalStateForTopCard(position)
        container.reportCardExposureIfNeeded(position)
        container.maybePrefetchNextPage()
    }

    override fun onCardDisappeared(view: View, position: Int) {
        VoiceCardPlayManager.stopMeetVoiceCardIfPlaying()
        container.resetSwipeButtonAlpha(cardView = view)
        container.scheduleSyncVisibleCardDepthMask()
        container.updateTerminalStateForTopCard()
    }

}
