/*
 * Exposes the views of the ring bottom sheet layout as typed, read-only properties on Activity and
 * Fragment receivers. Each view id gets three extensions. A private one on AndroidExtensionsBase
 * passes the receiver, the id from R and the expected Java class to findViewByIdCached. Two
 * internal ones cast an Activity or a Fragment to AndroidExtensionsBase and delegate to it. Every
 * property is inline with only a getter, so each read runs the lookup call again at the call site
 * and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletCropConstraintLayout
import com.cyvarel.live.roomsdk.room.R

/**
 * The id and the class literal are written separately, so the compiler cannot check that they
 * describe the same view. The class passed here is the declared type every caller receives.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rtContent, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. Reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException at the call site.
 */
internal inline val Activity.rtContent: ConstraintLayout get() = (this as AndroidExtensionsBase).rtContent

/**
 * The cast is applied to the Fragment itself, not to its host activity. The Fragment must
 * therefore implement AndroidExtensionsBase, or the read throws ClassCastException.
 */
internal inline val Fragment.rtContent: ConstraintLayout get() = (this as AndroidExtensionsBase).rtContent

/**
 * Requested as a plain View, so callers get only the View API for it and need their own cast for
 * anything more specific.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

internal inline val Activity.dim_view: View get() = (this as AndroidExtensionsBase).dim_view

internal inline val Fragment.dim_view: View get() = (this as AndroidExtensionsBase).dim_view

/**
 * Also typed as a plain View; the lookup uses the same id and class pattern as every other entry
 * here.
 */
private inline val AndroidExtensionsBase.view_navigation_bar_background: View
    get() = findViewByIdCached(this, R.id.view_navigation_bar_background, View::class.java)

internal inline val Activity.view_navigation_bar_background:
        View get() = (this as AndroidExtensionsBase).view_navigation_bar_background

internal inline val Fragment.view_navigation_bar_background:
        View get() = (this as AndroidExtensionsBase).view_navigation_bar_background

/**
 * Requested as FilletCropConstraintLayout from the project widget package rather than
 * ConstraintLayout. Callers can therefore use that class's own members without a further cast.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletCropConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_sheet_dialog, FilletCropConstraintLayout::class.java)

internal inline val Activity.layout_sheet_dialog:
        FilletCropConstraintLayout get() = (this as AndroidExtensionsBase).layout_sheet_dialog

internal inline val Fragment.layout_sheet_dialog:
        FilletCropConstraintLayout get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.ivBg: ImageView
    get() = findViewByIdCached(this, R.id.ivBg, ImageView::class.java)

internal inline val Activity.ivBg: ImageView get() = (this as AndroidExtensionsBase).ivBg

internal inline val Fragment.ivBg: ImageView get() = (this as AndroidExtensionsBase).ivBg

private inline val AndroidExtensionsBase.clRingSheetHeader: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clRingSheetHeader, ConstraintLayout::class.java)

internal inline val Activity.clRingSheetHeader: ConstraintLayout get() = (this as AndroidExtensionsBase).clRingSheetHeader

internal inline val Fragment.clRingSheetHeader: ConstraintLayout get() = (this as AndroidExtensionsBase).clRingSheetHeader

private inline val AndroidExtensionsBase.ivRingSheetClose: ImageView
    get() = findViewByIdCached(this, R.id.ivRingSheetClose, ImageView::class.java)

internal inline val Activity.ivRingSheetClose: ImageView get() = (this as AndroidExtensionsBase).ivRingSheetClose

internal inline val Fragment.ivRingSheetClose: ImageView get() = (this as AndroidExtensionsBase).ivRingSheetClose

private inline val AndroidExtensionsBase.tvRingSheetTitle: TextView
    get() = findViewByIdCached(this, R.id.tvRingSheetTitle, TextView::class.java)

internal inline val Activity.tvRingSheetTitle: TextView get() = (this as AndroidExtensionsBase).tvRingSheetTitle

internal inline val Fragment.tvRingSheetTitle: TextView get() = (this as AndroidExtensionsBase).tvRingSheetTitle

/**
 * The class passed is ImageView, so this property returns an ImageView despite the tv prefix in
 * its name. TextView methods are not available on it without a cast that would fail.
 */
private inline val AndroidExtensionsBase.tvRingSheetBadge: ImageView
    get() = findViewByIdCached(this, R.id.tvRingSheetBadge, ImageView::class.java)

internal inline val Activity.tvRingSheetBadge: ImageView get() = (this as AndroidExtensionsBase).tvRingSheetBadge

internal inline val Fragment.tvRingSheetBadge: ImageView get() = (this as AndroidExtensionsBase).tvRingSheetBadge

/**
 * Returned as ViewPager2, so callers can set its adapter and page callbacks directly on the
 * result.
 */
private inline val AndroidExtensionsBase.vpRingSheet: ViewPager2
    get() = findViewByIdCached(this, R.id.vpRingSheet, ViewPager2::class.java)

