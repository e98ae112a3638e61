/*
 * Offers the same five lookups as the host-based properties on Activity and Fragment, but on any
 * View receiver. Each getter passes the receiver, an R_2 id and the expected class to
 * KaceViewUtils.findViewById, so callers can search inside a view tree without a host that
 * implements AndroidExtensionsBase. No cast is involved, and each read repeats the call.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_room_host_tab.view

import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.user.TextTabLayout
import com.cyvarel.live.roomsdk.room.R_2

internal val View.rtContent: FrameLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, FrameLayout::class.java)
internal val View.dim_view: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
internal val View.layout_sheet_dialog: FilletLinearLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)
internal val View.tab_layout: TextTabLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.tab_layout, TextTabLayout::class.java)
internal val View.viewPager: ViewPager2
    inline get() = KaceViewUtils.findViewById(this, R_2.id.viewPager, ViewPager2::class.java)
