/*
 * Holds image and video media, each with a blurry counterpart, and all four default to null;
 * @Parcelize generates the Parcelable code.
 */
package com.cyvarel.live.roomsdk.bean.onlyfans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlyFansPostMediaJson(
    var image_url: FansPostImageJson? = null,
    var blurry_image_url: FansPostImageJson? = null, //模糊 url
    var video_url: FansPostVideoJson? = null,
    var blurry_video_url: FansPostVideoJson? = null,
) : Parcelable
