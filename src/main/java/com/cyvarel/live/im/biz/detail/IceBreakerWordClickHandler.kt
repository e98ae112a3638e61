/*
 * A callback that passes each clicked ice breaker word to the activity.
 */
package com.cyvarel.live.im.biz.detail

internal class IceBreakerWordClickHandler(private val activity: ChatDetailActivity) :
    Function1<String, Unit> {
    override fun invoke(word: String) {
        activity.onIceBreakerWordClick(word)
    }
}
