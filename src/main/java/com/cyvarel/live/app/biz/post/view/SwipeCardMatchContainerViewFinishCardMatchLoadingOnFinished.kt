package com.cyvarel.live.app.biz.post.view

/**
 * Runs when card loading finishes. It force-starts voice autoplay while skipping a transparent top
 * card, then refreshes the stack before the optional entry guide.
 */
internal class SwipeCardMatchContainerViewFinishCardMatchLoadingOnFinished(
    private val container: SwipeCardMatchContainerView
) : Function0<Unit> {
    override fun invoke() {
        container.updateVoiceCardAutoPlay(
            excludeTransparentTop = true,
            forcePlay = true
        )
        container.scheduleSyncVisibleCardDepthMask()
        container.updateTerminalStateForTopCard()
        if (container.shouldPlayEntryGuide()) {
            container.guideHelper?.playEntryGuideIfNeeded()
        }
    }

}
