/*
 * Success callback for the party list request. It hands the response and the refresh flag to the
 * fragment only while the fragment is added and has a context.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.roomsdk.bean.home.PlayTogetherPartyListResp

internal class PartyDataSuccessHandler(private val fragment: PlayTogetherFragment,
                              private val refresh: Boolean) :
    Function1<PlayTogetherPartyListResp?, Unit> {

    override fun invoke(p1: PlayTogetherPartyListResp?) {
        if (fragment.isAdded && fragment.context != null) {
            fragment.handlePartySuccess(refresh, p1)
        } else {
            // When detached, the response is dropped, but isPartyLoading is still reset to false.
            fragment.isPartyLoading = false
        }
    }
}
