/*
 * Provides the same eight view getters on any View receiver, each calling
 * KaceViewUtils.findViewById with the receiver, a fixed integer and the expected class. Because
 * the property names match the Activity and Fragment getters, which set a call site uses depends
 * only on the package it imports.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_post_video.view

import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.base.biz.widget.WebImageView

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val View.flRootVideoSurfaceView: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131363165, FrameLayout::class.java)

/**
 * These integers must equal those in the Activity and Fragment getters; for example, svVideo uses
 * 2131365947 in both places.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val View.videoFrame: AspectRatioFrameLayout
    get() = KaceViewUtils.findViewById(this, 2131367649, AspectRatioFrameLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val View.svVideo: SurfaceView
    get() = KaceViewUtils.findViewById(this, 2131365947, SurfaceView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val View.wivVideoThumb: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131367944, WebImageView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val View.ivPlay: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363873, ImageView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val View.vBottomDarkCover: View
    get() = KaceViewUtils.findViewById(this, 2131367617, View::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val View.tvTime: TextView
    get() = KaceViewUtils.findViewById(this, 2131366611, TextView::class.java)

/**
 * No cast on the receiver is needed here, so unlike the Activity and Fragment forms, these getters
 * do not require an AndroidExtensionsBase host.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363667, ImageView::class.java)
