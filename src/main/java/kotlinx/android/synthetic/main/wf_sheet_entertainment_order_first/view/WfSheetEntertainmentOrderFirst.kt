/*
 * Gives typed access to child views of a sheet layout: each extension property on View passes its
 * receiver, an id from R_2 and the expected class to KaceViewUtils.findViewById and returns that
 * result. The getters have no backing field, so every read repeats the lookup, and callers reading
 * a view often may keep it in a local.
 */
package kotlinx.android.synthetic.main.wf_sheet_entertainment_order_first.view

import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Typed as plain View, so callers get only base View methods from it.
 */
val View.dim_view: View get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)


val View.layout_sheet_dialog: ScrollView get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ScrollView::class.java)


val View.tv_title: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)


val View.process_pager: ViewPager get() = KaceViewUtils.findViewById(this, R_2.id.process_pager, ViewPager::class.java)


val View.tv_cancel_title: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_cancel_title, TextView::class.java)


val View.tv_cancel_rule: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_cancel_rule, TextView::class.java)


val View.tv_refund_title: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_refund_title, TextView::class.java)


val View.tv_refund_rule: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_refund_rule, TextView::class.java)


/**
 * The only CheckBox lookup here; the others return TextView, ScrollView or ViewPager.
 */
val View.cb_agreement: CheckBox get() = KaceViewUtils.findViewById(this, R_2.id.cb_agreement, CheckBox::class.java)


val View.tv_agreement: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_agreement, TextView::class.java)


val View.tv_cancel: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_cancel, TextView::class.java)


val View.tv_confirm: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_confirm, TextView::class.java)
