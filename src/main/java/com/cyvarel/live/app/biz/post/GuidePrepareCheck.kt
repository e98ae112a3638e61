/*
 * Calls prepareEntertainmentOrderEntryForGuide on each invocation and returns its boolean result
 * unchanged.
 */
package com.cyvarel.live.app.biz.post

internal class GuidePrepareCheck(private val fragment: PlayTogetherFragment) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return fragment.prepareEntertainmentOrderEntryForGuide()
    }
}
