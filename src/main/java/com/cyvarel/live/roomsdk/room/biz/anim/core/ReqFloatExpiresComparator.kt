/*
 * Sorts ReqFloat requests in ascending order of expiresElapsedMs, so the request expiring soonest
 * comes first.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.core

import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat

class ReqFloatExpiresComparator<T> : Comparator<ReqFloat> {
    override fun compare(first: ReqFloat, second: ReqFloat): Int {
        return compareValues(first.expiresElapsedMs, second.expiresElapsedMs)
    }
}
