package com.cyvarel.live.roomsdk.bean.onlyfans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image of a fans-only post.
 */
@Parcelize
data class FansPostImageJson(
    val url: String? = null,
    val w: Int? = null,
    val h: Int? = null
) : Parcelable
