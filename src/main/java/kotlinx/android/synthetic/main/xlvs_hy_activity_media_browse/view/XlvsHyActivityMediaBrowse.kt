/*
 * Gives any View typed getters for six child views, looked up by R_2 ids; each getter passes the
 * receiver, the id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_media_browse.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed

/**
 * These getters have no backing field, so every read makes a fresh call to
 * KaceViewUtils.findViewById; hold the result in a local when it is used repeatedly.
 */
val View.viewPager: ViewPagerFixed
    get() = KaceViewUtils.findViewById(
        this, R_2.id.viewPager, ViewPagerFixed::class.java)

val View.iv_back: RtlImageView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.iv_back, RtlImageView::class.java)

val View.view_alpha: View
    get() = KaceViewUtils.findViewById(
        this, R_2.id.view_alpha, View::class.java)

val View.tv_position: TextView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.tv_position, TextView::class.java)

val View.ll_dot: LinearLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.ll_dot, LinearLayout::class.java)

val View.iv_save: AppCompatImageView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.iv_save, AppCompatImageView::class.java)
