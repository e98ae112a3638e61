/*
 * Gives both Activity and Fragment typed properties for the views of a gift guide layout, from its
 * scroll containers to its labels, images and auto-scrolling strip. Each view comes as three
 * properties: a private extension on AndroidExtensionsBase does the lookup through
 * findViewByIdCached with an id from RoomResources.id and the expected class, and two public
 * wrappers cast their receiver to AndroidExtensionsBase and read it. So every Activity or Fragment
 * using these properties must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_gift_guide_normal

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.widget.NestedScrollableHost
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Private, so it is reached only through the Activity and Fragment wrappers below; the id comes
 * from RoomResources.id, and the class argument matches the declared ShapeableImageView type.
 */
private val AndroidExtensionsBase.ivBg: ShapeableImageView
    get() = findViewByIdCached(this, RoomResources.id.ivBg, ShapeableImageView::class.java)

/**
 * The plain as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; there is no fallback value.
 */
val Activity.ivBg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivBg

/**
 * The same rule holds for fragments: a Fragment that is not an AndroidExtensionsBase fails at the
 * cast before any lookup happens.
 */
val Fragment.ivBg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivBg

private val AndroidExtensionsBase.nsvGiftGuide: NestedScrollableHost
    get() = findViewByIdCached(this, RoomResources.id.nsvGiftGuide, NestedScrollableHost::class.java)

val Activity.nsvGiftGuide: NestedScrollableHost
    get() = (this as AndroidExtensionsBase).nsvGiftGuide

val Fragment.nsvGiftGuide: NestedScrollableHost
    get() = (this as AndroidExtensionsBase).nsvGiftGuide

/**
 * Each view repeats this three-property pattern, so adding one means writing the private lookup
 * and both wrappers under one identical name, since the wrappers resolve to the private property
 * by that name.
 */
private val AndroidExtensionsBase.hsvGiftGuide: HorizontalScrollView
    get() = findViewByIdCached(this, RoomResources.id.hsvGiftGuide, HorizontalScrollView::class.java)

val Activity.hsvGiftGuide: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).hsvGiftGuide

val Fragment.hsvGiftGuide: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).hsvGiftGuide

private val AndroidExtensionsBase.llGiftGuide: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.llGiftGuide, LinearLayout::class.java)

val Activity.llGiftGuide: LinearLayout
    get() = (this as AndroidExtensionsBase).llGiftGuide

val Fragment.llGiftGuide: LinearLayout
    get() = (this as AndroidExtensionsBase).llGiftGuide

private val AndroidExtensionsBase.tvGuideBottomBg: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tvGuideBottomBg, FilletTextView::class.java)

val Activity.tvGuideBottomBg: FilletTextView
    get() = (this as AndroidExtensionsBase).tvGuideBottomBg

val Fragment.tvGuideBottomBg: FilletTextView
    get() = (this as AndroidExtensionsBase).tvGuideBottomBg

private val AndroidExtensionsBase.tvGuideName: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvGuideName, TextView::class.java)

val Activity.tvGuideName: TextView
    get() = (this as AndroidExtensionsBase).tvGuideName

val Fragment.tvGuideName: TextView
    get() = (this as AndroidExtensionsBase).tvGuideName

private val AndroidExtensionsBase.ivGuideLight: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGuideLight, ImageView::class.java)

val Activity.ivGuideLight: ImageView
    get() = (this as AndroidExtensionsBase).ivGuideLight

val Fragment.ivGuideLight: ImageView
    get() = (this as AndroidExtensionsBase).ivGuideLight

private val AndroidExtensionsBase.tvGuideSchedule: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvGuideSchedule, TextView::class.java)

val Activity.tvGuideSchedule: TextView
    get() = (this as AndroidExtensionsBase).tvGuideSchedule

val Fragment.tvGuideSchedule: TextView
    get() = (this as AndroidExtensionsBase).tvGuideSchedule

/**
 * ivCoin and ivCoin2 use separate ids, so each wrapper pair must read its own private lookup;
 * crossing the names would return the other image without any error.
 */
private val AndroidExtensionsBase.ivCoin: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivCoin, ImageView::class.java)

val Activity.ivCoin: ImageView
    get() = (this as AndroidExtensionsBase).ivCoin

val Fragment.ivCoin: ImageView
    get() = (this as AndroidExtensionsBase).ivCoin

private val AndroidExtensionsBase.tvGuideNeedCoin: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvGuideNeedCoin, TextView::class.java)

val Activity.tvGuideNeedCoin: TextView
    get() = (this as AndroidExtensionsBase).tvGuideNeedCoin

val Fragment.tvGuideNeedCoin: TextView
    get() = (this as AndroidExtensionsBase).tvGuideNeedCoin

private val AndroidExtensionsBase.ivCoin2: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivCoin2, ImageView::class.java)

val Activity.ivCoin2: ImageView
    get() = (this as AndroidExtensionsBase).ivCoin2

val Fragment.ivCoin2: ImageView
    get() = (this as AndroidExtensionsBase).ivCoin2

/**
 * Typed as the project's HorizontalAutoscrollLayout, so callers get that class's own members
 * without casting again.
 */
private val AndroidExtensionsBase.hlaGuideToUpgrade: HorizontalAutoscrollLayout
    get() = findViewByIdCached(this, RoomResources.id.hlaGuideToUpgrade, HorizontalAutoscrollLayout::class.java)

val Activity.hlaGuideToUpgrade: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).hlaGuideToUpgrade

val Fragment.hlaGuideToUpgrade: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).hlaGuideToUpgrade

private val AndroidExtensionsBase.tvGuideToUpgrade: TextView
    get() = findViewByIdCached(this, RoomResources.id.tvGuideToUpgrade, TextView::class.java)

val Activity.tvGuideToUpgrade: TextView
    get() = (this as AndroidExtensionsBase).tvGuideToUpgrade

val Fragment.tvGuideToUpgrade: TextView
    get() = (this as AndroidExtensionsBase).tvGuideToUpgrade

private val AndroidExtensionsBase.ivGuideBg: ShapeableImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGuideBg, ShapeableImageView::class.java)

val Activity.ivGuideBg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivGuideBg

val Fragment.ivGuideBg: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivGuideBg

/**
 * Typed as plain ImageView, unlike ivGuideBg above, so callers see only ImageView members for this
 * one.
 */
private val AndroidExtensionsBase.ivGuideAvatar: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGuideAvatar, ImageView::class.java)

val Activity.ivGuideAvatar: ImageView
    get() = (this as AndroidExtensionsBase).ivGuideAvatar

val Fragment.ivGuideAvatar: ImageView
    get() = (this as AndroidExtensionsBase).ivGuideAvatar

/**
 * Like every lookup here, both wrappers read the same private property, so a change to its id or
 * class reaches Activity and Fragment callers together.
 */
private val AndroidExtensionsBase.ivGuideActivity: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGuideActivity, ImageView::class.java)

val Activity.ivGuideActivity: ImageView
    get() = (this as AndroidExtensionsBase).ivGuideActivity

val Fragment.ivGuideActivity: ImageView
    get() = (this as AndroidExtensionsBase).ivGuideActivity
