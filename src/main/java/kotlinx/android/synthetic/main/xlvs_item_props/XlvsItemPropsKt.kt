/*
 * Lets an Activity or a Fragment reach the props item's views by property name. For each id, one
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, the
 * id and the widget class. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and then delegate to that getter. The cast is the only precondition: a
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.xlvs_item_props

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Because the getter is inline, the id and class land in each public getter's body. The declared
 * property type must agree with the class argument, so the two must change together.
 */
private inline val AndroidExtensionsBase.tv_time: FilletLabelTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_time, FilletLabelTextView::class.java)

/**
 * Reading this from an Activity that is not an AndroidExtensionsBase compiles, but it fails at
 * runtime on the cast.
 */
public val Activity.tv_time: FilletLabelTextView
    get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: FilletLabelTextView
    get() = (this as AndroidExtensionsBase).tv_time

private inline val AndroidExtensionsBase.win_live_bullet: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.win_live_bullet, WebImageView::class.java)

public val Activity.win_live_bullet: WebImageView
    get() = (this as AndroidExtensionsBase).win_live_bullet

public val Fragment.win_live_bullet: WebImageView
    get() = (this as AndroidExtensionsBase).win_live_bullet

private inline val AndroidExtensionsBase.ll_price: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_price, LinearLayout::class.java)

public val Activity.ll_price: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_price

public val Fragment.ll_price: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_price

private inline val AndroidExtensionsBase.iv_currency: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_currency, ImageView::class.java)

public val Activity.iv_currency: ImageView
    get() = (this as AndroidExtensionsBase).iv_currency

public val Fragment.iv_currency: ImageView
    get() = (this as AndroidExtensionsBase).iv_currency

/**
 * The declared type is AutoResizeTextView, so callers get that class's API without casting. The
 * tv_price widget in the layout must be of that type for this accessor to fit.
 */
private inline val AndroidExtensionsBase.tv_price: AutoResizeTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_price, AutoResizeTextView::class.java)

public val Activity.tv_price: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).tv_price

public val Fragment.tv_price: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).tv_price

private inline val AndroidExtensionsBase.tv_send: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_send, FilletTextView::class.java)

public val Activity.tv_send: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_send

public val Fragment.tv_send: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_send

/**
 * tv_buy and tv_send are both typed as FilletTextView. Renaming either id touches its private
 * getter and both public getters.
 */
private inline val AndroidExtensionsBase.tv_buy: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_buy, FilletTextView::class.java)

public val Activity.tv_buy: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_buy

public val Fragment.tv_buy: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_buy
