package com.cyvarel.live.base.infra.util.img

import android.widget.ImageView
import android.widget.ImageView.ScaleType

/**
 * Loads an image into this view through WfGlide. resource may be a drawable id or a URL/path
 * string; url and path name one directly. An Int of 0 or a null/empty string loads nothing from
 * that source.
 */
fun ImageView.load(
    resource: Any? = null,
    url: String? = null,
    path: String? = null,
    placeholder: Int = 0,
    scaleType: ScaleType? = ScaleType.CENTER_INSIDE,
    scene: String? = null,
    onError: (() -> Unit)? = null,
) {
    val resId = resource as? Int ?: 0
    val resUrl = url ?: (resource as? String)?.takeIf { it.startsWith("http") }
    val resPath = path ?: (resource as? String)?.takeUnless { it.startsWith("http") }
    WfGlide.load(
        this,
        theResId = resId,
        theResPath = resPath,
        url = resUrl,
        placeholder = placeholder,
        onLoadFailedCallback = onError,
        scaleType = scaleType,
        fromScene = scene,
    )
}

/**
 * Shows only the first frame of an (animated) drawable, as a still image.
 */
fun ImageView.loadStaticFirstFrame(resId: Int) {
    WfGlide.loadStaticFirstFrame(this, resId)
}
