/*
 * Gives any View typed getters for the same three children of the gift panel sub-item layout. Each
 * getter calls KaceViewUtils.findViewById with the receiver, an R_2 id and the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_panel_sub_item_view.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridIndicator
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView

val View.gift_panel_page_grid_view: PageGridView
    get() = KaceViewUtils.findViewById(this, R_2.id.gift_panel_page_grid_view, PageGridView::class.java)
/**
 * The receiver type differs from the Activity and Fragment empty_view getters, so the import
 * decides which one a call uses.
 */
val View.empty_view: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.empty_view, TextView::class.java)
val View.gift_panel_page_indicator: PageGridIndicator
    get() = KaceViewUtils.findViewById(this, R_2.id.gift_panel_page_indicator, PageGridIndicator::class.java)
