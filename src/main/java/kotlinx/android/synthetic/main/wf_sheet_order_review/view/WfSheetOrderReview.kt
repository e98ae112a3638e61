/*
 * Exposes the child views of one sheet layout as read-only extension properties on any View. Each
 * property looks its view up by resource id through KaceViewUtils.findViewById and passes the
 * expected widget class. The properties keep no state, so every access runs the lookup again on
 * the receiver, and callers that touch a view often may keep it in a local.
 */
package kotlinx.android.synthetic.main.wf_sheet_order_review.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.view_navigation_bar_background: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.view_navigation_bar_background, View::class.java)

/**
 * Typed as ScrollView here, unlike the LinearLayout sheet containers in the other layouts, and the
 * class argument matches that type.
 */
val View.layout_sheet_dialog: ScrollView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ScrollView::class.java)

val View.iv_back: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.iv_back, ImageView::class.java)

val View.tv_title: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

val View.tv_subtitle: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_subtitle, TextView::class.java)

val View.rating_row: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.rating_row, LinearLayout::class.java)

val View.input_panel: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.input_panel, ConstraintLayout::class.java)

/**
 * et_content and tv_count are separate lookups, and nothing here links the typed text to the
 * counter.
 */
val View.et_content: EditText
    inline get() = KaceViewUtils.findViewById(this, R_2.id.et_content, EditText::class.java)

val View.tv_count: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, TextView::class.java)

val View.tv_submit: TextView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tv_submit, TextView::class.java)
