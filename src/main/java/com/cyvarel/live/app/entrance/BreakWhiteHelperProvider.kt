/*
 * Factory function object that returns a new BreakWhiteHelper on every call.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.app.biz.breakwhite.BreakWhiteHelper

private object BreakWhiteHelperProvider : () -> BreakWhiteHelper {
    override fun invoke(): BreakWhiteHelper = BreakWhiteHelper()
}
