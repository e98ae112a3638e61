/*
 * Exposes views of a tips layout as properties on Activity and Fragment. For each id, one private
 * inline getter on AndroidExtensionsBase resolves the view through findViewByIdCached, and two
 * public wrappers cast their receiver to AndroidExtensionsBase and read that getter. No state is
 * kept in this file, so any reuse between reads depends on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_tips_classic_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this getter's body is copied into each wrapper below, so code outside
 * this file sees only the Activity and Fragment forms.
 */
private inline val AndroidExtensionsBase.flTipsNodeRoot: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.flTipsNodeRoot, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
val Activity.flTipsNodeRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).flTipsNodeRoot

/**
 * Same cast rule as the Activity form: the Fragment itself, not its host Activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.flTipsNodeRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).flTipsNodeRoot

/**
 * The property name copies the snake_case id auto_scroll, but the two are separate identifiers, so
 * renaming one leaves the other unchanged.
 */
private inline val AndroidExtensionsBase.auto_scroll: HorizontalAutoscrollLayout
    get() = findViewByIdCached(this, R_2.id.auto_scroll, HorizontalAutoscrollLayout::class.java)

val Activity.auto_scroll: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).auto_scroll

val Fragment.auto_scroll: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).auto_scroll

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.ll_progress: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_progress, LinearLayout::class.java)

val Activity.ll_progress: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_progress

val Fragment.ll_progress: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_progress

/**
 * Each of the three progress bars has its own id, so changing the id in one private getter changes
 * what both its Activity and Fragment forms return.
 */
private inline val AndroidExtensionsBase.progressbar1: ProgressBar
    get() = findViewByIdCached(this, R_2.id.progressbar1, ProgressBar::class.java)

val Activity.progressbar1: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar1

val Fragment.progressbar1: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar1

private inline val AndroidExtensionsBase.progressbar2: ProgressBar
    get() = findViewByIdCached(this, R_2.id.progressbar2, ProgressBar::class.java)

val Activity.progressbar2: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar2

val Fragment.progressbar2: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar2

private inline val AndroidExtensionsBase.progressbar3: ProgressBar
    get() = findViewByIdCached(this, R_2.id.progressbar3, ProgressBar::class.java)

val Activity.progressbar3: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar3

val Fragment.progressbar3: ProgressBar
    get() = (this as AndroidExtensionsBase).progressbar3

/**
 * The ImageView class argument matches the declared type; if the layout changes this widget's
 * type, both need updating together.
 */
private inline val AndroidExtensionsBase.iv_etc: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_etc, ImageView::class.java)

val Activity.iv_etc: ImageView
    get() = (this as AndroidExtensionsBase).iv_etc

val Fragment.iv_etc: ImageView
    get() = (this as AndroidExtensionsBase).iv_etc

private inline val AndroidExtensionsBase.iv_itc: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_itc, ImageView::class.java)

val Activity.iv_itc: ImageView
    get() = (this as AndroidExtensionsBase).iv_itc

val Fragment.iv_itc: ImageView
    get() = (this as AndroidExtensionsBase).iv_itc

private inline val AndroidExtensionsBase.iv_atc: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_atc, ImageView::class.java)

val Activity.iv_atc: ImageView
    get() = (this as AndroidExtensionsBase).iv_atc

val Fragment.iv_atc: ImageView
    get() = (this as AndroidExtensionsBase).iv_atc

/**
 * Last view in the group; adding a view means repeating the pattern of one private getter and two
 * public wrappers.
 */
private inline val AndroidExtensionsBase.tv_look: TextView
    get() = findViewByIdCached(this, R_2.id.tv_look, TextView::class.java)

val Activity.tv_look: TextView
    get() = (this as AndroidExtensionsBase).tv_look

val Fragment.tv_look: TextView
    get() = (this as AndroidExtensionsBase).tv_look
