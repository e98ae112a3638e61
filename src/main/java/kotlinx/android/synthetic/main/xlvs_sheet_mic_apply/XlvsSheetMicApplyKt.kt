/*
 * Exposes four views, dim_view, layout_sheet_dialog, tab_layout and viewpager, as extension
 * properties on Activity and Fragment. Every public getter casts its receiver to
 * AndroidExtensionsBase and defers to a private inline getter on that type. That getter calls
 * findViewByIdCached with an id from RoomResources and the class the property is typed as. Because
 * of the JvmName annotation, Java callers reach these as static getters on XlvsSheetMicApplyKt
 * that take the Activity or Fragment as their argument.
 */
@file:JvmName("XlvsSheetMicApplyKt")

package kotlinx.android.synthetic.main.xlvs_sheet_mic_apply

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HomeTabLayout
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.dim_view: android.view.View
    get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the same holds for every public getter in this file.
 */
public val Activity.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Typed ConstraintLayout here, while the guard-coupon package declares the same name as
 * FilletConstraintLayout, so a caller must import the package that matches the inflated layout.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tab_layout: com.cyvarel.live.base.biz.widget.HomeTabLayout
    get() = findViewByIdCached(this, RoomResources.id.tab_layout, HomeTabLayout::class.java)

public val Activity.tab_layout: com.cyvarel.live.base.biz.widget.HomeTabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

public val Fragment.tab_layout: com.cyvarel.live.base.biz.widget.HomeTabLayout
    get() = (this as AndroidExtensionsBase).tab_layout

private inline val AndroidExtensionsBase.viewpager: androidx.viewpager.widget.ViewPager
    get() = findViewByIdCached(this, RoomResources.id.viewpager, ViewPager::class.java)

public val Activity.viewpager: androidx.viewpager.widget.ViewPager
    get() = (this as AndroidExtensionsBase).viewpager

public val Fragment.viewpager: androidx.viewpager.widget.ViewPager
    get() = (this as AndroidExtensionsBase).viewpager
