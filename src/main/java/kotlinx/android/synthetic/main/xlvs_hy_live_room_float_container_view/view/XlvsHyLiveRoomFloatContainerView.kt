/*
 * Exposes the same four float container widgets from any View instead of from a host Activity or
 * Fragment. Each getter passes the receiver, its R_2.id constant and the expected class to
 * KaceViewUtils.findViewById. The lookup is scoped by whichever view it is called on.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_float_container_view.view

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.cl_root_float: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_root_float, ConstraintLayout::class.java)

val View.guide_line_top_position: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_top_position, Guideline::class.java)

/**
 * Without a backing field, every read repeats the lookup.
 */
val View.float_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.float_container, FrameLayout::class.java)

val View.float_annual_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.float_annual_container, FrameLayout::class.java)
