/*
 * Gives activities and fragments typed access to three views of the review item layout. Each
 * public property casts its receiver to AndroidExtensionsBase and asks findViewByIdCached for the
 * view with the given id and class, so every lookup goes through that base type. The private
 * AndroidExtensionsBase counterparts make the same call directly. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.item_reviews

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

private val AndroidExtensionsBase.fll_reviews: FilletLayout
    get() = findViewByIdCached(this, R.id.fll_reviews, FilletLayout::class.java)

/**
 * let binds the cast receiver to it, which is both the call target and the first argument of
 * findViewByIdCached.
 */
val Activity.fll_reviews: FilletLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fll_reviews, FilletLayout::class.java) }

/**
 * A Fragment that does not implement AndroidExtensionsBase fails at this cast, as activities do.
 */
val Fragment.fll_reviews: FilletLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fll_reviews, FilletLayout::class.java) }

private val AndroidExtensionsBase.tv_name: AutoResizeTextView
    get() = findViewByIdCached(this, R.id.tv_name, AutoResizeTextView::class.java)

val Activity.tv_name: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_name, AutoResizeTextView::class.java) }

val Fragment.tv_name: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_name, AutoResizeTextView::class.java) }

private val AndroidExtensionsBase.tv_cnt: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_cnt, FilletTextView::class.java)

val Activity.tv_cnt: FilletTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_cnt, FilletTextView::class.java) }

val Fragment.tv_cnt: FilletTextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_cnt, FilletTextView::class.java) }
