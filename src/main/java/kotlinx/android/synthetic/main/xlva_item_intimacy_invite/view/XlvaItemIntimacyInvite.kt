/*
 * Lets any View reach the invite item's five child views by R_2.id, searching inside that View via
 * KaceViewUtils.findViewById, so each lookup is scoped to the given View rather than to an
 * Activity or Fragment.
 */
package kotlinx.android.synthetic.main.xlva_item_intimacy_invite.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

val View.vl_content: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.vl_content, ConstraintLayout::class.java)

/**
 * Returns WebImageView, matching the Activity and Fragment variants of iv_icon.
 */
val View.iv_icon: WebImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon, WebImageView::class.java)

val View.tv_name: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)

val View.iv_gold_icon: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_gold_icon, ImageView::class.java)

val View.tv_money: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_money, TextView::class.java)
