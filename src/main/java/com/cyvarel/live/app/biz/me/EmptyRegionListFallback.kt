/*
 * Maps any error, or null, to an empty region list and discards the error.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.roomsdk.bean.acct.RegionJson

internal object EmptyRegionListFallback : Function1<Throwable?, List<RegionJson>> {
    override fun invoke(error: Throwable?): List<RegionJson> = emptyList()
}
