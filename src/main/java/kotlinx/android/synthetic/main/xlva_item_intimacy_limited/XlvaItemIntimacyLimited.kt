/*
 * Exposes the intimacy limited item's views on Activity and Fragment: the content layout,
 * containers and text views built from the fillet widgets, an IntimacyLimitedView and a Space.
 * Every public getter casts its receiver to AndroidExtensionsBase and delegates to a private
 * getter that resolves an R_2.id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlva_item_intimacy_limited

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyLimitedView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * This has the same name and ID as the invite package's vl_content but is a separate declaration,
 * so a file importing both packages' members sees an ambiguous vl_content.
 */
private val AndroidExtensionsBase.vl_content: ConstraintLayout get() = findViewByIdCached(this, R_2.id.vl_content, ConstraintLayout::class.java)

val Activity.vl_content: ConstraintLayout get() = (this as AndroidExtensionsBase).vl_content

val Fragment.vl_content: ConstraintLayout get() = (this as AndroidExtensionsBase).vl_content

/**
 * cl_time and cl_to_see are both FilletConstraintLayout and differ only by ID, so swapping
 * R_2.id.cl_time and R_2.id.cl_to_see would still compile and would return the other container.
 */
private val AndroidExtensionsBase.cl_time: FilletConstraintLayout get() = findViewByIdCached(this, R_2.id.cl_time, FilletConstraintLayout::class.java)

val Activity.cl_time: FilletConstraintLayout get() = (this as AndroidExtensionsBase).cl_time

val Fragment.cl_time: FilletConstraintLayout get() = (this as AndroidExtensionsBase).cl_time

private val AndroidExtensionsBase.tv_efficient: TextView get() = findViewByIdCached(this, R_2.id.tv_efficient, TextView::class.java)

val Activity.tv_efficient: TextView get() = (this as AndroidExtensionsBase).tv_efficient

val Fragment.tv_efficient: TextView get() = (this as AndroidExtensionsBase).tv_efficient

/**
 * tv_totop and tv_see return FilletTextView, while tv_efficient and tv_from return plain TextView.
 * Changing a declared type here changes what callers can use without casting.
 */
private val AndroidExtensionsBase.tv_totop: FilletTextView get() = findViewByIdCached(this, R_2.id.tv_totop, FilletTextView::class.java)

val Activity.tv_totop: FilletTextView get() = (this as AndroidExtensionsBase).tv_totop

val Fragment.tv_totop: FilletTextView get() = (this as AndroidExtensionsBase).tv_totop

private val AndroidExtensionsBase.cl_to_see: FilletConstraintLayout get() = findViewByIdCached(this, R_2.id.cl_to_see, FilletConstraintLayout::class.java)

val Activity.cl_to_see: FilletConstraintLayout get() = (this as AndroidExtensionsBase).cl_to_see

val Fragment.cl_to_see: FilletConstraintLayout get() = (this as AndroidExtensionsBase).cl_to_see

private val AndroidExtensionsBase.tv_from: TextView get() = findViewByIdCached(this, R_2.id.tv_from, TextView::class.java)

val Activity.tv_from: TextView get() = (this as AndroidExtensionsBase).tv_from

val Fragment.tv_from: TextView get() = (this as AndroidExtensionsBase).tv_from

private val AndroidExtensionsBase.tv_see: FilletTextView get() = findViewByIdCached(this, R_2.id.tv_see, FilletTextView::class.java)

val Activity.tv_see: FilletTextView get() = (this as AndroidExtensionsBase).tv_see

val Fragment.tv_see: FilletTextView get() = (this as AndroidExtensionsBase).tv_see

/**
 * limited returns IntimacyLimitedView, so callers can use that view's own members directly through
 * this property.
 */
private val AndroidExtensionsBase.limited: IntimacyLimitedView get() = findViewByIdCached(this, R_2.id.limited, IntimacyLimitedView::class.java)

val Activity.limited: IntimacyLimitedView get() = (this as AndroidExtensionsBase).limited

val Fragment.limited: IntimacyLimitedView get() = (this as AndroidExtensionsBase).limited

/**
 * Space is androidx.legacy.widget.Space, not android.widget.Space; the import decides which class
 * the lookup asks for.
 */
private val AndroidExtensionsBase.space: Space get() = findViewByIdCached(this, R_2.id.space, Space::class.java)

val Activity.space: Space get() = (this as AndroidExtensionsBase).space

val Fragment.space: Space get() = (this as AndroidExtensionsBase).space
