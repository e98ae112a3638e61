/*
 * Exposes child views of a sign-in layout as extension properties on any View. Each getter looks
 * up its RoomResources id and expected class through KaceViewUtils.findViewById, and does so again
 * on every read, so callers must use a View that contains these ids.
 */
package kotlinx.android.synthetic.main.xlvs_view_vip_newbie_signin_viewgroup.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.vip.VipNewbieGiftBigView
import com.cyvarel.live.roomsdk.room.biz.vip.VipNewbieGiftView

val View.ll_line1: LinearLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_line1, LinearLayout::class.java)

/**
 * day1 through day6 share the VipNewbieGiftView type.
 */
val View.day1: VipNewbieGiftView get() = KaceViewUtils.findViewById(this, RoomResources.id.day1, VipNewbieGiftView::class.java)

val View.day2: VipNewbieGiftView get() = KaceViewUtils.findViewById(this, RoomResources.id.day2, VipNewbieGiftView::class.java)

val View.day3: VipNewbieGiftView get() = KaceViewUtils.findViewById(this, RoomResources.id.day3, VipNewbieGiftView::class.java)

val View.day4: VipNewbieGiftView get() = KaceViewUtils.findViewById(this, RoomResources.id.day4, VipNewbieGiftView::class.java)

val View.ll_line2: LinearLayout get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_line2, LinearLayout::class.java)

val View.day5: VipNewbieGiftView get() = KaceViewUtils.findViewById(this, RoomResources.id.day5, VipNewbieGiftView::class.java)

val View.day6: VipNewbieGiftView get() = KaceViewUtils.findViewById(this, RoomResources.id.day6, VipNewbieGiftView::class.java)

/**
 * Unlike day1 to day6, day7 is read as VipNewbieGiftBigView, and the declared type and the class
 * argument name that same class.
 */
val View.day7: VipNewbieGiftBigView get() = KaceViewUtils.findViewById(this, RoomResources.id.day7, VipNewbieGiftBigView::class.java)
