/*
 * Gives any View typed properties for six children of the intimacy relation token layout. Each
 * getter passes the receiver, an id from the roomsdk base module's R_2 and the expected widget
 * class to KaceViewUtils.findViewById, and returns the result as that type. Extension properties
 * hold no field, so every read makes the call again.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_relation_token.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.base.R_2

val View.cl_relation: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_relation, FilletConstraintLayout::class.java)
val View.iv_icon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon, WebImageView::class.java)
val View.cl_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_content, ConstraintLayout::class.java)
val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)
val View.iv_gold_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_gold_icon, ImageView::class.java)
val View.tv_money: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_money, TextView::class.java)
