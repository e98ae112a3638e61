/*
 * Boolean check that calls the fragment's isEntertainmentOrderEntryGuideHostVisible afresh on
 * every invocation.
 */
package com.cyvarel.live.app.biz.post

internal class GuideHostVisibleCheck(private val fragment: PlayTogetherFragment) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return fragment.isEntertainmentOrderEntryGuideHostVisible()
    }
}
