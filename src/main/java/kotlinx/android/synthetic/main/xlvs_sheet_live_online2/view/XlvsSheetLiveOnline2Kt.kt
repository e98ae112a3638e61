/*
 * Offers the same four online2 sheet views as View extensions, for code that holds a view instead
 * of an Activity or Fragment. Each read passes the receiver, the id and the class to
 * KaceViewUtils.findViewById, and nothing is cached here.
 */
@file:JvmName("XlvsSheetLiveOnline2Kt")

package kotlinx.android.synthetic.main.xlvs_sheet_live_online2.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)

val View.online_list_tab_layout: TabLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.online_list_tab_layout, TabLayout::class.java)

val View.online_list_view_pager2: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.online_list_view_pager2, ViewPager2::class.java)
