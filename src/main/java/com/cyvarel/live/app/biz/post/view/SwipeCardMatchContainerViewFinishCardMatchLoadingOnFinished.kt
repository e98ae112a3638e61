package com.cyvarel.live.app.biz.post.view

/**
 * Runs when card loading finishes. It starts voice autoplay and syncs the visible cards' voice
 * state, then refreshes the stack before the optional entry guide.
 */
internal class SwipeCardMatchContainerViewFinishCardMatchLoadingOnFinished(
    private val container: SwipeCardMatchContainerView
) : Function0<Unit> {
    override fun invoke() {
        container.updateVoiceCardAutoPlay(
            enable = true,
            syncVisible = true
        )
        container.scheduleSyncVisibleCardDepthMask()
        container.updateTerminalStateForTopCard()
        if (container.shouldPlayEntryGuide()) {
            container.guideHelper?.playEntryGuideIfNeeded()
        }
    }

}
