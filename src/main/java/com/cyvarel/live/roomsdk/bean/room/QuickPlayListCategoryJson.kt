/*
 * Wraps one nullable, mutable ArrayList of QuickPlayListCategoryJsonItem entries, which must be
 * passed explicitly.
 */
package com.cyvarel.live.roomsdk.bean.room

import java.util.ArrayList

data class QuickPlayListCategoryJson(
    var items: ArrayList<QuickPlayListCategoryJsonItem>?
)
