/*
 * Offers the reminder card's four views as properties on any View, so code holding an inflated
 * card can reach its children without an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.view_bind_email_reminder_card.view

import com.cytavel.kace.KaceViewUtils

internal inline val android.view.View.iv_header: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, 2131364254, android.widget.ImageView::class.java)

/**
 * Uses the same id as tv_action in the Activity and Fragment version, so both access paths reach
 * the same child.
 */
internal inline val android.view.View.tv_action: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366679, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

internal inline val android.view.View.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131367412, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

internal inline val android.view.View.tv_tips: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, 2131367410, android.widget.TextView::class.java)
