/*
 * Wraps a single optional banner item, null unless one is supplied.
 */
package com.cyvarel.live.roomsdk.bean.sdk

import com.cyvarel.live.roomsdk.bean.room.BannerItemJson

data class SdkHomeBannersJson(var activity: BannerItemJson? = null)
