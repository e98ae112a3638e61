/*
 * Loads a bubble background url through Fresco and sets it on the given image view as a nine-patch
 * drawable, using the chunk NinePatchUtil reads from the bitmap and zero padding. Null or empty
 * urls return before any load, leaving the view unchanged.
 */
package com.cyvarel.live.base.biz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.widget.ImageView
import com.cyvarel.live.base.image.NinePatchUtil
import com.cyvarel.live.base.infra.util.img.FrescoUtils

class ChatBubbleViewModel(var chatBubbleView: ChatBubbleView) {

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getOrDownload(context: Context?, url: String?, imageView: ImageView?) {
        if (TextUtils.isEmpty(url)) return
        downloadBitmap(context, url, imageView)
    }

    /**
     * 下载图片
     */
    private fun downloadBitmap(context: Context?, downloadUrl: String?, iv: ImageView?) {
        if (TextUtils.isEmpty(downloadUrl)) return
        FrescoUtils.loadBitmap(context, downloadUrl) {
            // A null image view is skipped, and no drawable is built.
            iv?.setImageDrawable(NinePatchDrawable(iv.resources, it, NinePatchUtil.getNinePatchChunk(it), Rect(), null))
        }
    }
}
