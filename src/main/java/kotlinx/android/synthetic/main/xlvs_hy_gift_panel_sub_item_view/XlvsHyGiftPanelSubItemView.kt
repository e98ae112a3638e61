/*
 * Exposes three children of the gift panel sub-item layout (a PageGridView, a TextView and a
 * PageGridIndicator) as typed properties on Activity and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline property. That property passes the
 * receiver, an R_2 id and the expected class to findViewByIdCached. The cast is a precondition: an
 * Activity or Fragment that does not implement AndroidExtensionsBase throws ClassCastException on
 * access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_panel_sub_item_view

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridIndicator
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView

/**
 * Private and inline, so only the Activity and Fragment getters are visible outside this file, and
 * this body is copied into each of them.
 */
private inline val AndroidExtensionsBase.gift_panel_page_grid_view: PageGridView
    get() = findViewByIdCached(this, R_2.id.gift_panel_page_grid_view, PageGridView::class.java)
val Activity.gift_panel_page_grid_view: PageGridView
    get() = (this as AndroidExtensionsBase).gift_panel_page_grid_view
val Fragment.gift_panel_page_grid_view: PageGridView
    get() = (this as AndroidExtensionsBase).gift_panel_page_grid_view
private inline val AndroidExtensionsBase.empty_view: TextView
    get() = findViewByIdCached(this, R_2.id.empty_view, TextView::class.java)
val Activity.empty_view: TextView
    get() = (this as AndroidExtensionsBase).empty_view
val Fragment.empty_view: TextView
    get() = (this as AndroidExtensionsBase).empty_view
private inline val AndroidExtensionsBase.gift_panel_page_indicator: PageGridIndicator
    get() = findViewByIdCached(this, R_2.id.gift_panel_page_indicator, PageGridIndicator::class.java)
val Activity.gift_panel_page_indicator: PageGridIndicator
    get() = (this as AndroidExtensionsBase).gift_panel_page_indicator
val Fragment.gift_panel_page_indicator: PageGridIndicator
    get() = (this as AndroidExtensionsBase).gift_panel_page_indicator
