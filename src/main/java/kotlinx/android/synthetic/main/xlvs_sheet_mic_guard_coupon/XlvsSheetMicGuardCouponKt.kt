/*
 * Exposes fifteen views of one sheet layout as read-only extension properties on Activity and
 * Fragment, each typed as the widget class the layout uses. For every view, a private inline
 * getter on AndroidExtensionsBase calls findViewByIdCached with the RoomResources id and that
 * class. The two public getters cast their receiver to AndroidExtensionsBase and inline that call.
 * Extension properties cannot hold a backing field, so no view is stored here and each read
 * repeats the lookup.
 */
@file:JvmName("XlvsSheetMicGuardCouponKt")

package kotlinx.android.synthetic.main.xlvs_sheet_mic_guard_coupon

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * dim_view and layout_sheet_dialog repeat names from the mic-apply package with a different
 * container type, so a file that imports both packages' properties gets an ambiguous reference.
 */
private inline val AndroidExtensionsBase.dim_view: android.view.View
    get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException, and the same holds for every Activity and Fragment getter below.
 */
public val Activity.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Fragment getters cast the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase, not just its host Activity.
 */
public val Fragment.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Typed FilletConstraintLayout, so callers get that class's members without a cast, and the class
 * passed to findViewByIdCached matches the declared type.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.iv_icon: com.cyvarel.live.base.biz.widget.WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_icon, WebImageView::class.java)

public val Activity.iv_icon: com.cyvarel.live.base.biz.widget.WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: com.cyvarel.live.base.biz.widget.WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

/**
 * tv_title, tv_count and tv_opened are FilletTextView, while tv_hint, tv_all_prefix and tv_all are
 * plain TextView. Changing a widget class in the layout means changing both the declared type and
 * the class argument.
 */
private inline val AndroidExtensionsBase.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_title, FilletTextView::class.java)

public val Activity.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_hint: android.widget.TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_hint

public val Fragment.tv_hint: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_hint

/**
 * No field keeps the result, so a caller that configures this recycler over several statements
 * runs findViewByIdCached once per access unless it holds the view in a local.
 */
private inline val AndroidExtensionsBase.recycler: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, RoomResources.id.recycler, RecyclerView::class.java)

public val Activity.recycler: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).recycler

public val Fragment.recycler: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).recycler

/**
 * ll_opened is a plain LinearLayout while ll_all below is a FilletLinearLayout, so the two rows
 * expose different member sets to callers.
 */
private inline val AndroidExtensionsBase.ll_opened: android.widget.LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_opened, LinearLayout::class.java)

public val Activity.ll_opened: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_opened

public val Fragment.ll_opened: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).ll_opened

private inline val AndroidExtensionsBase.tv_count: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_count, FilletTextView::class.java)

public val Activity.tv_count: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tv_count

public val Fragment.tv_count: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tv_count

/**
 * tv_count_reduce and tv_count_add are typed ImageView, so only ImageView members are reachable
 * through them.
 */
private inline val AndroidExtensionsBase.tv_count_reduce: android.widget.ImageView
    get() = findViewByIdCached(this, RoomResources.id.tv_count_reduce, ImageView::class.java)

public val Activity.tv_count_reduce: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).tv_count_reduce

public val Fragment.tv_count_reduce: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).tv_count_reduce

private inline val AndroidExtensionsBase.tv_count_add: android.widget.ImageView
    get() = findViewByIdCached(this, RoomResources.id.tv_count_add, ImageView::class.java)

public val Activity.tv_count_add: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).tv_count_add

public val Fragment.tv_count_add: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).tv_count_add

private inline val AndroidExtensionsBase.tv_opened: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_opened, FilletTextView::class.java)

public val Activity.tv_opened: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tv_opened

public val Fragment.tv_opened: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).tv_opened

private inline val AndroidExtensionsBase.ll_all: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = findViewByIdCached(this, RoomResources.id.ll_all, FilletLinearLayout::class.java)

public val Activity.ll_all: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = (this as AndroidExtensionsBase).ll_all

public val Fragment.ll_all: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
    get() = (this as AndroidExtensionsBase).ll_all

private inline val AndroidExtensionsBase.tv_all_prefix: android.widget.TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_all_prefix, TextView::class.java)

public val Activity.tv_all_prefix: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_all_prefix

public val Fragment.tv_all_prefix: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_all_prefix

/**
 * ivGold is written in camelCase, unlike the other names here, and Kotlin references and the Java
 * getter getIvGold must use it exactly as written.
 */
private inline val AndroidExtensionsBase.ivGold: android.widget.ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGold, ImageView::class.java)

public val Activity.ivGold: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivGold

public val Fragment.ivGold: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivGold

/**
 * Each view takes this set of three, a private inline getter plus Activity and Fragment getters. A
 * view added to the layout has no property until such a set is written for it.
 */
private inline val AndroidExtensionsBase.tv_all: android.widget.TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_all, TextView::class.java)

public val Activity.tv_all: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_all

public val Fragment.tv_all: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_all
