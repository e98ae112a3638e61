/*
 * Returns a new CountDownHelper on each invoke instead of reusing one shared instance.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownHelper

internal object CountDownHelperFactory : () -> CountDownHelper {

    override fun invoke(): CountDownHelper {
        return CountDownHelper()
    }
}
