/*
 * Exposes widgets of the other-login-options sheet as read-only extension properties on any View.
 * Each getter has no backing field, so every read calls KaceViewUtils.findViewById with the id and
 * the expected class.
 */
package kotlinx.android.synthetic.main.sheet_other_login_options.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

/**
 * Uses the same id as the research sheet's layout_sheet_dialog, but is typed
 * FilletConstraintLayout here.
 */
val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.tvOtherLoginSheetTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvOtherLoginSheetTitle, AppCompatTextView::class.java)

val View.rvOtherLoginSheet: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rvOtherLoginSheet, RecyclerView::class.java)
