/*
 * Lets an Activity or a Fragment reach the views of the announcement sheet as typed properties: a
 * dim overlay, the rounded dialog container, edit and close icons, a save button, and two
 * RtlEditText fields for title and description. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls that object's findViewByIdCached with itself, an R_2 id and the
 * wanted class. An Activity or Fragment that does not implement AndroidExtensionsBase therefore
 * fails with ClassCastException on first access. The properties store nothing themselves, so any
 * reuse of looked-up views is up to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_announcement

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This form is for receivers already typed as AndroidExtensionsBase, so it needs no cast, and it
 * is visible only inside this file.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)
/**
 * The unchecked cast is the only check on the receiver. After it, the call goes through the same
 * findViewByIdCached as the Fragment form below.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)
/**
 * This is the Fragment form of the same lookup, and it passes the Fragment itself, not its view,
 * as the first argument.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
val Activity.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
val Fragment.layout_sheet_dialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.iv_announcement_edit: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_announcement_edit, ImageView::class.java)
val Activity.iv_announcement_edit: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_announcement_edit, ImageView::class.java)
val Fragment.iv_announcement_edit: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_announcement_edit, ImageView::class.java)

private val AndroidExtensionsBase.tv_save: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_save, FilletTextView::class.java)
val Activity.tv_save: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_save, FilletTextView::class.java)
val Fragment.tv_save: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_save, FilletTextView::class.java)

private val AndroidExtensionsBase.iv_announcement_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_announcement_close, ImageView::class.java)
val Activity.iv_announcement_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_announcement_close, ImageView::class.java)
val Fragment.iv_announcement_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_announcement_close, ImageView::class.java)

/**
 * Both text fields share the RtlEditText type, so their getters differ only in the id they pass.
 * Swapping the ids would still compile but would bind the wrong field.
 */
private val AndroidExtensionsBase.et_announcement_title: RtlEditText
    get() = findViewByIdCached(this, R_2.id.et_announcement_title, RtlEditText::class.java)
val Activity.et_announcement_title: RtlEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.et_announcement_title, RtlEditText::class.java)
val Fragment.et_announcement_title: RtlEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.et_announcement_title, RtlEditText::class.java)

private val AndroidExtensionsBase.et_announcement_desc: RtlEditText
    get() = findViewByIdCached(this, R_2.id.et_announcement_desc, RtlEditText::class.java)
val Activity.et_announcement_desc: RtlEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.et_announcement_desc, RtlEditText::class.java)
val Fragment.et_announcement_desc: RtlEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.et_announcement_desc, RtlEditText::class.java)
