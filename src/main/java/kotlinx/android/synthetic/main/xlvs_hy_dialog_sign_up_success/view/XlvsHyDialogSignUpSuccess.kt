/*
 * Gives typed shortcuts to the child views of the sign-up success dialog layout. Each extension
 * property on View passes its receiver, an R_2 id and the expected view class to
 * KaceViewUtils.findViewById, and returns the result as that class. The properties share no state
 * and need no call order. Every read calls the lookup again, with no caching in this file, so the
 * receiver should be the inflated dialog view or an ancestor that holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_sign_up_success.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The task-detail view package declares properties with the same names that read the same R_2 ids;
 * the import at a call site decides which declaration, and so which return type, applies.
 */
val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * Here the sheet content is typed as FilletConstraintLayout, while the outer sheet above is a
 * plain ConstraintLayout.
 */
val View.layout_sheet_dialog_content: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog_content, FilletConstraintLayout::class.java)

val View.clTopTitle: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clTopTitle, ConstraintLayout::class.java)

val View.tvTitle: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

val View.tvTitleSub: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitleSub, TextView::class.java)

val View.llGiftView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llGiftView, LinearLayout::class.java)

val View.tvConfirm: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvConfirm, FakeBoldTextView::class.java)

/**
 * vLeft and vRight are typed as plain View, so callers get only View members without a cast.
 */
val View.vLeft: View
    get() = KaceViewUtils.findViewById(this, R_2.id.vLeft, View::class.java)

val View.tvActiveBeanInStore: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvActiveBeanInStore, TextView::class.java)

val View.vRight: View
    get() = KaceViewUtils.findViewById(this, R_2.id.vRight, View::class.java)

val View.llStoreView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llStoreView, LinearLayout::class.java)

val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
