/*
 * Error callback for the party list request: the throwable is discarded, and only the refresh flag
 * is passed to handlePartyError.
 */
package com.cyvarel.live.app.biz.post

internal class PartyDataErrorHandler(private val fragment: PlayTogetherFragment, private val refresh: Boolean) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        fragment.handlePartyError(refresh)
    }
}
