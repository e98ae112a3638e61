/*
 * Gives any View typed shortcuts to the children of one settings sheet: a dim overlay, the rounded
 * dialog container, its title, and five rows that each pair a ConstraintLayout with an AppSwitch.
 * Every property is a getter with no backing field. Each read passes the receiver, an R_2 id and
 * the expected class to KaceViewUtils.findViewById and returns whatever that call gives back.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_animation_manager.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The receiver is passed as the first argument, so the result depends on which View the property
 * is read on.
 */
val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

val View.tv_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, FakeBoldTextView::class.java)

/**
 * Each toggle row is declared as its container followed by its AppSwitch, in this order: gift,
 * enter, floating, light up, then musician.
 */
val View.cl_gift_switch: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_gift_switch, ConstraintLayout::class.java)

val View.switch_gift: AppSwitch
    get() = KaceViewUtils.findViewById(this, R_2.id.switch_gift, AppSwitch::class.java)

val View.cl_enter_switch: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_enter_switch, ConstraintLayout::class.java)

val View.switch_enter: AppSwitch
    get() = KaceViewUtils.findViewById(this, R_2.id.switch_enter, AppSwitch::class.java)

val View.cl_floating_switch: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_floating_switch, ConstraintLayout::class.java)

val View.switch_floating: AppSwitch
    get() = KaceViewUtils.findViewById(this, R_2.id.switch_floating, AppSwitch::class.java)

val View.cl_light_up_switch: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_light_up_switch, ConstraintLayout::class.java)

val View.switch_light_up: AppSwitch
    get() = KaceViewUtils.findViewById(this, R_2.id.switch_light_up, AppSwitch::class.java)

val View.cl_musician_switch: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_musician_switch, ConstraintLayout::class.java)

val View.switch_musician: AppSwitch
    get() = KaceViewUtils.findViewById(this, R_2.id.switch_musician, AppSwitch::class.java)
