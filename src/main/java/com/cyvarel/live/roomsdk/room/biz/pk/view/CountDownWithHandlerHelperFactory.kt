/*
 * Acts as a no-argument function that builds a new CountDownWithHandlerHelper each time it is
 * invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.room.biz.pk.util.CountDownWithHandlerHelper

internal object CountDownWithHandlerHelperFactory : () -> CountDownWithHandlerHelper {

    override fun invoke(): CountDownWithHandlerHelper {
        return CountDownWithHandlerHelper()
    }
}
