/*
 * Lets any View look up fl_gift_trajectory_container through KaceViewUtils; with no backing field,
 * each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_viewstub_trajectory_anim_view.view

import android.view.View
import android.widget.FrameLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.fl_gift_trajectory_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_gift_trajectory_container, FrameLayout::class.java)
