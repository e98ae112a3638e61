/*
 * Offers the noble list layout's views as extension properties on any View, for code that holds
 * the inflated root rather than an Activity or Fragment. Each getter hands its receiver, a
 * RoomResources.id value and the expected class to KaceViewUtils.findViewById, with the same types
 * as the Activity and Fragment package.
 */
package kotlinx.android.synthetic.main.xlvs_hy_noble_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.dim_view: View
    @JvmName("getDim_view") get() = KaceViewUtils.findViewById(this, RoomResources.id.dim_view, View::class.java)

/**
 * The type here is FilletConstraintLayout, but the entrance sheet view package uses
 * ConstraintLayout, so importing both packages' layout_sheet_dialog into one file makes the name
 * ambiguous.
 */
public val View.layout_sheet_dialog: FilletConstraintLayout
    @JvmName("getLayout_sheet_dialog") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.layout_sheet_dialog,
                    FilletConstraintLayout::class.java)

public val View.online_list_tab_layout: TextView
    @JvmName("getOnline_list_tab_layout") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.online_list_tab_layout, TextView::class.java)

public val View.flBottomGuideContainer: FrameLayout
    @JvmName("getFlBottomGuideContainer") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.flBottomGuideContainer, FrameLayout::class.java)

public val View.rlNobleList: BaseSmartRefreshLayout
    @JvmName("getRlNobleList") get() =
            KaceViewUtils.findViewById(this, RoomResources.id.rlNobleList, BaseSmartRefreshLayout::class.java)
