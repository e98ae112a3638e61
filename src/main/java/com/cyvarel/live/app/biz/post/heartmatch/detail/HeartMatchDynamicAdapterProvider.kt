/*
 * Supplies the activity's dynamic adapter as a function, reading the property at each call.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchDynamicAdapter

private class HeartMatchDynamicAdapterProvider(
    private val activity: HeartMatchProfileActivity
) : () -> HeartMatchDynamicAdapter {
    override fun invoke(): HeartMatchDynamicAdapter = activity.dynamicAdapter
}
