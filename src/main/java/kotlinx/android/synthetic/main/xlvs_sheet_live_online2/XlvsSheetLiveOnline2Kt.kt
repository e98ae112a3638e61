/*
 * Gives Activity and Fragment receivers typed access to the views of the online2 sheet layout. For
 * each view, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * R_2 id and the class. A public Activity getter and a public Fragment getter cast the receiver to
 * AndroidExtensionsBase and delegate to that getter. Because the private getter is inline, its
 * body is copied into each public getter.
 */
@file:JvmName("XlvsSheetLiveOnline2Kt")

package kotlinx.android.synthetic.main.xlvs_sheet_live_online2

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only activities that implement it can read these properties.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The Fragment getters follow the same rule: a Fragment that does not implement
 * AndroidExtensionsBase fails at the cast before any lookup runs.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)

val Activity.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.online_list_tab_layout: TabLayout
    get() = findViewByIdCached(this, R_2.id.online_list_tab_layout, TabLayout::class.java)

val Activity.online_list_tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).online_list_tab_layout

val Fragment.online_list_tab_layout: TabLayout
    get() = (this as AndroidExtensionsBase).online_list_tab_layout

private inline val AndroidExtensionsBase.online_list_view_pager2: ViewPager2
    get() = findViewByIdCached(this, R_2.id.online_list_view_pager2, ViewPager2::class.java)

val Activity.online_list_view_pager2: ViewPager2
    get() = (this as AndroidExtensionsBase).online_list_view_pager2

val Fragment.online_list_view_pager2: ViewPager2
    get() = (this as AndroidExtensionsBase).online_list_view_pager2
