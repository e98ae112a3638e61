/*
 * Exposes the views of one layout as typed, read-only properties on Activity and Fragment, so
 * calling code can reach each grade row and its parts by name. Each view gets a private inline
 * getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver, an id from
 * R_2.id and the expected class. Each view also gets public Activity and Fragment getters that
 * cast the receiver to AndroidExtensionsBase and delegate to that getter. The views form four
 * FilletConstraintLayout rows, each holding an ImageView, a FakeBoldTextView and a StrokeTextView,
 * and two of the rows carry two more FakeBoldTextViews. No state is kept in this file, so every
 * property read goes through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_grade_normal

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this getter is expanded into the two public getters below, so each
 * view's id and class are written once. The class argument fixes the type the returned view is
 * expected to have.
 */
private inline val AndroidExtensionsBase.user_grade_item3: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.user_grade_item3, FilletConstraintLayout::class.java)
/**
 * Precondition: the Activity must implement AndroidExtensionsBase. Otherwise the cast throws
 * ClassCastException on the read, before any lookup runs.
 */
val Activity.user_grade_item3: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).user_grade_item3
/**
 * The Fragment receiver is cast the same way, so a Fragment that does not implement
 * AndroidExtensionsBase fails with an exception rather than yielding null. The property type is
 * non-null.
 */
val Fragment.user_grade_item3: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).user_grade_item3

/**
 * item3 and item4 are the only rows with a title text and a second text. item1 and item2 have
 * neither, so code that walks all four rows cannot treat them alike.
 */
private inline val AndroidExtensionsBase.tvNoblePrivilegeTitle: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvNoblePrivilegeTitle, FakeBoldTextView::class.java)
val Activity.tvNoblePrivilegeTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvNoblePrivilegeTitle
val Fragment.tvNoblePrivilegeTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvNoblePrivilegeTitle

/**
 * The declared type is FakeBoldTextView. Pointing this id at a plain TextView in the layout would
 * only surface when this getter runs.
 */
private inline val AndroidExtensionsBase.tvNobleNew: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvNobleNew, FakeBoldTextView::class.java)
val Activity.tvNobleNew: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvNobleNew
val Fragment.tvNobleNew: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvNobleNew

/**
 * item3's icon, label and class-text getters follow the icon, label, class order that all four
 * rows share.
 */
private inline val AndroidExtensionsBase.iv_noble_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_noble_icon, ImageView::class.java)
val Activity.iv_noble_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_noble_icon
val Fragment.iv_noble_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_noble_icon

private inline val AndroidExtensionsBase.tv_noble: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_noble, FakeBoldTextView::class.java)
val Activity.tv_noble: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_noble
val Fragment.tv_noble: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_noble

/**
 * The class text is a StrokeTextView, unlike the label beside it. Callers needing stroke-specific
 * members must use this property's type.
 */
private inline val AndroidExtensionsBase.tv_noble_class: StrokeTextView
    get() = findViewByIdCached(this, R_2.id.tv_noble_class, StrokeTextView::class.java)
val Activity.tv_noble_class: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_noble_class
val Fragment.tv_noble_class: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_noble_class

/**
 * The item4 row repeats item3's five-part set using vip ids. Keep each id and declared class in
 * step with the layout, since a mismatch is only seen at read time.
 */
private inline val AndroidExtensionsBase.user_grade_item4: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.user_grade_item4, FilletConstraintLayout::class.java)
val Activity.user_grade_item4: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).user_grade_item4
val Fragment.user_grade_item4: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).user_grade_item4

private inline val AndroidExtensionsBase.tvVipTitle: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvVipTitle, FakeBoldTextView::class.java)
val Activity.tvVipTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvVipTitle
val Fragment.tvVipTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvVipTitle

/**
 * Same role as tvNobleNew, but for the item4 row.
 */
private inline val AndroidExtensionsBase.tvVipNew: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvVipNew, FakeBoldTextView::class.java)
val Activity.tvVipNew: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvVipNew
val Fragment.tvVipNew: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvVipNew

private inline val AndroidExtensionsBase.iv_vip_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_vip_icon, ImageView::class.java)
val Activity.iv_vip_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_vip_icon
val Fragment.iv_vip_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_vip_icon

private inline val AndroidExtensionsBase.tv_vip: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_vip, FakeBoldTextView::class.java)
val Activity.tv_vip: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_vip
val Fragment.tv_vip: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_vip

/**
 * The item4 class text closes the vip set. Its type matches the other three rows' class texts.
 */
private inline val AndroidExtensionsBase.tv_vip_class: StrokeTextView
    get() = findViewByIdCached(this, R_2.id.tv_vip_class, StrokeTextView::class.java)
val Activity.tv_vip_class: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_vip_class
val Fragment.tv_vip_class: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_vip_class

/**
 * The item1 row has only the three-part set: an icon, a label and a class text.
 */
private inline val AndroidExtensionsBase.user_grade_item1: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.user_grade_item1, FilletConstraintLayout::class.java)
val Activity.user_grade_item1: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).user_grade_item1
val Fragment.user_grade_item1: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).user_grade_item1

private inline val AndroidExtensionsBase.iv_wealth_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_wealth_icon, ImageView::class.java)
val Activity.iv_wealth_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_wealth_icon
val Fragment.iv_wealth_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_wealth_icon

/**
 * The wealth label uses FakeBoldTextView, matching the label type in every other row.
 */
private inline val AndroidExtensionsBase.tv_wealth: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_wealth, FakeBoldTextView::class.java)
val Activity.tv_wealth: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_wealth
val Fragment.tv_wealth: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_wealth

private inline val AndroidExtensionsBase.tv_wealth_class: StrokeTextView
    get() = findViewByIdCached(this, R_2.id.tv_wealth_class, StrokeTextView::class.java)
val Activity.tv_wealth_class: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_wealth_class
val Fragment.tv_wealth_class: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_wealth_class

/**
 * The item2 row mirrors item1 using charm ids.
 */
private inline val AndroidExtensionsBase.user_grade_item2: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.user_grade_item2, FilletConstraintLayout::class.java)
val Activity.user_grade_item2: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).user_grade_item2
val Fragment.user_grade_item2: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).user_grade_item2

private inline val AndroidExtensionsBase.iv_charm_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_charm_icon, ImageView::class.java)
val Activity.iv_charm_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_charm_icon
val Fragment.iv_charm_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_charm_icon

private inline val AndroidExtensionsBase.tv_charm: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_charm, FakeBoldTextView::class.java)
val Activity.tv_charm: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_charm
val Fragment.tv_charm: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_charm

/**
 * This is the last view. Adding a view means writing all three getters with the same id and class,
 * so Activity and Fragment callers see the same type.
 */
private inline val AndroidExtensionsBase.tv_charm_class: StrokeTextView
    get() = findViewByIdCached(this, R_2.id.tv_charm_class, StrokeTextView::class.java)
val Activity.tv_charm_class: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_charm_class
val Fragment.tv_charm_class: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_charm_class
