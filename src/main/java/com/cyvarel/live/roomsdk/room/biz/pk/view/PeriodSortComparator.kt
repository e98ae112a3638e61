/*
 * Sorts tips items in ascending order by their second field. Nulls sort first, whether the item or
 * its value is null. Every element must be a RoomCrossPkTipsItemJson or null.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTipsItemJson

class PeriodSortComparator<T> : Comparator<T> {

    override fun compare(item1: T?, item2: T?): Int {
        val t1 = item1 as RoomCrossPkTipsItemJson?
        val t2 = item2 as RoomCrossPkTipsItemJson?
        return compareValues(t1?.second, t2?.second)
    }
}
