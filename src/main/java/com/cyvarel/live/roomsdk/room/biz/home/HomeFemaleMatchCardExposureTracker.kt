/*
 * Decides where a match card goes in a list and whether its exposure should be reported, and moves
 * a card down when it gets too few clicks. Exposure de-duplication is keyed by refresh sequence
 * and is cleared when the sequence changes. Per-card position state is keyed by data source id and
 * lasts as long as the tracker. shouldReport feeds exposures and recordClick feeds clicks into
 * that state, which resolveInsertIndex reads when the card has no current_position.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson

class HomeFemaleMatchCardExposureTracker {
    private val exposedKeys = HashSet<String>()
    private val positionStates = HashMap<String, PositionState>()
    private var currentRefreshSeq = -1L

    fun onRefresh(refreshSeq: Long) {
        if (currentRefreshSeq == refreshSeq) {
            return
        }
        currentRefreshSeq = refreshSeq
        exposedKeys.clear()
    }

    fun resolveInsertIndex(card: HomeFemaleMatchCardJson, dataSize: Int): Int {
        val currentPosition = card.current_position
        if (currentPosition != null) {
            // A server-given current_position wins. Positions are 1-based, so 5 gives index 4, and
            // the result is clamped to 0..dataSize so the card can be appended at the end.
            return (currentPosition - 1).coerceIn(0, dataSize)
        }
        // Otherwise the tracked position is used; with the defaults it starts at 2, which gives
        // index 1.
        val state = stateOf(card)
        val targetPosition = state.currentPosition.coerceIn(state.startPosition, state.endPosition)
        return (targetPosition - 1).coerceIn(0, dataSize)
    }

    fun shouldReport(card: HomeFemaleMatchCardJson, refreshSeq: Long): Boolean {
        onRefresh(refreshSeq)
        val key = "${refreshSeq}_${card.safeDataSourceId()}"
        // add returns false for a key already seen in this refresh, so each card is reported at
        // most once per refresh.
        if (!exposedKeys.add(key)) {
            return false
        }
        stateOf(card).recordExposure()
        return true
    }

    fun recordClick(card: HomeFemaleMatchCardJson) {
        stateOf(card).clickCountInWindow += 1
    }

    private fun stateOf(card: HomeFemaleMatchCardJson): PositionState {
        val dataSourceId = card.safeDataSourceId()
        val existing = positionStates[dataSourceId]
        if (existing != null) {
            return existing
        }
        // Missing config falls back to the defaults. Start is at least 1 and end is never below
        // start, so the coerceIn ranges never become empty and never throw.
        val startPosition = maxOf(1, card.start_position ?: DEFAULT_START_POSITION)
        val endPosition = maxOf(startPosition, card.end_position ?: DEFAULT_END_POSITION)
        val currentPosition = card.current_position ?: startPosition
        val state = PositionState(
            startPosition = startPosition,
            endPosition = endPosition,
            currentPosition = currentPosition.coerceIn(startPosition, endPosition),
            exposureWindow = maxOf(1, card.exposure_window ?: DEFAULT_EXPOSURE_WINDOW),
            clickThreshold = maxOf(0, card.click_threshold ?: DEFAULT_CLICK_THRESHOLD),
            downgradeStep = maxOf(1, card.downgrade_step ?: DEFAULT_DOWNGRADE_STEP),
        )
        positionStates[dataSourceId] = state
        return state
    }

    private class PositionState(
        val startPosition: Int,
        val endPosition: Int,
        var currentPosition: Int,
        val exposureWindow: Int,
        val clickThreshold: Int,
        val downgradeStep: Int,
    ) {
        var exposureCountInWindow = 0
        var clickCountInWindow = 0

        // Once a full exposure window has passed, moves the card down if it got too few clicks.
        fun recordExposure() {
            exposureCountInWindow += 1
            if (exposureCountInWindow < exposureWindow) {
                return
            }
            if (clickCountInWindow < clickThreshold) {
                // With the defaults, ten exposures and zero clicks move position 2 to 4. The
                // position never goes past endPosition.
                currentPosition = minOf(endPosition, currentPosition + downgradeStep)
            }
            exposureCountInWindow = 0
            clickCountInWindow = 0
        }
    }

    companion object {
        private const val DEFAULT_START_POSITION = 2
        private const val DEFAULT_END_POSITION = 12
        private const val DEFAULT_EXPOSURE_WINDOW = 10
        private const val DEFAULT_CLICK_THRESHOLD = 1
        private const val DEFAULT_DOWNGRADE_STEP = 2
    }
}
