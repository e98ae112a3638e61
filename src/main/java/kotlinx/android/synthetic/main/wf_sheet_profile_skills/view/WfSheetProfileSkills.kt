package kotlinx.android.synthetic.main.wf_sheet_profile_skills.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * 获取View: dim_view
 */
public inline val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * 获取View: view_navigation_bar_background
 */
public inline val View.view_navigation_bar_background: View
  get() = KaceViewUtils.findViewById(this, R_2.id.view_navigation_bar_background, View::class.java)

/**
 * 获取LinearLayout: layout_sheet_dialog
 */
public inline val View.layout_sheet_dialog: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

/**
 * 获取CommonTitleView: skill_navigation
 */
public inline val View.skill_navigation: CommonTitleView
  get() = KaceViewUtils.findViewById(this, R_2.id.skill_navigation, CommonTitleView::class.java)

/**
 * 获取FrameLayout: skill_list_container
 */
public inline val View.skill_list_container: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.skill_list_container, FrameLayout::class.java)
