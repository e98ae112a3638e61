/*
 * Asks the account API whether the members in midList are anchors and hands a successful result to
 * AnchorStateCallback, which updates the activity's badge.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil

class AnchorStateFetcher(
    private val midList: ArrayList<Long>,
    private val activity: ChatDetailActivity,
) {
    suspend fun fetch() {
        ApiServiceUtil.gAccountApi.isAnchor(midList).getResult()
            .onSuccess(AnchorStateCallback(activity))
    }
}
