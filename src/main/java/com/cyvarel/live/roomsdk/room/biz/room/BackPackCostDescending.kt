/*
 * Orders backpack items by gift cost, highest first; compareValues places items with a null gift
 * or cost after all priced items.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.bean.props.BackPackJson

class BackPackCostDescending : Comparator<BackPackJson> {
    override fun compare(o1: BackPackJson, o2: BackPackJson): Int {
        return compareValues(o2.gift?.cost, o1.gift?.cost)
    }
}
