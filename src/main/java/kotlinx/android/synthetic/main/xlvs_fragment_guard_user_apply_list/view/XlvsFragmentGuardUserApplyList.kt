/*
 * Offers the same eight views of the guard-user apply list layout as extension properties on any
 * View, with no AndroidExtensionsBase cast. Each read calls KaceViewUtils.findViewById with the
 * receiver view, an id from the room module's R_2 and the expected widget class.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_guard_user_apply_list.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * These names match the Activity and Fragment properties in the parent package, so a file that
 * imports both sets resolves them by receiver type or needs an import alias.
 */
val View.dim_view: View get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val View.tv_count: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, TextView::class.java)

/**
 * The declared type and the class argument must name the same class, here
 * BaseSmartRefreshLoadLayout.
 */
val View.refreshLayout: BaseSmartRefreshLoadLayout get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

val View.llOpt: LinearLayout get() = KaceViewUtils.findViewById(this, R_2.id.llOpt, LinearLayout::class.java)

val View.tvOpenRadioGuard: FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tvOpenRadioGuard, FilletTextView::class.java)

val View.viewGap: View get() = KaceViewUtils.findViewById(this, R_2.id.viewGap, View::class.java)

val View.tv_apply: FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_apply, FilletTextView::class.java)
