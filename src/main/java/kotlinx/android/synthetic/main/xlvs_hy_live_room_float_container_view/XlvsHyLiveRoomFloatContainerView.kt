/*
 * Gives Activity and Fragment receivers typed access to the four widgets of the float container
 * layout. Each widget has three declarations. A private inline getter on AndroidExtensionsBase
 * calls findViewByIdCached with the R_2.id constant and the class. Two public getters cast an
 * Activity or a Fragment to AndroidExtensionsBase and forward to that getter. No state is kept in
 * these properties, and the order of reads does not matter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_float_container_view

import android.app.Activity
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Marked private, so only the Activity and Fragment forms are public. Marked inline, so this body
 * is copied into the two public getters below.
 */
private inline val AndroidExtensionsBase.cl_root_float: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_root_float, ConstraintLayout::class.java)

/**
 * The cast is only checked at run time. Reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException, and there is no fallback lookup.
 */
val Activity.cl_root_float: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root_float

val Fragment.cl_root_float: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root_float

private inline val AndroidExtensionsBase.guide_line_top_position: Guideline
    get() = findViewByIdCached(this, R_2.id.guide_line_top_position, Guideline::class.java)

val Activity.guide_line_top_position: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_top_position

val Fragment.guide_line_top_position: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_top_position

private inline val AndroidExtensionsBase.float_container: FrameLayout
    get() = findViewByIdCached(this, R_2.id.float_container, FrameLayout::class.java)

val Activity.float_container: FrameLayout
    get() = (this as AndroidExtensionsBase).float_container

val Fragment.float_container: FrameLayout
    get() = (this as AndroidExtensionsBase).float_container

private inline val AndroidExtensionsBase.float_annual_container: FrameLayout
    get() = findViewByIdCached(this, R_2.id.float_annual_container, FrameLayout::class.java)

val Activity.float_annual_container: FrameLayout
    get() = (this as AndroidExtensionsBase).float_annual_container

val Fragment.float_annual_container: FrameLayout
    get() = (this as AndroidExtensionsBase).float_annual_container
