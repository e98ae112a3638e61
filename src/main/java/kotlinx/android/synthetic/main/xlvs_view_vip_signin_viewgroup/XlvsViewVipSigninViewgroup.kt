package kotlinx.android.synthetic.main.xlvs_view_vip_signin_viewgroup

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.vip.VipIntegralGiftView

/**
 * The Activity and Fragment getters below cast the receiver to AndroidExtensionsBase. Calling them
 * on an Activity or Fragment that does not implement it throws ClassCastException. Lookups go
 * through findViewByIdCached, so every property in this file depends on that base.
 */
private inline val AndroidExtensionsBase.ll_line1: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_line1, LinearLayout::class.java)
/**
 * A property that contains view with id `RoomResources.id.ll_line1` cached after calling findViewById() .
*/
val Activity.ll_line1: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_line1
/**
 * A property that contains view with id `RoomResources.id.ll_line1` cached after calling findViewById() .
*/
val Fragment.ll_line1: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_line1

/**
 * The ids day1 to day7, ll_line1 and ll_line2 are also declared for the newbie sign-in layout, but
 * as View extensions typed VipNewbieGiftView. The receivers differ, so both packages can be
 * imported without clashing. The type here must be VipIntegralGiftView to match this layout.
 */
private inline val AndroidExtensionsBase.day1: VipIntegralGiftView
    get() = findViewByIdCached(this, RoomResources.id.day1, VipIntegralGiftView::class.java)
/**
 * A property that contains view with id `RoomResources.id.day1` cached after calling findViewById() .
*/
val Activity.day1: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day1
/**
 * A property that contains view with id `RoomResources.id.day1` cached after calling findViewById() .
*/
val Fragment.day1: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day1

private inline val AndroidExtensionsBase.day2: VipIntegralGiftView
    get() = findViewByIdCached(this, RoomResources.id.day2, VipIntegralGiftView::class.java)
/**
 * A property that contains view with id `RoomResources.id.day2` cached after calling findViewById() .
*/
val Activity.day2: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day2
/**
 * A property that contains view with id `RoomResources.id.day2` cached after calling findViewById() .
*/
val Fragment.day2: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day2

private inline val AndroidExtensionsBase.day3: VipIntegralGiftView
    get() = findViewByIdCached(this, RoomResources.id.day3, VipIntegralGiftView::class.java)
/**
 * A property that contains view with id `RoomResources.id.day3` cached after calling findViewById() .
*/
val Activity.day3: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day3
/**
 * A property that contains view with id `RoomResources.id.day3` cached after calling findViewById() .
*/
val Fragment.day3: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day3

/**
 * Unlike the newbie layout, this layout has a third row. Its three rows hold three, three and two
 * gift views, with day7 and day_ext7 in ll_line3.
 */
private inline val AndroidExtensionsBase.ll_line2: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_line2, LinearLayout::class.java)
/**
 * A property that contains view with id `RoomResources.id.ll_line2` cached after calling findViewById() .
*/
val Activity.ll_line2: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_line2
/**
 * A property that contains view with id `RoomResources.id.ll_line2` cached after calling findViewById() .
*/
val Fragment.ll_line2: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_line2

private inline val AndroidExtensionsBase.day4: VipIntegralGiftView
    get() = findViewByIdCached(this, RoomResources.id.day4, VipIntegralGiftView::class.java)
/**
 * A property that contains view with id `RoomResources.id.day4` cached after calling findViewById() .
*/
val Activity.day4: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day4
/**
 * A property that contains view with id `RoomResources.id.day4` cached after calling findViewById() .
*/
val Fragment.day4: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day4

private inline val AndroidExtensionsBase.day5: VipIntegralGiftView
    get() = findViewByIdCached(this, RoomResources.id.day5, VipIntegralGiftView::class.java)
/**
 * A property that contains view with id `RoomResources.id.day5` cached after calling findViewById() .
*/
val Activity.day5: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day5
/**
 * A property that contains view with id `RoomResources.id.day5` cached after calling findViewById() .
*/
val Fragment.day5: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day5

private inline val AndroidExtensionsBase.day6: VipIntegralGiftView
    get() = findViewByIdCached(this, RoomResources.id.day6, VipIntegralGiftView::class.java)
/**
 * A property that contains view with id `RoomResources.id.day6` cached after calling findViewById() .
*/
val Activity.day6: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day6
/**
 * A property that contains view with id `RoomResources.id.day6` cached after calling findViewById() .
*/
val Fragment.day6: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day6

private inline val AndroidExtensionsBase.ll_line3: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_line3, LinearLayout::class.java)
/**
 * A property that contains view with id `RoomResources.id.ll_line3` cached after calling findViewById() .
*/
val Activity.ll_line3: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_line3
/**
 * A property that contains view with id `RoomResources.id.ll_line3` cached after calling findViewById() .
*/
val Fragment.ll_line3: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_line3

/**
 * Here day7 uses the same VipIntegralGiftView type as the other days, unlike the separate big view
 * in the newbie layout.
 */
private inline val AndroidExtensionsBase.day7: VipIntegralGiftView
    get() = findViewByIdCached(this, RoomResources.id.day7, VipIntegralGiftView::class.java)
/**
 * A property that contains view with id `RoomResources.id.day7` cached after calling findViewById() .
*/
val Activity.day7: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day7
/**
 * A property that contains view with id `RoomResources.id.day7` cached after calling findViewById() .
*/
val Fragment.day7: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day7

/**
 * This id exists only in this layout. A view that does not contain it fails the lookup.
 */
private inline val AndroidExtensionsBase.day_ext7: VipIntegralGiftView
    get() = findViewByIdCached(this, RoomResources.id.day_ext7, VipIntegralGiftView::class.java)
/**
 * A property that contains view with id `RoomResources.id.day_ext7` cached after calling findViewById() .
*/
val Activity.day_ext7: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day_ext7
/**
 * A property that contains view with id `RoomResources.id.day_ext7` cached after calling findViewById() .
*/
val Fragment.day_ext7: VipIntegralGiftView
    get() = (this as AndroidExtensionsBase).day_ext7

/**
 * This is the only ImageView in this layout. Every other property is a LinearLayout or a
 * VipIntegralGiftView.
 */
private inline val AndroidExtensionsBase.iv_add: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_add, ImageView::class.java)
/**
 * A property that contains view with id `RoomResources.id.iv_add` cached after calling findViewById() .
*/
val Activity.iv_add: ImageView
    get() = (this as AndroidExtensionsBase).iv_add
/**
 * A property that contains view with id `RoomResources.id.iv_add` cached after calling findViewById() .
*/
val Fragment.iv_add: ImageView
    get() = (this as AndroidExtensionsBase).iv_add
