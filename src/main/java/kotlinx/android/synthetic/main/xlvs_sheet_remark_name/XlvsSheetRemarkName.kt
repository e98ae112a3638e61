/*
 * Provides typed Activity and Fragment access to nine views: a title, an EditText, a close image,
 * two FilletTextView buttons and several containers. As with the red envelope accessors, each id
 * has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached. Each id also
 * has internal Activity and Fragment getters that cast the receiver and delegate to that getter.
 * Any Activity or Fragment reading these must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_remark_name

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * These ids come from com.cyvarel.live.roomsdk.base.R_2, not the room R_2 used by the other sheets.
 * R_2.id.content belongs to this module's id set, not android.R.id.content.
 */
private inline val AndroidExtensionsBase.content: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.content, ConstraintLayout::class.java)

/**
 * Named after its layout id rather than the rtContent used by the red envelope sheet, so code
 * moved between the two sheets must switch accessor names.
 */
internal val Activity.content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).content

internal val Fragment.content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).content

private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

internal val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

internal val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Typed as FilletConstraintLayout here, whereas the red envelope sheet's layout_sheet_dialog is a
 * plain ConstraintLayout. The two accessors sit in different packages, so the names do not clash.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

internal val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

internal val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

internal val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

internal val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.fl_content: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.fl_content, FilletConstraintLayout::class.java)

internal val Activity.fl_content: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fl_content

internal val Fragment.fl_content: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).fl_content

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

internal val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

internal val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

/**
 * Returns the EditText itself; reading its text and checking it are left to the caller.
 */
private inline val AndroidExtensionsBase.edt_name: EditText
    get() = findViewByIdCached(this, R_2.id.edt_name, EditText::class.java)

internal val Activity.edt_name: EditText
    get() = (this as AndroidExtensionsBase).edt_name

internal val Fragment.edt_name: EditText
    get() = (this as AndroidExtensionsBase).edt_name

/**
 * The property name mirrors R_2.id.tv_cancek. Renaming the property alone leaves the lookup
 * intact, but changing the id reference needs a matching id in R_2.
 */
private inline val AndroidExtensionsBase.tv_cancek: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_cancek, FilletTextView::class.java)

internal val Activity.tv_cancek: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_cancek

internal val Fragment.tv_cancek: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_cancek

/**
 * tv_sure uses the same FilletTextView class as tv_cancek; the class argument decides the declared
 * return type.
 */
private inline val AndroidExtensionsBase.tv_sure: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_sure, FilletTextView::class.java)

internal val Activity.tv_sure: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sure

internal val Fragment.tv_sure: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_sure
