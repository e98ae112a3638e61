/*
 * Gives any View typed getters for three children of the region hot section item, each passing an
 * id from the base module's R_2 and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_region_hot_section.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.regionpicker.view.TwoRowHorizontalLayout
import com.cyvarel.live.roomsdk.base.R_2

val View.tvHotTitle: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvHotTitle, TextView::class.java)

val View.horizontalContainer: HorizontalScrollView get() = KaceViewUtils.findViewById(this, R_2.id.horizontalContainer, HorizontalScrollView::class.java)

/**
 * Unlike its two public siblings, flexHot is internal, so only code in the same module can read
 * it.
 */
internal val View.flexHot: TwoRowHorizontalLayout get() = KaceViewUtils.findViewById(this, R_2.id.flexHot, TwoRowHorizontalLayout::class.java)
