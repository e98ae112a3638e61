/*
 * Exposes the views of the entertainment order service sheet as read-only extension properties on
 * any View, so code holding that sheet's root can reach its rows, texts, avatar and header by
 * name. Each getter passes the receiver, an R_2 id and the expected class to
 * KaceViewUtils.findViewById. The properties have no backing field, so every read repeats that
 * call. The receiver must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.wf_sheet_entertainment_order_service.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.view_navigation_bar_background: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_navigation_bar_background, View::class.java)

/**
 * Typed as ScrollView here, while the game center sheet types the same R_2 id as ConstraintLayout,
 * so each file's type has to match its own layout.
 */
val View.layout_sheet_dialog: ScrollView
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ScrollView::class.java)

val View.summary_row: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.summary_row, LinearLayout::class.java)

val View.tv_summary: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_summary, TextView::class.java)

val View.tv_prompt: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_prompt, TextView::class.java)

val View.service_rows: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.service_rows, LinearLayout::class.java)

val View.tv_chat: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_chat, TextView::class.java)

val View.iv_sheet_header: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_sheet_header, ImageView::class.java)

val View.wiv_avatar: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_avatar, WebImageView::class.java)

val View.tv_follow: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_follow, TextView::class.java)

val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)

val View.tv_rating: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_rating, TextView::class.java)
