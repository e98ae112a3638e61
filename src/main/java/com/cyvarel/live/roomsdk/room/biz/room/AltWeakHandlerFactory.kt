/*
 * Returns a new WeakHandler on every call, as a factory function.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.util.android.WeakHandler

private  object AltWeakHandlerFactory : () -> WeakHandler {
    override fun invoke(): WeakHandler {
        return WeakHandler()
    }
}
