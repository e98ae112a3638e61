/*
 * Gives Activity and Fragment receivers typed access to the views of an invite dialog layout. Each
 * view has a private inline AndroidExtensionsBase property that calls findViewByIdCached with its
 * R_2.id and class. Public Activity and Fragment properties cast the receiver to
 * AndroidExtensionsBase and read that private property. Because the private getter is inline, its
 * call is copied into each public getter, and every read runs it again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_invite_mic_up

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private and inline, so only the two public wrappers below use it. The receiver goes in as the
 * first argument of findViewByIdCached, together with the id and the target class.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

/**
 * The as cast throws ClassCastException at read time if the Activity is not an
 * AndroidExtensionsBase. The compiler cannot catch this because any Activity is accepted as a
 * receiver.
 */
public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * Fragments follow the same cast rule. These names are shared with the View properties in the view
 * package, and import and receiver type decide which one a call resolves to.
 */
public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.dialog_msg: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_msg, TextView::class.java)

public val Activity.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

public val Fragment.dialog_msg: TextView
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

/**
 * Resolved as FakeBoldTextView, so callers get that subtype rather than a plain TextView.
 */
private inline val AndroidExtensionsBase.tv_select_text: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_select_text, FakeBoldTextView::class.java)

public val Activity.tv_select_text: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_select_text

public val Fragment.tv_select_text: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_select_text

private inline val AndroidExtensionsBase.dialog_cancel: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)

public val Activity.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

public val Fragment.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

private inline val AndroidExtensionsBase.dialog_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)

public val Activity.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

public val Fragment.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm
