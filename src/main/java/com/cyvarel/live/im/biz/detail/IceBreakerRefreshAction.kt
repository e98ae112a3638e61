/*
 * A zero-argument callback that refreshes the activity's ice breaker card.
 */
package com.cyvarel.live.im.biz.detail

internal class IceBreakerRefreshAction(private val activity: ChatDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refreshIceBreakerCard()
    }
}
