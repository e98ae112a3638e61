/*
 * Exposes three views under a View receiver as typed extension properties. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an integer view id and the expected class on every
 * read.
 */
package kotlinx.android.synthetic.main.sheet_live_ynm.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

/**
 * The id used here is also used for layout_sheet_dialog in the sheet_make_friends file, where it
 * is requested as FilletConstraintLayout instead of FilletLinearLayout.
 */
val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364723, FilletLinearLayout::class.java)

val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
