/*
 * Exposes the same seven first-recharge dialog views as extension properties on any View, for code
 * that holds the inflated dialog view rather than an Activity or Fragment. Each getter passes the
 * receiver, the R_2 id and the expected class to KaceViewUtils.findViewById, with no cast of the
 * receiver, so any View can call them.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_first_recharge.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

val View.ivTop: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivTop, ImageView::class.java)

val View.llTitle: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llTitle, LinearLayout::class.java)

val View.tvMsg: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvMsg, FakeBoldTextView::class.java)

val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.recyclerView, RecyclerView::class.java)

val View.tvRechargeBtn: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRechargeBtn, FakeBoldTextView::class.java)

val View.tvRemainTime: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRemainTime, FakeBoldTextView::class.java)
