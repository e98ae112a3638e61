/*
 * Supplies three views, tvHotTitle, horizontalContainer and flexHot, to Activity and Fragment
 * receivers. Each getter casts the receiver to AndroidExtensionsBase and calls findViewByIdCached
 * with an R_2 id and the expected class, so it works only when the host implements that type.
 * Nothing is stored in these properties, and each read makes the call again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_region_hot_section

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.regionpicker.view.TwoRowHorizontalLayout
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.tvHotTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tvHotTitle, TextView::class.java)

public val Activity.tvHotTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvHotTitle, TextView::class.java)

public val Fragment.tvHotTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvHotTitle, TextView::class.java)

private val AndroidExtensionsBase.horizontalContainer: HorizontalScrollView
  get() = findViewByIdCached(this, R_2.id.horizontalContainer, HorizontalScrollView::class.java)

/**
 * Typed as the platform HorizontalScrollView, so keep the layout widget and this type in step.
 */
public val Activity.horizontalContainer: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.horizontalContainer, HorizontalScrollView::class.java)

public val Fragment.horizontalContainer: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.horizontalContainer, HorizontalScrollView::class.java)

private val AndroidExtensionsBase.flexHot: TwoRowHorizontalLayout
  get() = findViewByIdCached(this, R_2.id.flexHot, TwoRowHorizontalLayout::class.java)

/**
 * Unlike the other properties here, this one is internal, so only code in the same module can read
 * flexHot. It returns TwoRowHorizontalLayout from the base biz widget package.
 */
internal val Activity.flexHot: TwoRowHorizontalLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.flexHot, TwoRowHorizontalLayout::class.java)

/**
 * Has the same internal visibility as the Activity version. The Fragment receiver is cast the same
 * way and throws ClassCastException under the same condition.
 */
internal val Fragment.flexHot: TwoRowHorizontalLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.flexHot, TwoRowHorizontalLayout::class.java)
