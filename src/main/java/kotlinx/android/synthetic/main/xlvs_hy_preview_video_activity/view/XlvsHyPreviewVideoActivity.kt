/*
 * Exposes the views of a video preview layout as read-only extension properties on any View. The
 * getters keep no state. Every read calls KaceViewUtils.findViewById with the receiver view, an id
 * from R_2.id and the expected class, and returns that lookup's result. Nothing is stored between
 * reads, so code that touches a view often should keep it in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_preview_video_activity.view

import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Every property here names its type twice, once as the property type and once as the class
 * argument. If a view's class changes in the layout, both must change together.
 */
val View.root_preview_video: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.root_preview_video, ConstraintLayout::class.java)

val View.videoFrame: AspectRatioFrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.videoFrame, AspectRatioFrameLayout::class.java)

val View.svVideo: SurfaceView
    get() = KaceViewUtils.findViewById(this, R_2.id.svVideo, SurfaceView::class.java)

val View.ivBack: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBack, ImageView::class.java)

val View.tvVideoPlayError: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvVideoPlayError, TextView::class.java)

val View.ivPlay: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivPlay, ImageView::class.java)

val View.tvCurrent: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCurrent, TextView::class.java)

val View.tvFinal: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvFinal, TextView::class.java)

val View.pbVideo: ProgressBar
    get() = KaceViewUtils.findViewById(this, R_2.id.pbVideo, ProgressBar::class.java)
