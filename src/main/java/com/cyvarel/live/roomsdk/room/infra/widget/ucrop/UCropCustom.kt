package com.cyvarel.live.roomsdk.room.infra.widget.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cyvarel.live.base.image.crop.Crop

/**
 * Builds a crop request in the uCrop style and runs it on the app's crop screen (CropActivity,
 * through Crop): the source is cropped to the aspect ratio into the destination Uri, at most the
 * maximum width in pixels, and getOutput reads that Uri back from the result.
 */
class UCropCustom private constructor(private val source: Uri, private val destination: Uri) {

    private var maxWidth = 0
    private var aspectX = 1f
    private var aspectY = 1f
    private var options: Options? = null

    /**
     * The crop screen's choices. The screen always uses a fixed frame and shows its controls, so
     * these are kept with the request but do not change it.
     */
    class Options {
        private var freeStyleCropEnabled = false
        private var hideBottomControls = false

        fun setFreeStyleCropEnabled(enabled: Boolean) {
            freeStyleCropEnabled = enabled
        }

        fun setHideBottomControls(hide: Boolean) {
            hideBottomControls = hide
        }
    }

    /** The result is at most width pixels wide (the crop screen caps the width only). */
    fun withMaxResultSize(width: Int, height: Int): UCropCustom = apply {
        maxWidth = width
    }

    fun withAspectRatio(x: Float, y: Float): UCropCustom = apply {
        aspectX = x
        aspectY = y
    }

    fun withOptions(options: Options): UCropCustom = apply {
        this.options = options
    }

    /** Opens the crop screen; the result comes back to activity under requestCode. */
    fun startCustom(activity: Activity, requestCode: Int) {
        Crop.crop(activity, source, destination, maxWidth, null, aspectX, aspectY, requestCode)
    }

    companion object {
        @JvmStatic
        fun of(source: Uri, destination: Uri): UCropCustom = UCropCustom(source, destination)

        /** The cropped image's Uri, or null when the result carries none. */
        @JvmStatic
        fun getOutput(intent: Intent?): Uri? = Crop.getOutput(intent)
    }
}
