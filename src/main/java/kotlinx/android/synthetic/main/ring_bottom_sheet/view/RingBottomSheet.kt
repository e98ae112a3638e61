/*
 * Gives any View typed getters for the child views of the ring bottom sheet layout, one property
 * per id in R_2.id. Each getter calls KaceViewUtils.findViewById with the receiver, the id and the
 * expected class on every read, so nothing is kept here and each lookup starts from the receiver.
 * The declared return types are non-null, so callers read these on a view whose hierarchy holds
 * the ids.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletCropConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument passed to the lookup matches the declared type, and the same pairing holds
 * for every property below.
 */
val View.rtContent: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

val View.dim_view: View get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.view_navigation_bar_background: View get() = KaceViewUtils.findViewById(this, R_2.id.view_navigation_bar_background, View::class.java)

/**
 * Declared with the project's FilletCropConstraintLayout rather than a platform class, so the id
 * must resolve to that custom view type.
 */
val View.layout_sheet_dialog: FilletCropConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletCropConstraintLayout::class.java)

val View.ivBg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivBg, ImageView::class.java)

val View.clRingSheetHeader: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.clRingSheetHeader, ConstraintLayout::class.java)

val View.ivRingSheetClose: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRingSheetClose, ImageView::class.java)

val View.tvRingSheetTitle: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRingSheetTitle, TextView::class.java)

/**
 * Despite the tv prefix this is typed and looked up as an ImageView, so callers get image methods,
 * not text ones.
 */
val View.tvRingSheetBadge: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.tvRingSheetBadge, ImageView::class.java)

/**
 * Each read repeats the lookup, so code that touches the pager many times in one pass can hold the
 * result in a local.
 */
val View.vpRingSheet: ViewPager2 get() = KaceViewUtils.findViewById(this, R_2.id.vpRingSheet, ViewPager2::class.java)

val View.clIndicator: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.clIndicator, ConstraintLayout::class.java)

/**
 * Typed only as View, so any layout-specific call needs a cast by the caller.
 */
val View.clIndicatorDesc: View get() = KaceViewUtils.findViewById(this, R_2.id.clIndicatorDesc, View::class.java)

val View.tabRingIndicator: TabLayout get() = KaceViewUtils.findViewById(this, R_2.id.tabRingIndicator, TabLayout::class.java)

val View.tvRingFixedDesc: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRingFixedDesc, TextView::class.java)

val View.clAct: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.clAct, ConstraintLayout::class.java)

val View.tvRingObtainWay: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRingObtainWay, TextView::class.java)

val View.tvRingUseTime: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvRingUseTime, TextView::class.java)

val View.tvWearCpRing: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvWearCpRing, TextView::class.java)

val View.tvWearTailRing: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvWearTailRing, TextView::class.java)

val View.ivRingHiddenStyle: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRingHiddenStyle, ImageView::class.java)
