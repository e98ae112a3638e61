/*
 * Reaches the same six child views of the bottom template sheet from any View instead of from an
 * Activity or Fragment, so code that holds only the inflated sheet can use them without the
 * AndroidExtensionsBase cast. Each getter calls KaceViewUtils.findViewById on the receiver with an
 * R_2.id constant and the expected class, and repeats that lookup on every read.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_bottom_template.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridIndicator
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

public val View.vDividerLine: View
    get() = KaceViewUtils.findViewById(this, R_2.id.vDividerLine, View::class.java)

public val View.panel_page_grid_view: PageGridView
    get() = KaceViewUtils.findViewById(this, R_2.id.panel_page_grid_view, PageGridView::class.java)

public val View.panel_page_indicator: PageGridIndicator
    get() = KaceViewUtils.findViewById(this, R_2.id.panel_page_indicator, PageGridIndicator::class.java)
