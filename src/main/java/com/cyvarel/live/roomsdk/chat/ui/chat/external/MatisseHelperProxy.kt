/*
 * Delegates image picking to MatisseHelper. One call opens a single static image selection tied to
 * requestCodeChoose, and the other parses a result Intent into a mutable LocalMedia list.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.external

import android.app.Activity
import android.content.Intent
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.matisse.MatisseHelper

class MatisseHelperProxy {
    companion object {
        fun openForSingleStaticImageSelect(
            activity: Activity?,
            requestCodeChoose: Int,
            isReturn: Boolean
        ) {
            MatisseHelper.openForSingleStaticImageSelect(activity, requestCodeChoose, isReturn)
        }

        fun obtainLocalResult(data: Intent?): MutableList<LocalMedia> {
            return MatisseHelper.obtainLocalResult(data)
        }
    }
}
