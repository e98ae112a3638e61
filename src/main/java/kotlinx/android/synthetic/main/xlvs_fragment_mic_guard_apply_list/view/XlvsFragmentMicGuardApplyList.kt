/*
 * Offers the same four views of the mic guard apply list layout as extension properties on View,
 * for code that holds an inflated root rather than an Activity or Fragment. Each getter hands the
 * receiver view, the RoomResources.id value and the expected class to KaceViewUtils.findViewById,
 * with no cast and nothing stored in this file.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_mic_guard_apply_list.view

import android.view.View

import com.cytavel.kace.KaceViewUtils

public val View.tv_tab_silver: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_silver, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val View.tv_tab_golden: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_golden, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val View.tv_tab_bronz: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.tv_tab_bronz, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)

public val View.viewpager_container: com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.viewpager_container, com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager::class.java)
