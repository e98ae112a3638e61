/*
 * Offers the same named lookups on any View receiver, for code that holds an inflated view of this
 * layout instead of an Activity or Fragment. Each getter passes its receiver, an R_2 id and the
 * expected widget class to KaceViewUtils.findViewById, without any cast, so the receiver needs no
 * particular interface. The names match the Activity and Fragment properties, and the import
 * decides which set applies.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_money_flow_statistics.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * dim_view is fetched as a plain View, so callers that need a subclass must cast the result.
 */
val android.view.View.dim_view: android.view.View
        get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val android.view.View.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val android.view.View.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, FakeBoldTextView::class.java)

val android.view.View.cl_switch: androidx.constraintlayout.widget.ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_switch, ConstraintLayout::class.java)

/**
 * The AppSwitch class passed here must agree with the widget the layout declares for
 * switch_online.
 */
val android.view.View.switch_online: com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
        get() = KaceViewUtils.findViewById(this, R_2.id.switch_online, AppSwitch::class.java)

val android.view.View.tv_start_time: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_start_time, TextView::class.java)

val android.view.View.ll_money: android.widget.LinearLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.ll_money, LinearLayout::class.java)

val android.view.View.tv_flow: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_flow, TextView::class.java)

val android.view.View.tvCurrencyRatioDescription: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tvCurrencyRatioDescription, TextView::class.java)

/**
 * Like every getter here, this calls KaceViewUtils.findViewById on each read instead of keeping
 * the result in a field.
 */
val android.view.View.tv_hint_switch: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_hint_switch, TextView::class.java)
