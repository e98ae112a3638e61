/*
 * Per-View counterparts of the research sheet accessors. Each read looks the widget up under the
 * receiver View through KaceViewUtils.findViewById, instead of casting a host to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.sheet_research.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

/**
 * Typed FilletLinearLayout, matching the non-view research package.
 */
val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

val View.dialog_cancel: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.dialog_cancel, FilletTextView::class.java)

val View.dialog_confirm: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.dialog_confirm, FilletTextView::class.java)
