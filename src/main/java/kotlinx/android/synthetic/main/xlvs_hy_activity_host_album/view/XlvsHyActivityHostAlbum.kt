/*
 * Exposes the views of the host album layout as extension properties on any View, so code holding
 * that layout can reach its title, close icon, online switch, album pager, tabs and empty view by
 * name. Each getter passes the receiver, an id from R_2 and the expected class to
 * KaceViewUtils.findViewById and returns that call's result. Nothing is stored here, so every
 * property access makes a fresh call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_host_album.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The class argument fixes the property's declared type; because it is plain View here, callers
 * get no widget-specific methods without casting.
 */
val View.view_outside get() = KaceViewUtils.findViewById(this, R_2.id.view_outside, View::class.java)

val View.layout_container get() = KaceViewUtils.findViewById(this, R_2.id.layout_container, ConstraintLayout::class.java)

val View.tv_title get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

val View.iv_close get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)

val View.line1 get() = KaceViewUtils.findViewById(this, R_2.id.line1, View::class.java)

val View.line1_gap get() = KaceViewUtils.findViewById(this, R_2.id.line1_gap, View::class.java)

val View.cl_open_status get() = KaceViewUtils.findViewById(this, R_2.id.cl_open_status, ConstraintLayout::class.java)

val View.tv_album_switch get() = KaceViewUtils.findViewById(this, R_2.id.tv_album_switch, TextView::class.java)

/**
 * Declared as the project's AppSwitch, so whatever sits under this id in the layout has to be
 * compatible with that class.
 */
val View.switch_online get() = KaceViewUtils.findViewById(this, R_2.id.switch_online, AppSwitch::class.java)

val View.view_top_placeholder get() = KaceViewUtils.findViewById(this, R_2.id.view_top_placeholder, View::class.java)

val View.view_photo_placeholder get() = KaceViewUtils.findViewById(this, R_2.id.view_photo_placeholder, View::class.java)

/**
 * Typed as ViewPager2 so the caller can attach an adapter and pair it with tab_layout without
 * casting.
 */
val View.vp_album get() = KaceViewUtils.findViewById(this, R_2.id.vp_album, ViewPager2::class.java)

val View.tab_layout get() = KaceViewUtils.findViewById(this, R_2.id.tab_layout, TabLayout::class.java)

val View.empty_view get() = KaceViewUtils.findViewById(this, R_2.id.empty_view, EmptyView::class.java)
