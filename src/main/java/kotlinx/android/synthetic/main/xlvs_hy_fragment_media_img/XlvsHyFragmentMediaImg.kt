/*
 * Exposes five views as extension properties on Activity and Fragment: a DragZoomLayout, a
 * FrameLayout, a BigImageView, a RoundProgressBar and a TextView. Ids come from R_2.id constants,
 * not literal numbers. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and forwards to a private getter. That getter calls findViewByIdCached
 * with the receiver, the id and the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_media_img

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.bigImage.BigImageView
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom.DragZoomLayout
import com.cyvarel.live.roomsdk.room.infra.widget.RoundProgressBar

/**
 * The private getter is the only place that calls findViewByIdCached; the two internal getters
 * below only cast and forward here.
 */
private inline val AndroidExtensionsBase.dragZoomLayout: DragZoomLayout
    get() = findViewByIdCached(this, R_2.id.dragZoomLayout, DragZoomLayout::class.java)

internal inline val Activity.dragZoomLayout: DragZoomLayout
    get() = (this as AndroidExtensionsBase).dragZoomLayout

/**
 * A Fragment that does not implement AndroidExtensionsBase compiles fine but throws
 * ClassCastException on the first read.
 */
internal inline val Fragment.dragZoomLayout: DragZoomLayout
    get() = (this as AndroidExtensionsBase).dragZoomLayout

private inline val AndroidExtensionsBase.root: FrameLayout
    get() = findViewByIdCached(this, R_2.id.root, FrameLayout::class.java)

internal inline val Activity.root: FrameLayout
    get() = (this as AndroidExtensionsBase).root

internal inline val Fragment.root: FrameLayout
    get() = (this as AndroidExtensionsBase).root

private inline val AndroidExtensionsBase.big_image: BigImageView
    get() = findViewByIdCached(this, R_2.id.big_image, BigImageView::class.java)

internal inline val Activity.big_image: BigImageView
    get() = (this as AndroidExtensionsBase).big_image

internal inline val Fragment.big_image: BigImageView
    get() = (this as AndroidExtensionsBase).big_image

/**
 * Like every getter here, this has no backing field and runs the lookup again on each access.
 */
private inline val AndroidExtensionsBase.progressView: RoundProgressBar
    get() = findViewByIdCached(this, R_2.id.progressView, RoundProgressBar::class.java)

internal inline val Activity.progressView: RoundProgressBar
    get() = (this as AndroidExtensionsBase).progressView

internal inline val Fragment.progressView: RoundProgressBar
    get() = (this as AndroidExtensionsBase).progressView

private inline val AndroidExtensionsBase.tv_save: TextView
    get() = findViewByIdCached(this, R_2.id.tv_save, TextView::class.java)

internal inline val Activity.tv_save: TextView
    get() = (this as AndroidExtensionsBase).tv_save

internal inline val Fragment.tv_save: TextView
    get() = (this as AndroidExtensionsBase).tv_save
