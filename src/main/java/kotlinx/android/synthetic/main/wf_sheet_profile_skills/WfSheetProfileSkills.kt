package kotlinx.android.synthetic.main.wf_sheet_profile_skills

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * 获取View: dim_view
 */
private inline val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * 获取View: dim_view
 */
public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

/**
 * 获取View: dim_view
 */
public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

/**
 * 获取View: view_navigation_bar_background
 */
private inline val AndroidExtensionsBase.view_navigation_bar_background: View
  get() = findViewByIdCached(this, R_2.id.view_navigation_bar_background, View::class.java)

/**
 * 获取View: view_navigation_bar_background
 */
public val Activity.view_navigation_bar_background: View
  get() = (this as AndroidExtensionsBase).view_navigation_bar_background

/**
 * 获取View: view_navigation_bar_background
 */
public val Fragment.view_navigation_bar_background: View
  get() = (this as AndroidExtensionsBase).view_navigation_bar_background

/**
 * 获取LinearLayout: layout_sheet_dialog
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: LinearLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

/**
 * 获取LinearLayout: layout_sheet_dialog
 */
public val Activity.layout_sheet_dialog: LinearLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * 获取LinearLayout: layout_sheet_dialog
 */
public val Fragment.layout_sheet_dialog: LinearLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * 获取CommonTitleView: skill_navigation
 */
private inline val AndroidExtensionsBase.skill_navigation: CommonTitleView
  get() = findViewByIdCached(this, R_2.id.skill_navigation, CommonTitleView::class.java)

/**
 * 获取CommonTitleView: skill_navigation
 */
public val Activity.skill_navigation: CommonTitleView
  get() = (this as AndroidExtensionsBase).skill_navigation

/**
 * 获取CommonTitleView: skill_navigation
 */
public val Fragment.skill_navigation: CommonTitleView
  get() = (this as AndroidExtensionsBase).skill_navigation

/**
 * 获取FrameLayout: skill_list_container
 */
private inline val AndroidExtensionsBase.skill_list_container: FrameLayout
  get() = findViewByIdCached(this, R_2.id.skill_list_container, FrameLayout::class.java)

/**
 * 获取FrameLayout: skill_list_container
 */
public val Activity.skill_list_container: FrameLayout
  get() = (this as AndroidExtensionsBase).skill_list_container

/**
 * 获取FrameLayout: skill_list_container
 */
public val Fragment.skill_list_container: FrameLayout
  get() = (this as AndroidExtensionsBase).skill_list_container
