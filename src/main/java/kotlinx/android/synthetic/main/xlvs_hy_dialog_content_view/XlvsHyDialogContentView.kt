/*
 * Exposes the views of a dialog content layout as typed properties on Activity and Fragment:
 * title, message, selection, cancel and confirm. The ids come from the base module's R_2, not the
 * room module's R_2 used by the room recommendation dialog. Each view has a private inline getter
 * on AndroidExtensionsBase that calls findViewByIdCached with the receiver, the id and the
 * expected class. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to it, so a receiver that does not implement it throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_content_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Three of the text views, tv_title, dialog_msg and tv_select_text, are typed FakeBoldTextView, so
 * callers get that class's members without casting.
 */
private inline val AndroidExtensionsBase.tv_title: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_title, FakeBoldTextView::class.java)



public val Activity.tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_title



public val Fragment.tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_title



private inline val AndroidExtensionsBase.dialog_msg: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.dialog_msg, FakeBoldTextView::class.java)



public val Activity.dialog_msg: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).dialog_msg



public val Fragment.dialog_msg: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).dialog_msg



private inline val AndroidExtensionsBase.ll_select: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_select, LinearLayout::class.java)



public val Activity.ll_select: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_select



public val Fragment.ll_select: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_select



private inline val AndroidExtensionsBase.iv_select: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_select, ImageView::class.java)



public val Activity.iv_select: ImageView
    get() = (this as AndroidExtensionsBase).iv_select



public val Fragment.iv_select: ImageView
    get() = (this as AndroidExtensionsBase).iv_select



private inline val AndroidExtensionsBase.tv_select_text: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_select_text, FakeBoldTextView::class.java)



public val Activity.tv_select_text: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_select_text



public val Fragment.tv_select_text: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_select_text



/**
 * Both dialog_cancel and dialog_confirm are typed FilletTextView, a different class from the
 * FakeBoldTextView views above.
 */
private inline val AndroidExtensionsBase.dialog_cancel: FilletTextView
    get() = findViewByIdCached(this, R_2.id.dialog_cancel, FilletTextView::class.java)



public val Activity.dialog_cancel: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_cancel



public val Fragment.dialog_cancel: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_cancel



private inline val AndroidExtensionsBase.dialog_confirm: FilletTextView
    get() = findViewByIdCached(this, R_2.id.dialog_confirm, FilletTextView::class.java)



public val Activity.dialog_confirm: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_confirm



/**
 * As with every Fragment getter here, the cast needs the Fragment itself to implement
 * AndroidExtensionsBase. It is not enough for its host Activity to implement it.
 */
public val Fragment.dialog_confirm: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_confirm