internal inline val Activity.vpRingSheet: ViewPager2 get() = (this as AndroidExtensionsBase).vpRingSheet

internal inline val Fragment.vpRingSheet: ViewPager2 get() = (this as AndroidExtensionsBase).vpRingSheet

private inline val AndroidExtensionsBase.clIndicator: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clIndicator, ConstraintLayout::class.java)

internal inline val Activity.clIndicator: ConstraintLayout get() = (this as AndroidExtensionsBase).clIndicator

internal inline val Fragment.clIndicator: ConstraintLayout get() = (this as AndroidExtensionsBase).clIndicator

/**
 * Typed as View even though the name begins with cl, unlike the ConstraintLayout-typed entries
 * above. Callers needing ConstraintLayout members must cast it themselves.
 */
private inline val AndroidExtensionsBase.clIndicatorDesc: View
    get() = findViewByIdCached(this, R.id.clIndicatorDesc, View::class.java)

internal inline val Activity.clIndicatorDesc: View get() = (this as AndroidExtensionsBase).clIndicatorDesc

internal inline val Fragment.clIndicatorDesc: View get() = (this as AndroidExtensionsBase).clIndicatorDesc

/**
 * Returned as a Material TabLayout. Any pairing with vpRingSheet has to be done by callers;
 * nothing in this file links the two views.
 */
private inline val AndroidExtensionsBase.tabRingIndicator: TabLayout
    get() = findViewByIdCached(this, R.id.tabRingIndicator, TabLayout::class.java)

internal inline val Activity.tabRingIndicator: TabLayout get() = (this as AndroidExtensionsBase).tabRingIndicator

internal inline val Fragment.tabRingIndicator: TabLayout get() = (this as AndroidExtensionsBase).tabRingIndicator

private inline val AndroidExtensionsBase.tvRingFixedDesc: TextView
    get() = findViewByIdCached(this, R.id.tvRingFixedDesc, TextView::class.java)

internal inline val Activity.tvRingFixedDesc: TextView get() = (this as AndroidExtensionsBase).tvRingFixedDesc

internal inline val Fragment.tvRingFixedDesc: TextView get() = (this as AndroidExtensionsBase).tvRingFixedDesc

private inline val AndroidExtensionsBase.clAct: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clAct, ConstraintLayout::class.java)

internal inline val Activity.clAct: ConstraintLayout get() = (this as AndroidExtensionsBase).clAct

internal inline val Fragment.clAct: ConstraintLayout get() = (this as AndroidExtensionsBase).clAct

private inline val AndroidExtensionsBase.tvRingObtainWay: TextView
    get() = findViewByIdCached(this, R.id.tvRingObtainWay, TextView::class.java)

internal inline val Activity.tvRingObtainWay: TextView get() = (this as AndroidExtensionsBase).tvRingObtainWay

internal inline val Fragment.tvRingObtainWay: TextView get() = (this as AndroidExtensionsBase).tvRingObtainWay

private inline val AndroidExtensionsBase.tvRingUseTime: TextView
    get() = findViewByIdCached(this, R.id.tvRingUseTime, TextView::class.java)

internal inline val Activity.tvRingUseTime: TextView get() = (this as AndroidExtensionsBase).tvRingUseTime

internal inline val Fragment.tvRingUseTime: TextView get() = (this as AndroidExtensionsBase).tvRingUseTime

/**
 * Each of these TextView entries resolves its own id separately. Renaming an id in R means
 * changing both the private getter and the two wrappers that share its name.
 */
private inline val AndroidExtensionsBase.tvWearCpRing: TextView
    get() = findViewByIdCached(this, R.id.tvWearCpRing, TextView::class.java)

internal inline val Activity.tvWearCpRing: TextView get() = (this as AndroidExtensionsBase).tvWearCpRing

internal inline val Fragment.tvWearCpRing: TextView get() = (this as AndroidExtensionsBase).tvWearCpRing

private inline val AndroidExtensionsBase.tvWearTailRing: TextView
    get() = findViewByIdCached(this, R.id.tvWearTailRing, TextView::class.java)

internal inline val Activity.tvWearTailRing: TextView get() = (this as AndroidExtensionsBase).tvWearTailRing

internal inline val Fragment.tvWearTailRing: TextView get() = (this as AndroidExtensionsBase).tvWearTailRing

/**
 * Like every entry above, the Activity and Fragment wrappers below reach this getter only through
 * the cast, so they depend on the same AndroidExtensionsBase requirement.
 */
private inline val AndroidExtensionsBase.ivRingHiddenStyle: ImageView
    get() = findViewByIdCached(this, R.id.ivRingHiddenStyle, ImageView::class.java)

internal inline val Activity.ivRingHiddenStyle: ImageView get() = (this as AndroidExtensionsBase).ivRingHiddenStyle

internal inline val Fragment.ivRingHiddenStyle: ImageView get() = (this as AndroidExtensionsBase).ivRingHiddenStyle
