/*
 * Close policy that stores nothing: the banner always shows, and closing only hides the view while
 * it keeps its layout space.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.banner.strategy

import android.view.View

/**
 * 用余展示
 */
class NormalBannerCloseStrategy : BannerCloseStrategy {

    override fun onClose(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    override fun isShow(): Boolean {
        return true
    }
}
