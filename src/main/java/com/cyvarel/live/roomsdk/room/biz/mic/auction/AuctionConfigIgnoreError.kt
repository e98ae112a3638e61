/*
 * Error callback that does nothing with the Throwable it receives.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

internal val AuctionConfigIgnoreError = { _: Throwable -> }
