/*
 * Offers the same nine views as properties on any View, for code that holds an inflated layout
 * rather than an activity or fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver, the id and the expected class on each read, with no AndroidExtensionsBase cast.
 * Because the receiver type differs, these share names with the Activity and Fragment properties
 * without clashing when both packages are imported.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_media_video.view

import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.roomsdk.room.RoomResources

val View.flRootVideoSurfaceView: FrameLayout
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.flRootVideoSurfaceView, FrameLayout::class.java)
  }

/**
 * Uses the same RoomResources id as the Activity and Fragment variants, so both styles of getter
 * target one layout node.
 */
val View.videoFrame: AspectRatioFrameLayout
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.videoFrame, AspectRatioFrameLayout::class.java)
  }

val View.svVideo: SurfaceView
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.svVideo, SurfaceView::class.java)
  }

val View.clVideoProgress: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.clVideoProgress, ConstraintLayout::class.java)
  }

val View.ivPlay: ImageView
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.ivPlay, ImageView::class.java)
  }

val View.tvCurrent: TextView
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.tvCurrent, TextView::class.java)
  }

val View.tvFinal: TextView
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.tvFinal, TextView::class.java)
  }

val View.pbVideo: ProgressBar
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.pbVideo, ProgressBar::class.java)
  }

val View.tvVideoPlayError: TextView
  get() {
    return KaceViewUtils.findViewById(this, RoomResources.id.tvVideoPlayError, TextView::class.java)
  }
