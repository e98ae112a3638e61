package com.cyvarel.live.roomsdk.room.infra.utils

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.cyvarel.live.util.img.BitmapUtil
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Room bitmap helpers: whether the device is a low-memory one (which gets still covers instead of
 * video backgrounds), and loading a local image or video frame into an ImageView off the main
 * thread.
 */
object BitmapUtils {

    /**
     * True on devices that Android itself marks as low-RAM.
     */
    @JvmStatic
    fun isLow(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return manager.isLowRamDevice
    }

    /**
     * Decodes filePath on an io thread (an image file, else the frame of a video file at 0 ms),
     * scaled down to maxSide when it is positive, and sets it on the view on the main thread. With
     * gone = true the view is hidden when nothing could be decoded.
     */
    @JvmStatic
    fun setImageAsync(view: ImageView, filePath: String, maxSide: Int, gone: Boolean): Observable<Bitmap?> {
        return Observable.fromCallable<Bitmap?> { BitmapUtil.loadImage(filePath, maxSide) ?: videoFrame(filePath) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bitmap ->
                if (bitmap != null) {
                    view.setImageBitmap(bitmap)
                } else if (gone) {
                    view.visibility = ImageView.GONE
                }
            }
    }

    private fun videoFrame(filePath: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }
}
