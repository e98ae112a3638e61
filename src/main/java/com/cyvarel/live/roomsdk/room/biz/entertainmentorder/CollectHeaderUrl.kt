/*
 * Relays each header URL from the view model to the callback host, but only in landing control
 * style.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

internal suspend fun EntertainmentOrderFragment.collectHeaderUrl() {
    viewModel.headerUrl.collect { url ->
        if (useLandingControlStyle) {
            callbackHost()?.onLandingHeaderChanged(source, url)
        }
    }
}
