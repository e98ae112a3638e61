/*
 * Gives any View typed access to eight children of the media browse layout, among them the pager,
 * back and save icons, position text and dot row. Each property calls KaceViewUtils.findViewById
 * with the receiver, an R_2 id and the expected class on every read. Nothing is stored here, so a
 * caller that reads one property often may want to keep the result.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_media_browse_for_visited_privilege.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.me.view.WeeklyCardPrivilegeOpenView
import com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed

public val View.rootView: FrameLayout
 get() = KaceViewUtils.findViewById(this,
  R_2.id.rootView, FrameLayout::class.java)


/**
 * Typed as ViewPagerFixed rather than a plain pager, so callers get that class's members without
 * casting.
 */
public val View.viewPager: ViewPagerFixed
 get() = KaceViewUtils.findViewById(this,
  R_2.id.viewPager, ViewPagerFixed::class.java)


public val View.iv_back: RtlImageView
 get() = KaceViewUtils.findViewById(this,
  R_2.id.iv_back, RtlImageView::class.java)


public val View.view_alpha: View
 get() = KaceViewUtils.findViewById(this,
  R_2.id.view_alpha, View::class.java)


public val View.tv_position: TextView
 get() = KaceViewUtils.findViewById(this,
  R_2.id.tv_position, TextView::class.java)


public val View.ll_dot: LinearLayout
 get() = KaceViewUtils.findViewById(this,
  R_2.id.ll_dot, LinearLayout::class.java)


public val View.iv_save: AppCompatImageView
 get() = KaceViewUtils.findViewById(this,
  R_2.id.iv_save, AppCompatImageView::class.java)


public val View.weeklyCardPrivilegeOpenView: WeeklyCardPrivilegeOpenView
 get() = KaceViewUtils.findViewById(this,
  R_2.id.weeklyCardPrivilegeOpenView, WeeklyCardPrivilegeOpenView::class.java)
