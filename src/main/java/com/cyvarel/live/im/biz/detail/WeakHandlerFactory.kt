/*
 * A singleton factory; each invoke call creates a new WeakHandler.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.util.android.WeakHandler

private object WeakHandlerFactory : Function0<WeakHandler> {
    override fun invoke(): WeakHandler {
        return WeakHandler()
    }
}
