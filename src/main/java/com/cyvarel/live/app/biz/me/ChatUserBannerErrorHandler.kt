/*
 * Builds the failure callback for the chat user banner request, which hides banner3 and logs the
 * error message.
 */
package com.cyvarel.live.app.biz.me

import android.view.View

import com.cyvarel.live.util.log.HyLog

internal fun ChatUserBannerErrorHandler(
    fragment: UserHomepageFragment
): (Throwable) -> Unit = {
    fragment.binding?.banner3?.visibility = View.GONE
    HyLog.e("ChatInfo", "user detail chat user banner info failed!${it.message}", true)
}
