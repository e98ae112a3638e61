/*
 * A single release hook, which ChatBannerAdapterProxy forwards to its reflected adapter when the
 * adapter supports it.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.banner.adapter

interface OnAdapterPageListener {
    fun release()
}
