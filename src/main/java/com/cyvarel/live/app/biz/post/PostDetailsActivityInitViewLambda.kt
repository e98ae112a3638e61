/*
 * Zero-argument callback that, when invoked, reports a post cancel-button click through the given
 * PostDetailsActivity.
 */
package com.cyvarel.live.app.biz.post

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PostDetailsActivityInitViewLambda(private val activity: PostDetailsActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = invoke2()

    fun invoke2() {
        activity.apply {
            this.reportClickEvent(PostEventReporter.PostButtonClick.CLICK_POST_CANCEL_BUTTON)
        }
    }
}
