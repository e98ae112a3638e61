package com.cyvarel.live.roomsdk.bean.onlyfans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video of a fans-only post.
 */
@Parcelize
data class FansPostVideoJson(
    val url: String? = null,
    val w: Int? = null,
    val h: Int? = null
) : Parcelable
