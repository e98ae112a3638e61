/*
 * Gives Activity and Fragment receivers typed access to the noble list layout's views. Each id
 * appears three times: a private inline property on AndroidExtensionsBase calls findViewByIdCached
 * with the id and expected class, and public Activity and Fragment properties cast their receiver
 * and read it. A receiver that does not implement AndroidExtensionsBase throws ClassCastException
 * on the first read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_noble_list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.RoomResources

// Cached lookups; Activity and Fragment receivers are expected to implement AndroidExtensionsBase
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

/**
 * The Activity and Fragment getters can both use the name getDim_view because the receiver becomes
 * a parameter, which gives them distinct JVM signatures.
 */
public val Activity.dim_view: View
    @JvmName("getDim_view") get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    @JvmName("getDim_view") get() = (this as AndroidExtensionsBase).dim_view

/**
 * Being private and inline, this accessor is copied into the two public getters below, so the id
 * and class pair is written once and both receiver types use it.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: FilletConstraintLayout
    @JvmName("getLayout_sheet_dialog") get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    @JvmName("getLayout_sheet_dialog") get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * The class argument matches the declared TextView type, so the value returned needs no further
 * cast.
 */
private inline val AndroidExtensionsBase.online_list_tab_layout: TextView
    get() = findViewByIdCached(this, RoomResources.id.online_list_tab_layout, TextView::class.java)

public val Activity.online_list_tab_layout: TextView
    @JvmName("getOnline_list_tab_layout") get() = (this as AndroidExtensionsBase).online_list_tab_layout

public val Fragment.online_list_tab_layout: TextView
    @JvmName("getOnline_list_tab_layout") get() = (this as AndroidExtensionsBase).online_list_tab_layout

private inline val AndroidExtensionsBase.flBottomGuideContainer: FrameLayout
    get() = findViewByIdCached(this, RoomResources.id.flBottomGuideContainer, FrameLayout::class.java)

public val Activity.flBottomGuideContainer: FrameLayout
    @JvmName("getFlBottomGuideContainer") get() = (this as AndroidExtensionsBase).flBottomGuideContainer

public val Fragment.flBottomGuideContainer: FrameLayout
    @JvmName("getFlBottomGuideContainer") get() = (this as AndroidExtensionsBase).flBottomGuideContainer

/**
 * The property is typed BaseSmartRefreshLayout, so an Activity or Fragment gets that class's API
 * without a cast.
 */
private inline val AndroidExtensionsBase.rlNobleList: BaseSmartRefreshLayout
    get() = findViewByIdCached(this, RoomResources.id.rlNobleList, BaseSmartRefreshLayout::class.java)

public val Activity.rlNobleList: BaseSmartRefreshLayout
    @JvmName("getRlNobleList") get() = (this as AndroidExtensionsBase).rlNobleList

public val Fragment.rlNobleList: BaseSmartRefreshLayout
    @JvmName("getRlNobleList") get() = (this as AndroidExtensionsBase).rlNobleList
