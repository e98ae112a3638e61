/*
 * Gives any View the same six typed child properties. Each getter calls KaceViewUtils.findViewById
 * on the receiver with a fixed id and class and keeps no backing field. The ids equal those used
 * by the Activity and Fragment extensions in the parent package.
 */
@file:JvmName("XlvsViewTabMeAnnualRechargeItemKt")

package kotlinx.android.synthetic.main.xlvs_view_tab_me_annual_recharge_item.view

import android.view.View
import com.cytavel.kace.KaceViewUtils

/**
 * No cast is needed because the receiver is already a View.
 */
val View.fccLayout: com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362867, com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout::class.java)

val View.ivPlayIcon: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131363875, android.widget.ImageView::class.java)

/**
 * This is distinct from Activity.tvTitle; the receiver type picks the extension.
 */
val View.tvTitle: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, 2131366615, android.widget.TextView::class.java)

val View.llStarts: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364893, android.widget.LinearLayout::class.java)

val View.tvSubtitle: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366584, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

/**
 * Every read repeats the lookup, since the property has no backing field.
 */
val View.ivRightIcon: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = KaceViewUtils.findViewById(this, 2131363908, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)
