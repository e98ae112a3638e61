/*
 * Gives Activity and Fragment a fl_gift_trajectory_container property; both cast the receiver and
 * share one private lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_viewstub_trajectory_anim_view

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.fl_gift_trajectory_container: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_gift_trajectory_container, FrameLayout::class.java)
/**
 * An Activity that does not implement AndroidExtensionsBase throws ClassCastException on read.
 */
val Activity.fl_gift_trajectory_container: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_gift_trajectory_container
val Fragment.fl_gift_trajectory_container: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_gift_trajectory_container
