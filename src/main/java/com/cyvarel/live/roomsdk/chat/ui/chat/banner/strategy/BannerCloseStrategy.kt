/*
 * Contract that pairs onClose, which gets a possibly null view, with isShow, which decides whether
 * the banner is visible.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.banner.strategy

import android.view.View

/**
 * Banner关闭策略
 */
interface BannerCloseStrategy {

    fun onClose(view: View?)

    fun isShow(): Boolean
}
