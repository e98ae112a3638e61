/*
 * Gives an activity or fragment typed access to the preview-video screen's views. These are a root
 * layout, an aspect-ratio frame, a SurfaceView, back and play images, an error label, current and
 * final time labels and a progress bar. Each view has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with an R_2 id and class. It also has two
 * public getters, for Activity and for Fragment, that cast the receiver to AndroidExtensionsBase
 * and delegate to it. Because the private getter is inline, its body is copied into both public
 * getters.
 */
package kotlinx.android.synthetic.main.xlvs_hy_preview_video_activity

import android.app.Activity
import android.view.SurfaceView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private, this getter is reached only through the Activity and Fragment forms. With no
 * backing field, each read calls findViewByIdCached again, and any reuse of earlier results is
 * left to that function.
 */
private inline val AndroidExtensionsBase.root_preview_video: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.root_preview_video, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
public val Activity.root_preview_video: ConstraintLayout
  get() = (this as AndroidExtensionsBase).root_preview_video

/**
 * The same cast rule holds for Fragment receivers: the fragment itself, not its host activity, has
 * to implement AndroidExtensionsBase.
 */
public val Fragment.root_preview_video: ConstraintLayout
  get() = (this as AndroidExtensionsBase).root_preview_video

private inline val AndroidExtensionsBase.videoFrame: AspectRatioFrameLayout
  get() = findViewByIdCached(this, R_2.id.videoFrame, AspectRatioFrameLayout::class.java)

public val Activity.videoFrame: AspectRatioFrameLayout
  get() = (this as AndroidExtensionsBase).videoFrame

public val Fragment.videoFrame: AspectRatioFrameLayout
  get() = (this as AndroidExtensionsBase).videoFrame

private inline val AndroidExtensionsBase.svVideo: SurfaceView
  get() = findViewByIdCached(this, R_2.id.svVideo, SurfaceView::class.java)

public val Activity.svVideo: SurfaceView
  get() = (this as AndroidExtensionsBase).svVideo

public val Fragment.svVideo: SurfaceView
  get() = (this as AndroidExtensionsBase).svVideo

private inline val AndroidExtensionsBase.ivBack: ImageView
  get() = findViewByIdCached(this, R_2.id.ivBack, ImageView::class.java)

public val Activity.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).ivBack

private inline val AndroidExtensionsBase.tvVideoPlayError: TextView
  get() = findViewByIdCached(this, R_2.id.tvVideoPlayError, TextView::class.java)

public val Activity.tvVideoPlayError: TextView
  get() = (this as AndroidExtensionsBase).tvVideoPlayError

public val Fragment.tvVideoPlayError: TextView
  get() = (this as AndroidExtensionsBase).tvVideoPlayError

private inline val AndroidExtensionsBase.ivPlay: ImageView
  get() = findViewByIdCached(this, R_2.id.ivPlay, ImageView::class.java)

public val Activity.ivPlay: ImageView
  get() = (this as AndroidExtensionsBase).ivPlay

public val Fragment.ivPlay: ImageView
  get() = (this as AndroidExtensionsBase).ivPlay

private inline val AndroidExtensionsBase.tvCurrent: TextView
  get() = findViewByIdCached(this, R_2.id.tvCurrent, TextView::class.java)

public val Activity.tvCurrent: TextView
  get() = (this as AndroidExtensionsBase).tvCurrent

public val Fragment.tvCurrent: TextView
  get() = (this as AndroidExtensionsBase).tvCurrent

private inline val AndroidExtensionsBase.tvFinal: TextView
  get() = findViewByIdCached(this, R_2.id.tvFinal, TextView::class.java)

public val Activity.tvFinal: TextView
  get() = (this as AndroidExtensionsBase).tvFinal

public val Fragment.tvFinal: TextView
  get() = (this as AndroidExtensionsBase).tvFinal

private inline val AndroidExtensionsBase.pbVideo: ProgressBar
  get() = findViewByIdCached(this, R_2.id.pbVideo, ProgressBar::class.java)

public val Activity.pbVideo: ProgressBar
  get() = (this as AndroidExtensionsBase).pbVideo

/**
 * Like every other pair here, this adds no state of its own; another view would follow the same
 * three-getter pattern, with one id and class shared by all three.
 */
public val Fragment.pbVideo: ProgressBar
  get() = (this as AndroidExtensionsBase).pbVideo
