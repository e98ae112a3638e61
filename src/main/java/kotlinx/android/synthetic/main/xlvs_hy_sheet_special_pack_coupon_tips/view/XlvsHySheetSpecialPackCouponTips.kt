/*
 * Gives any View access to the same coupon tips views that the Activity and Fragment properties
 * expose, for code that holds the inflated sheet rather than its host. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an R_2.id value and the expected class. No
 * AndroidExtensionsBase cast is needed, nothing is stored, and each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_special_pack_coupon_tips.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
val View.tv_name: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, FakeBoldTextView::class.java)
val View.iv_icon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon, WebImageView::class.java)
val View.tv_aging: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_aging, TextView::class.java)
val View.tv_from: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_from, TextView::class.java)
val View.tv_yes: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_yes, FakeBoldTextView::class.java)
val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
