/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package com.cyvarel.live.app.biz.main.entrance

object EmptyMeGuideCallback : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
