/*
 * Exposes the sign-in view group's children on Activity and Fragment receivers: two LinearLayout
 * line containers and seven day slots. Days 1 to 6 are typed as VipNewbieGiftView and day 7 as
 * VipNewbieGiftBigView. Each public getter casts its receiver to AndroidExtensionsBase and reads a
 * private inline property, which calls findViewByIdCached with the R_2 id and class.
 */
package kotlinx.android.synthetic.main.xlvs_view_vip_newbie_signin_viewgroup

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.vip.VipNewbieGiftBigView
import com.cyvarel.live.roomsdk.room.biz.vip.VipNewbieGiftView

/**
 * Because it is private, this form can only be reached through the Activity and Fragment getters
 * below. Because it is inline, its cached lookup is written into each of them.
 */
private inline val AndroidExtensionsBase.`ll_line1`: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_line1, LinearLayout::class.java)

/**
 * This getter requires that the Activity also implements AndroidExtensionsBase; otherwise the cast
 * throws ClassCastException before any lookup runs.
 */
val Activity.`ll_line1`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_line1`

/**
 * The Fragment has the same precondition as the Activity getter: a receiver that does not
 * implement AndroidExtensionsBase fails at the cast.
 */
val Fragment.`ll_line1`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_line1`

private inline val AndroidExtensionsBase.`day1`: VipNewbieGiftView
    get() = findViewByIdCached(this, R_2.id.day1, VipNewbieGiftView::class.java)

val Activity.`day1`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day1`

val Fragment.`day1`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day1`

private inline val AndroidExtensionsBase.`day2`: VipNewbieGiftView
    get() = findViewByIdCached(this, R_2.id.day2, VipNewbieGiftView::class.java)

val Activity.`day2`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day2`

val Fragment.`day2`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day2`

private inline val AndroidExtensionsBase.`day3`: VipNewbieGiftView
    get() = findViewByIdCached(this, R_2.id.day3, VipNewbieGiftView::class.java)

val Activity.`day3`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day3`

val Fragment.`day3`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day3`

private inline val AndroidExtensionsBase.`day4`: VipNewbieGiftView
    get() = findViewByIdCached(this, R_2.id.day4, VipNewbieGiftView::class.java)

val Activity.`day4`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day4`

val Fragment.`day4`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day4`

private inline val AndroidExtensionsBase.`ll_line2`: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_line2, LinearLayout::class.java)

val Activity.`ll_line2`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_line2`

val Fragment.`ll_line2`: LinearLayout
    get() = (this as AndroidExtensionsBase).`ll_line2`

private inline val AndroidExtensionsBase.`day5`: VipNewbieGiftView
    get() = findViewByIdCached(this, R_2.id.day5, VipNewbieGiftView::class.java)

val Activity.`day5`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day5`

val Fragment.`day5`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day5`

private inline val AndroidExtensionsBase.`day6`: VipNewbieGiftView
    get() = findViewByIdCached(this, R_2.id.day6, VipNewbieGiftView::class.java)

val Activity.`day6`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day6`

val Fragment.`day6`: VipNewbieGiftView
    get() = (this as AndroidExtensionsBase).`day6`

/**
 * Day 7 alone uses VipNewbieGiftBigView, so its lookup must pass that class and not
 * VipNewbieGiftView.
 */
private inline val AndroidExtensionsBase.`day7`: VipNewbieGiftBigView
    get() = findViewByIdCached(this, R_2.id.day7, VipNewbieGiftBigView::class.java)

val Activity.`day7`: VipNewbieGiftBigView
    get() = (this as AndroidExtensionsBase).`day7`

val Fragment.`day7`: VipNewbieGiftBigView
    get() = (this as AndroidExtensionsBase).`day7`
