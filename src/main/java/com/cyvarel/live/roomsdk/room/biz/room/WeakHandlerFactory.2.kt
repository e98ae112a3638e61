package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.util.android.WeakHandler

/**
 * Returns a new WeakHandler on each call; no instance is shared.
 */
private  object WeakHandlerFactory : () -> WeakHandler {
    override fun invoke(): WeakHandler {
        return WeakHandler()
    }

}
