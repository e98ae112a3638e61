/*
 * Exposes the views of the room's scroll banner area as properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter of the same name. That private getter asks findViewByIdCached for the view by its R_2 id
 * and expected class. Because the Activity and Fragment forms share that one lookup, a change to
 * an id or view type only has to be made in the private getter.
 */
package kotlinx.android.synthetic.main.wf_layout_room_scroll_banner_area

import android.app.Activity
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.recharge.frr.widget.FirstRechargeRewardEntryView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.

private inline val AndroidExtensionsBase.ll_banners: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_banners, LinearLayout::class.java)

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of returning null.
 */
val Activity.ll_banners: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_banners

/**
 * This does the same lookup as the Activity form, and throws the same ClassCastException if the
 * Fragment does not implement AndroidExtensionsBase.
 */
val Fragment.ll_banners: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_banners

/**
 * Being private inline, this getter is expanded into both public getters, so reading fl_banner1
 * compiles to the cast followed directly by findViewByIdCached(this, R_2.id.fl_banner1,
 * FrameLayout::class.java).
 */
private inline val AndroidExtensionsBase.fl_banner1: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_banner1, FrameLayout::class.java)

val Activity.fl_banner1: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner1

val Fragment.fl_banner1: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner1

/**
 * Banner::class.java is a raw class with no type arguments, so the property is declared with star
 * projections; callers that need the concrete type arguments must cast.
 */
private inline val AndroidExtensionsBase.banner1: Banner<*, *>
    get() = findViewByIdCached(this, R_2.id.banner1, Banner::class.java)

/**
 * For example, activity.banner1 casts activity to AndroidExtensionsBase, then returns
 * findViewByIdCached(activity, R_2.id.banner1, Banner::class.java).
 */
val Activity.banner1: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner1

val Fragment.banner1: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner1

/**
 * The indicator is looked up on its own, and nothing in these getters ties it to banner1.
 */
private inline val AndroidExtensionsBase.indicator1: CircleIndicator
    get() = findViewByIdCached(this, R_2.id.indicator1, CircleIndicator::class.java)

val Activity.indicator1: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator1

val Fragment.indicator1: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator1

private inline val AndroidExtensionsBase.iv_close1: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close1, ImageView::class.java)

val Activity.iv_close1: ImageView
    get() = (this as AndroidExtensionsBase).iv_close1

val Fragment.iv_close1: ImageView
    get() = (this as AndroidExtensionsBase).iv_close1

/**
 * Slots 3 and 5 repeat the slot 1 set of FrameLayout, Banner, CircleIndicator and ImageView, and
 * differ only in the R_2 ids they look up.
 */
private inline val AndroidExtensionsBase.fl_banner3: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_banner3, FrameLayout::class.java)

val Activity.fl_banner3: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner3

val Fragment.fl_banner3: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner3

/**
 * This is star-projected for the same raw-class reason as banner1.
 */
private inline val AndroidExtensionsBase.banner3: Banner<*, *>
    get() = findViewByIdCached(this, R_2.id.banner3, Banner::class.java)

val Activity.banner3: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner3

val Fragment.banner3: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner3

private inline val AndroidExtensionsBase.indicator3: CircleIndicator
    get() = findViewByIdCached(this, R_2.id.indicator3, CircleIndicator::class.java)

val Activity.indicator3: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator3

val Fragment.indicator3: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator3

private inline val AndroidExtensionsBase.iv_close3: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close3, ImageView::class.java)

val Activity.iv_close3: ImageView
    get() = (this as AndroidExtensionsBase).iv_close3

val Fragment.iv_close3: ImageView
    get() = (this as AndroidExtensionsBase).iv_close3

private inline val AndroidExtensionsBase.fl_banner5: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_banner5, FrameLayout::class.java)

val Activity.fl_banner5: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner5

val Fragment.fl_banner5: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner5

private inline val AndroidExtensionsBase.banner5: Banner<*, *>
    get() = findViewByIdCached(this, R_2.id.banner5, Banner::class.java)

val Activity.banner5: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner5

val Fragment.banner5: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner5

private inline val AndroidExtensionsBase.indicator5: CircleIndicator
    get() = findViewByIdCached(this, R_2.id.indicator5, CircleIndicator::class.java)

val Activity.indicator5: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator5

val Fragment.indicator5: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator5

private inline val AndroidExtensionsBase.iv_close5: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close5, ImageView::class.java)

val Activity.iv_close5: ImageView
    get() = (this as AndroidExtensionsBase).iv_close5

val Fragment.iv_close5: ImageView
    get() = (this as AndroidExtensionsBase).iv_close5

/**
 * This returns the ViewStub itself, not the layout it inflates. ViewStub.inflate removes the stub
 * from its parent, so the inflated content comes from the view that inflate returns, not from this
 * property.
 */
private inline val AndroidExtensionsBase.float_red_env_stub: ViewStub
    get() = findViewByIdCached(this, R_2.id.float_red_env_stub, ViewStub::class.java)

val Activity.float_red_env_stub: ViewStub
    get() = (this as AndroidExtensionsBase).float_red_env_stub

val Fragment.float_red_env_stub: ViewStub
    get() = (this as AndroidExtensionsBase).float_red_env_stub

/**
 * In every getter in this file the property name matches its R_2 id exactly, including this
 * camelCase one.
 */
private inline val AndroidExtensionsBase.firstRechargeRewardEntryView: FirstRechargeRewardEntryView
    get() = findViewByIdCached(this, R_2.id.firstRechargeRewardEntryView, FirstRechargeRewardEntryView::class.java)

val Activity.firstRechargeRewardEntryView: FirstRechargeRewardEntryView
    get() = (this as AndroidExtensionsBase).firstRechargeRewardEntryView

val Fragment.firstRechargeRewardEntryView: FirstRechargeRewardEntryView
    get() = (this as AndroidExtensionsBase).firstRechargeRewardEntryView
