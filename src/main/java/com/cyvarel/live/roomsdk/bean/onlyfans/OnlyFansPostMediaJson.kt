package com.cyvarel.live.roomsdk.bean.onlyfans

/**
 * Each media carries plain and blurry forms; any of the four may be null.
 */
data class OnlyFansPostMediaJson(
    var image_url: FansPostImageJson? = null,
    var blurry_image_url: FansPostImageJson? = null, //模糊 url
    var video_url: FansPostVideoJson? = null,
    var blurry_video_url: FansPostVideoJson? = null,
)
