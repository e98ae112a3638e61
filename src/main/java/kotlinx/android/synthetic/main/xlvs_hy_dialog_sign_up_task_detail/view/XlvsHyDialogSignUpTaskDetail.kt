/*
 * Gives typed shortcuts to the child views of the sign-up task-detail dialog when the caller holds
 * a View. Each property calls KaceViewUtils.findViewById on its receiver with an R_2 id and a view
 * class, and keeps no state between reads.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_sign_up_task_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * This package types layout_sheet_dialog as FilletConstraintLayout, but the success dialog's view
 * package types the same id as ConstraintLayout.
 */
val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.clTopTitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clTopTitle, ConstraintLayout::class.java)

val View.tvTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

val View.llGiftView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llGiftView, LinearLayout::class.java)

val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
