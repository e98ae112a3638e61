/*
 * Function object that builds a new WeakHandler on the main looper each time it is invoked.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.os.Looper
import com.cyvarel.live.util.android.WeakHandler

private object BaseLiveContentViewWeakHandlerFactory : () -> WeakHandler {
    override fun invoke(): WeakHandler = WeakHandler(Looper.getMainLooper())
}
