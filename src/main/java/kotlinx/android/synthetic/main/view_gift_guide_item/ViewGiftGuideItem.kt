/*
 * Exposes the gift guide item's icon, name, coin image, cost and count views to Activity and
 * Fragment code. Ids come from RoomResources.id rather than numeric literals, so removing or
 * renaming one of those fields breaks compilation here. Each view has a private
 * AndroidExtensionsBase lookup and two public getters that cast their receiver to it.
 */
package kotlinx.android.synthetic.main.view_gift_guide_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Being inline, this body is copied into both getters below, so the id and view type are written
 * once per view.
 */
private inline val AndroidExtensionsBase.ivGiftIcon: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGiftIcon, ImageView::class.java)

internal val Activity.ivGiftIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivGiftIcon

internal val Fragment.ivGiftIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivGiftIcon

private inline val AndroidExtensionsBase.tvGiftName: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvGiftName, TextView::class.java)

internal val Activity.tvGiftName: TextView
    get() = (this as AndroidExtensionsBase).tvGiftName

internal val Fragment.tvGiftName: TextView
    get() = (this as AndroidExtensionsBase).tvGiftName

private inline val AndroidExtensionsBase.ivGiftCoin: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGiftCoin, ImageView::class.java)

internal val Activity.ivGiftCoin: ImageView
    get() = (this as AndroidExtensionsBase).ivGiftCoin

internal val Fragment.ivGiftCoin: ImageView
    get() = (this as AndroidExtensionsBase).ivGiftCoin

private inline val AndroidExtensionsBase.tvGiftCost: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvGiftCost, TextView::class.java)

internal val Activity.tvGiftCost: TextView
    get() = (this as AndroidExtensionsBase).tvGiftCost

internal val Fragment.tvGiftCost: TextView
    get() = (this as AndroidExtensionsBase).tvGiftCost

/**
 * The count view is the only FilletTextView in this item; the other text views are plain TextView.
 */
private inline val AndroidExtensionsBase.tvGiftCount: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tvGiftCount, FilletTextView::class.java)

internal val Activity.tvGiftCount: FilletTextView
    get() = (this as AndroidExtensionsBase).tvGiftCount

/**
 * Like every getter here, this fails with ClassCastException when the Fragment does not implement
 * AndroidExtensionsBase.
 */
internal val Fragment.tvGiftCount: FilletTextView
    get() = (this as AndroidExtensionsBase).tvGiftCount
