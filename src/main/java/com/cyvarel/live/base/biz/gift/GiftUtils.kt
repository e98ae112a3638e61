/*
 * Provides shared pixel sizes and lookups that map a wish level from 1 to 7 to its artwork.
 */
package com.cyvarel.live.base.biz.gift

import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2

/**
 * These sizes are converted once, when the file's top-level values are first touched.
 */
val dp0: Int = UIUtil.dpToPx(0F)
val dp60: Int = UIUtil.dpToPx(60F)
val dp120: Int = UIUtil.dpToPx(120F)

fun getWishRiseRId(number: Int): Int {
    // Maps 1 to 7 to distinct drawables. Any other number, including 0 or a negative, yields -1,
    // so callers must check for it before using the result as a resource id.
    return when (number) {
        1 -> R_2.drawable.wf_make_wish_flower
        2 -> R_2.drawable.wf_make_wish_flc
        3 -> R_2.drawable.wf_make_wish_heart
        4 -> R_2.drawable.wf_make_wish_cat
        5 -> R_2.drawable.wf_make_wish_whale
        6 -> R_2.drawable.wf_make_wish_phoenix
        7 -> R_2.drawable.wf_make_wish_dragon
        else -> -1
    }
}

/**
 * Returns the drawable name as text, not as an id. Any number outside 1 to 7 falls back to the
 * flower entry.
 */
fun getWishResultRId(number: Int): String {
    return when (number) {
        1 -> "R.drawable.wf_make_wish_ic_light_flower"
        2 -> "R.drawable.wf_make_wish_ic_light_flc"
        3 -> "R.drawable.wf_make_wish_ic_light_heart"
        4 -> "R.drawable.wf_make_wish_ic_light_cat"
        5 -> "R.drawable.wf_make_wish_ic_light_whale"
        6 -> "R.drawable.wf_make_wish_ic_light_phoenix"
        7 -> "R.drawable.wf_make_wish_ic_light_dragon"
        else -> "R.drawable.wf_make_wish_ic_light_flower"
    }
}
