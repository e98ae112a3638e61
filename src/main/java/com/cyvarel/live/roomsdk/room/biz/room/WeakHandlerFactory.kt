/*
 * Supplies a new WeakHandler each time it is invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.util.android.WeakHandler

internal object WeakHandlerFactory : () -> WeakHandler {
    override fun invoke(): WeakHandler {
        return WeakHandler()
    }
}
