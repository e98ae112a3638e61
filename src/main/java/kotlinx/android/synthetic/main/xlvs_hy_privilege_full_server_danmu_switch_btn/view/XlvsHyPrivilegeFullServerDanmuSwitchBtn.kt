/*
 * Exposes child views of one layout as nullable extension properties on View. Each getter looks
 * its view up by R_2 id and widget class through KaceViewUtils on every read, and nothing is
 * cached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_privilege_full_server_danmu_switch_btn.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument matches the declared property type, LinearLayout here, so changing one means
 * changing the other.
 */
val View.cl_part1: LinearLayout?
	get() = KaceViewUtils.findViewById(this, R_2.id.cl_part1, LinearLayout::class.java)

val View.tv_room: TextView?
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_room, TextView::class.java)

val View.tv_full_server: TextView?
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_full_server, TextView::class.java)

val View.tv_dominating_screen: TextView?
	get() = KaceViewUtils.findViewById(this, R_2.id.tv_dominating_screen, TextView::class.java)

val View.iv_educate_example_img: ImageView?
	get() = KaceViewUtils.findViewById(this, R_2.id.iv_educate_example_img, ImageView::class.java)
