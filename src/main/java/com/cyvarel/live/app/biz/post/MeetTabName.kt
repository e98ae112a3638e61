/*
 * Singleton supplier that always returns the fixed tab name meet_tab.
 */
package com.cyvarel.live.app.biz.post

internal object MeetTabName : Function0<String> {
    override fun invoke() = "meet_tab"
}
