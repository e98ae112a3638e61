/*
 * Hands out a new DetectEntranceHelper on each invoke, wherever a no-argument factory function is
 * expected.
 */
package com.cyvarel.live.app.biz.acct

import com.misalia.android.net.utils.DetectEntranceHelper

internal object DetectEntranceHelperFactory: () -> DetectEntranceHelper{
    override fun invoke(): DetectEntranceHelper {
        return DetectEntranceHelper()
    }
}
