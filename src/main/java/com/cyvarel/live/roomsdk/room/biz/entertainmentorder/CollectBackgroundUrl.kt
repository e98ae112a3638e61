/*
 * Relays each background URL from the view model to the callback host, but only in landing control
 * style.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

internal suspend fun EntertainmentOrderFragment.collectBackgroundUrl() {
    viewModel.backgroundUrl.collect { url ->
        if (useLandingControlStyle) {
            // The call is skipped when callbackHost() returns null.
            callbackHost()?.onLandingBackgroundChanged(source, url)
        }
    }
}
