/*
 * Channel names; CHANNEL_GOOGLE is the fallback channel used by PackageParamsManager.
 */
package com.cyvarel.live.app.entrance.application

object AppChannelConstants {
    const val CHANNEL_DEBUG = "test"
    const val CHANNEL_GOOGLE = "google"
}
