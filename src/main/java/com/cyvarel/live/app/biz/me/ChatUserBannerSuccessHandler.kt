/*
 * Builds the success callback for the chat user banner request. banner3 is shown and filled with
 * the data, the id and the "home_page" tag only when it holds at least one banner; otherwise it is
 * hidden.
 */
package com.cyvarel.live.app.biz.me

import android.view.View

import com.cyvarel.live.roomsdk.bean.acct.ChatUserBannerJson

internal fun ChatUserBannerSuccessHandler(
    fragment: UserHomepageFragment,
    id: Long
): (ChatUserBannerJson?) -> Unit = {
    if ((it?.banners3?.banners?.size ?: 0) > 0) {
        fragment.binding?.banner3?.visibility = View.VISIBLE
        fragment.binding?.banner3?.setBannerData(it?.banners3, id, "home_page")
    } else {
        fragment.binding?.banner3?.visibility = View.GONE
    }
}
