/*
 * Exposes each view of one layout as an extension property on Activity and Fragment, keyed by a
 * fixed numeric resource id. Every view follows the same three-part pattern. A private inline
 * getter on AndroidExtensionsBase passes that receiver, the id and the expected class to
 * findViewByIdCached. Two public getters, one on Activity and one on Fragment, cast their receiver
 * to AndroidExtensionsBase and forward to it. No property has a backing field, so each read runs
 * the getter again. The receiver must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_annual_entrance

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Because this getter is private and inline, only this file can reach it, and its body is copied
 * into each public getter below. The id and the class literal must match the view in the layout,
 * since the result is returned as ConstraintLayout.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, 2131365708, ConstraintLayout::class.java)

/**
 * The unchecked cast is the only path from Activity to the lookup, so an Activity that does not
 * implement AndroidExtensionsBase fails here with ClassCastException on first access.
 */
public val Activity.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * The cast is applied to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase for this getter to work.
 */
public val Fragment.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * The property is typed as plain View and passes View::class.java, so callers get only the base
 * View API from it.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, 2131362706, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The id is passed with FilletConstraintLayout::class.java, so the result is typed as that widget
 * rather than as a plain ConstraintLayout.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, 2131364723, FilletConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.ivTopBg: ImageView
    get() = findViewByIdCached(this, 2131364010, ImageView::class.java)

public val Activity.ivTopBg: ImageView
    get() = (this as AndroidExtensionsBase).ivTopBg

public val Fragment.ivTopBg: ImageView
    get() = (this as AndroidExtensionsBase).ivTopBg

/**
 * tvTitle and the tvDesc properties share the FilletTextView type and differ only in the id they
 * pass.
 */
private inline val AndroidExtensionsBase.tvTitle: FilletTextView
    get() = findViewByIdCached(this, 2131366615, FilletTextView::class.java)

public val Activity.tvTitle: FilletTextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: FilletTextView
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvDesc: FilletTextView
    get() = findViewByIdCached(this, 2131366235, FilletTextView::class.java)

public val Activity.tvDesc: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc

private inline val AndroidExtensionsBase.ivBanner: ImageView
    get() = findViewByIdCached(this, 2131363640, ImageView::class.java)

public val Activity.ivBanner: ImageView
    get() = (this as AndroidExtensionsBase).ivBanner

public val Fragment.ivBanner: ImageView
    get() = (this as AndroidExtensionsBase).ivBanner

/**
 * The llContent, ivIcon and tvDesc groups repeat one shape for each index from 1 to 4. Adding
 * another index means copying all three getters for each of its views, each with its own id.
 */
private inline val AndroidExtensionsBase.llContent1: LinearLayout
    get() = findViewByIdCached(this, 2131364822, LinearLayout::class.java)

public val Activity.llContent1: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent1

public val Fragment.llContent1: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent1

private inline val AndroidExtensionsBase.ivIcon1: ImageView
    get() = findViewByIdCached(this, 2131363761, ImageView::class.java)

public val Activity.ivIcon1: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon1

public val Fragment.ivIcon1: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon1

/**
 * tvDesc1 passes a different id from tvDesc, so the two names resolve to separate views even
 * though they share a type.
 */
private inline val AndroidExtensionsBase.tvDesc1: FilletTextView
    get() = findViewByIdCached(this, 2131366236, FilletTextView::class.java)

public val Activity.tvDesc1: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc1

public val Fragment.tvDesc1: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc1

private inline val AndroidExtensionsBase.llContent2: LinearLayout
    get() = findViewByIdCached(this, 2131364823, LinearLayout::class.java)

public val Activity.llContent2: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent2

public val Fragment.llContent2: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent2

private inline val AndroidExtensionsBase.ivIcon2: ImageView
    get() = findViewByIdCached(this, 2131363762, ImageView::class.java)

public val Activity.ivIcon2: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon2

public val Fragment.ivIcon2: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon2

private inline val AndroidExtensionsBase.tvDesc2: FilletTextView
    get() = findViewByIdCached(this, 2131366237, FilletTextView::class.java)

public val Activity.tvDesc2: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc2

public val Fragment.tvDesc2: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc2

private inline val AndroidExtensionsBase.llContent3: LinearLayout
    get() = findViewByIdCached(this, 2131364824, LinearLayout::class.java)

public val Activity.llContent3: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent3

public val Fragment.llContent3: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent3

private inline val AndroidExtensionsBase.ivIcon3: ImageView
    get() = findViewByIdCached(this, 2131363763, ImageView::class.java)

public val Activity.ivIcon3: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon3

public val Fragment.ivIcon3: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon3

private inline val AndroidExtensionsBase.tvDesc3: FilletTextView
    get() = findViewByIdCached(this, 2131366238, FilletTextView::class.java)

public val Activity.tvDesc3: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc3

public val Fragment.tvDesc3: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc3

private inline val AndroidExtensionsBase.llContent4: LinearLayout
    get() = findViewByIdCached(this, 2131364825, LinearLayout::class.java)

public val Activity.llContent4: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent4

public val Fragment.llContent4: LinearLayout
    get() = (this as AndroidExtensionsBase).llContent4

private inline val AndroidExtensionsBase.ivIcon4: ImageView
    get() = findViewByIdCached(this, 2131363764, ImageView::class.java)

public val Activity.ivIcon4: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon4

public val Fragment.ivIcon4: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon4

private inline val AndroidExtensionsBase.tvDesc4: FilletTextView
    get() = findViewByIdCached(this, 2131366239, FilletTextView::class.java)

public val Activity.tvDesc4: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc4

public val Fragment.tvDesc4: FilletTextView
    get() = (this as AndroidExtensionsBase).tvDesc4

/**
 * Like every other property here, nothing is stored, so reading ivPlayBtn twice calls
 * findViewByIdCached twice.
 */
private inline val AndroidExtensionsBase.ivPlayBtn: ImageView
    get() = findViewByIdCached(this, 2131363874, ImageView::class.java)

public val Activity.ivPlayBtn: ImageView
    get() = (this as AndroidExtensionsBase).ivPlayBtn

/**
 * This getter forwards through the Fragment cast and has the same shape as the Activity getter
 * above it.
 */
public val Fragment.ivPlayBtn: ImageView
    get() = (this as AndroidExtensionsBase).ivPlayBtn
