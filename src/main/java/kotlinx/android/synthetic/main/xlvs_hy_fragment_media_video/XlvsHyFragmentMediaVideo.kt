/*
 * Exposes nine views of one video layout as properties on Activity and Fragment, each found by a
 * RoomResources id. Every public property casts its receiver to AndroidExtensionsBase and reads a
 * private inline property of the same name. That property passes the receiver, the id and the
 * expected class to findViewByIdCached, so each lookup for a screen goes through that one base
 * object.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_media_video

import android.app.Activity
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Private and inline, so the public getters below reduce to a direct findViewByIdCached call; the
 * receiver is both the call target and its first argument, and the class argument fixes the
 * returned type as FrameLayout.
 */
private inline val AndroidExtensionsBase.flRootVideoSurfaceView: FrameLayout
  get() {
    return this.findViewByIdCached(this, RoomResources.id.flRootVideoSurfaceView, FrameLayout::class.java)
  }

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException when it is read.
 */
val Activity.flRootVideoSurfaceView: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).flRootVideoSurfaceView
  }

/**
 * Same rule for fragments: the Fragment itself, not its host activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.flRootVideoSurfaceView: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).flRootVideoSurfaceView
  }

private inline val AndroidExtensionsBase.videoFrame: AspectRatioFrameLayout
  get() {
    // Asks for AspectRatioFrameLayout, a widget from the live base module rather than the
    // framework, so the node with this id is expected to be that class.
    return this.findViewByIdCached(this, RoomResources.id.videoFrame, AspectRatioFrameLayout::class.java)
  }

val Activity.videoFrame: AspectRatioFrameLayout
  get() {
    return (this as AndroidExtensionsBase).videoFrame
  }

val Fragment.videoFrame: AspectRatioFrameLayout
  get() {
    return (this as AndroidExtensionsBase).videoFrame
  }

private inline val AndroidExtensionsBase.svVideo: SurfaceView
  get() {
    // Returns the SurfaceView itself; no surface holder or callback is set up here, so rendering
    // setup stays with the caller.
    return this.findViewByIdCached(this, RoomResources.id.svVideo, SurfaceView::class.java)
  }

val Activity.svVideo: SurfaceView
  get() {
    return (this as AndroidExtensionsBase).svVideo
  }

val Fragment.svVideo: SurfaceView
  get() {
    return (this as AndroidExtensionsBase).svVideo
  }

private inline val AndroidExtensionsBase.clVideoProgress: ConstraintLayout
  get() {
    return this.findViewByIdCached(this, RoomResources.id.clVideoProgress, ConstraintLayout::class.java)
  }

val Activity.clVideoProgress: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).clVideoProgress
  }

val Fragment.clVideoProgress: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).clVideoProgress
  }

private inline val AndroidExtensionsBase.ivPlay: ImageView
  get() {
    return this.findViewByIdCached(this, RoomResources.id.ivPlay, ImageView::class.java)
  }

val Activity.ivPlay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivPlay
  }

val Fragment.ivPlay: ImageView
  get() {
    return (this as AndroidExtensionsBase).ivPlay
  }

private inline val AndroidExtensionsBase.tvCurrent: TextView
  get() {
    return this.findViewByIdCached(this, RoomResources.id.tvCurrent, TextView::class.java)
  }

val Activity.tvCurrent: TextView
  get() {
    return (this as AndroidExtensionsBase).tvCurrent
  }

val Fragment.tvCurrent: TextView
  get() {
    return (this as AndroidExtensionsBase).tvCurrent
  }

private inline val AndroidExtensionsBase.tvFinal: TextView
  get() {
    return this.findViewByIdCached(this, RoomResources.id.tvFinal, TextView::class.java)
  }

val Activity.tvFinal: TextView
  get() {
    return (this as AndroidExtensionsBase).tvFinal
  }

val Fragment.tvFinal: TextView
  get() {
    return (this as AndroidExtensionsBase).tvFinal
  }

/**
 * Like every property here, each read repeats the cast and the lookup call, so keep the result in
 * a local when using it many times.
 */
private inline val AndroidExtensionsBase.pbVideo: ProgressBar
  get() {
    return this.findViewByIdCached(this, RoomResources.id.pbVideo, ProgressBar::class.java)
  }

val Activity.pbVideo: ProgressBar
  get() {
    return (this as AndroidExtensionsBase).pbVideo
  }

val Fragment.pbVideo: ProgressBar
  get() {
    return (this as AndroidExtensionsBase).pbVideo
  }

private inline val AndroidExtensionsBase.tvVideoPlayError: TextView
  get() {
    // Adding a view to this layout takes the same three pieces: a private inline lookup plus the
    // Activity and Fragment wrappers.
    return this.findViewByIdCached(this, RoomResources.id.tvVideoPlayError, TextView::class.java)
  }

val Activity.tvVideoPlayError: TextView
  get() {
    return (this as AndroidExtensionsBase).tvVideoPlayError
  }

val Fragment.tvVideoPlayError: TextView
  get() {
    return (this as AndroidExtensionsBase).tvVideoPlayError
  }
