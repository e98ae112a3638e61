/*
 * Gives Activity and Fragment hosts typed access to the six child views of the bottom template
 * sheet, from the dim overlay to the page grid and its indicator. Every public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached on it, passing that base again as
 * the first argument along with an R_2.id constant and the expected class. Nothing is stored here,
 * so any reuse of found views depends on findViewByIdCached. Each id is declared three times: as a
 * private AndroidExtensionsBase property, and as public Activity and Fragment properties that
 * repeat the same call.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_bottom_template

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridIndicator
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView

private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() {
        // The as cast throws ClassCastException when the Activity is not an AndroidExtensionsBase.
        // That failure shows up on the first read, not when the code is compiled.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

public val Fragment.dim_view: View
    get() {
        // A Fragment gets through this cast only if its own class implements
        // AndroidExtensionsBase, and the fragment itself is then what findViewByIdCached receives.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * This property is typed FilletConstraintLayout, while the template_and_tag package declares a
 * layout_sheet_dialog of type ConstraintLayout. The package a caller imports decides which type it
 * gets, and importing both makes the name ambiguous.
 */
public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
    }

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvTitle, TextView::class.java)
    }

public val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvTitle, TextView::class.java)
    }

private val AndroidExtensionsBase.vDividerLine: View
    get() = findViewByIdCached(this, R_2.id.vDividerLine, View::class.java)

public val Activity.vDividerLine: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.vDividerLine, View::class.java)
    }

public val Fragment.vDividerLine: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.vDividerLine, View::class.java)
    }

private val AndroidExtensionsBase.panel_page_grid_view: PageGridView
    get() = findViewByIdCached(this, R_2.id.panel_page_grid_view, PageGridView::class.java)

public val Activity.panel_page_grid_view: PageGridView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.panel_page_grid_view, PageGridView::class.java)
    }

public val Fragment.panel_page_grid_view: PageGridView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.panel_page_grid_view, PageGridView::class.java)
    }

private val AndroidExtensionsBase.panel_page_indicator: PageGridIndicator
    get() = findViewByIdCached(this, R_2.id.panel_page_indicator, PageGridIndicator::class.java)

public val Activity.panel_page_indicator: PageGridIndicator
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.panel_page_indicator, PageGridIndicator::class.java)
    }

public val Fragment.panel_page_indicator: PageGridIndicator
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.panel_page_indicator, PageGridIndicator::class.java)
    }
