/*
 * Gives an Activity or a Fragment typed access to eight views of one layout. Every public getter
 * casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with a fixed integer
 * and the expected view class. The Kotlin as cast throws ClassCastException instead of returning
 * null, so a host that does not implement AndroidExtensionsBase fails on the first read of any of
 * these properties. Each integer appears in three getters (the private one, the Activity one and
 * the Fragment one), and all three must keep the same value so that they look up the same view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_post_video

import android.app.Activity
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * The private receiver form calls findViewByIdCached directly with no cast, because its receiver
 * already is AndroidExtensionsBase; the Suppress annotation only silences compiler warnings for
 * this declaration.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.flRootVideoSurfaceView: FrameLayout
    get() = findViewByIdCached(this, 2131363165, FrameLayout::class.java)

/**
 * The Activity is passed both as the receiver of the call and as its first argument.
 */
val Activity.flRootVideoSurfaceView: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363165, FrameLayout::class.java)

val Fragment.flRootVideoSurfaceView: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363165, FrameLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.videoFrame: AspectRatioFrameLayout
    get() = findViewByIdCached(this, 2131367649, AspectRatioFrameLayout::class.java)

/**
 * The class argument and the declared type must name the same class, since the getter returns
 * whatever findViewByIdCached yields as AspectRatioFrameLayout.
 */
val Activity.videoFrame: AspectRatioFrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367649, AspectRatioFrameLayout::class.java)

val Fragment.videoFrame: AspectRatioFrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367649, AspectRatioFrameLayout::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.svVideo: SurfaceView
    get() = findViewByIdCached(this, 2131365947, SurfaceView::class.java)

/**
 * The getter stores nothing itself, so every read of svVideo calls findViewByIdCached again.
 */
val Activity.svVideo: SurfaceView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365947, SurfaceView::class.java)

val Fragment.svVideo: SurfaceView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365947, SurfaceView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.wivVideoThumb: WebImageView
    get() = findViewByIdCached(this, 2131367944, WebImageView::class.java)

val Activity.wivVideoThumb: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367944, WebImageView::class.java)

val Fragment.wivVideoThumb: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367944, WebImageView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.ivPlay: ImageView
    get() = findViewByIdCached(this, 2131363873, ImageView::class.java)

val Activity.ivPlay: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363873, ImageView::class.java)

val Fragment.ivPlay: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363873, ImageView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.vBottomDarkCover: View
    get() = findViewByIdCached(this, 2131367617, View::class.java)

/**
 * vBottomDarkCover is typed as plain View, so callers get only the base View API unless they cast
 * further.
 */
val Activity.vBottomDarkCover: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367617, View::class.java)

val Fragment.vBottomDarkCover: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367617, View::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.tvTime: TextView
    get() = findViewByIdCached(this, 2131366611, TextView::class.java)

val Activity.tvTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366611, TextView::class.java)

val Fragment.tvTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366611, TextView::class.java)

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, 2131363667, ImageView::class.java)

val Activity.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363667, ImageView::class.java)

/**
 * ivClose and ivPlay are both ImageView, so only the integer tells them apart; swapping the two
 * literals would swap the views without any type error.
 */
val Fragment.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363667, ImageView::class.java)
