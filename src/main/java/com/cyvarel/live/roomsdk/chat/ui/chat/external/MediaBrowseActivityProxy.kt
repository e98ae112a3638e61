/*
 * Opens the media browser through SchemeUtilsProxy for the given images, starting at position.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.external

import android.content.Context
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import java.util.ArrayList

/**
 * Media browse page proxy
 */
class MediaBrowseActivityProxy {

    companion object {
        @JvmStatic
        fun open(context: Context, list: ArrayList<ImageJson>, position: Int = 0) {
            SchemeUtilsProxy.getInstance().openMediaBrowseActivity(context, list, position)
        }
    }

}
