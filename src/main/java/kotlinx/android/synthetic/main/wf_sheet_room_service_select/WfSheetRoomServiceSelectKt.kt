/*
 * Exposes views of a second sheet layout as extension properties on Activity and Fragment, with a
 * private AndroidExtensionsBase variant beside each one. The public getters cast their receiver to
 * AndroidExtensionsBase and call its findViewByIdCached, passing that same object as the owner
 * along with an id from R_2.id and the expected class. The receiver must therefore implement
 * AndroidExtensionsBase; an Activity or Fragment that does not fails with ClassCastException the
 * first time any of these properties is read.
 */
package kotlinx.android.synthetic.main.wf_sheet_room_service_select

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private form calls findViewByIdCached on itself with no cast, because the receiver already
 * has the base type.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() {
        // This is an unchecked as cast, so a receiver that does not implement
        // AndroidExtensionsBase throws ClassCastException here instead of yielding null.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

public val Fragment.dim_view: View
    get() {
        // The Fragment getter has the same body as the Activity one; the same base object is both
        // the method receiver and the first argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * Requested as FilletConstraintLayout, unlike the ConstraintLayout-typed View property of the same
 * name in the play-sheet package.
 */
public val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
    }

public val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.tv_service_select_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_service_select_title, TextView::class.java)

public val Activity.tv_service_select_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_service_select_title, TextView::class.java)
    }

public val Fragment.tv_service_select_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_service_select_title, TextView::class.java)
    }

private val AndroidExtensionsBase.iv_service_select_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_service_select_close, ImageView::class.java)

public val Activity.iv_service_select_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_service_select_close, ImageView::class.java)
    }

public val Fragment.iv_service_select_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_service_select_close, ImageView::class.java)
    }

private val AndroidExtensionsBase.ll_service_select_list: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_service_select_list, LinearLayout::class.java)

public val Activity.ll_service_select_list: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ll_service_select_list, LinearLayout::class.java)
    }

public val Fragment.ll_service_select_list: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ll_service_select_list, LinearLayout::class.java)
    }

/**
 * Despite the tv_ prefix, this id is requested as LinearLayout, so callers get LinearLayout
 * members and not TextView ones.
 */
private val AndroidExtensionsBase.tv_service_select_custom: LinearLayout
    get() = findViewByIdCached(this, R_2.id.tv_service_select_custom, LinearLayout::class.java)

public val Activity.tv_service_select_custom: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_service_select_custom, LinearLayout::class.java)
    }

public val Fragment.tv_service_select_custom: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        // Same cast precondition as the other Fragment getters: the Fragment itself must implement
        // AndroidExtensionsBase.
        return base.findViewByIdCached(base, R_2.id.tv_service_select_custom, LinearLayout::class.java)
    }
