package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

/**
 * Renders each home banner from the view model in the order it arrives.
 */
internal suspend fun EntertainmentOrderFragment.collectHomeBanner() {
    viewModel.homeBanner.collect { banner ->
        renderHomeBanner(banner)
    }
}
