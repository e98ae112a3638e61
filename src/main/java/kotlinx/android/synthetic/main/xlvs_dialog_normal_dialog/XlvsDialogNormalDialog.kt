/*
 * Exposes the views of one dialog layout as extension properties on Activity and Fragment. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with an
 * R_2 id and the expected view class. It also has two public getters that cast their receiver to
 * AndroidExtensionsBase and read that private getter. Any Activity or Fragment reading these
 * properties must therefore implement AndroidExtensionsBase, or the cast throws ClassCastException
 * on the first read.
 */
package kotlinx.android.synthetic.main.xlvs_dialog_normal_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Because this getter is private and inline, its body is copied into both public getters below,
 * and it cannot be used outside this file.
 */
private inline val AndroidExtensionsBase.iv_bg: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

/**
 * Every read repeats the cast and the findViewByIdCached call; whether the same view object comes
 * back each time is decided by that call.
 */
public val Activity.iv_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_bg

public val Fragment.iv_bg: ImageView
  get() = (this as AndroidExtensionsBase).iv_bg

private inline val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.dialog_msg: TextView
  get() = findViewByIdCached(this, R_2.id.dialog_msg, TextView::class.java)

public val Activity.dialog_msg: TextView
  get() = (this as AndroidExtensionsBase).dialog_msg

public val Fragment.dialog_msg: TextView
  get() = (this as AndroidExtensionsBase).dialog_msg

private inline val AndroidExtensionsBase.dialog_msg_only: TextView
  get() = findViewByIdCached(this, R_2.id.dialog_msg_only, TextView::class.java)

public val Activity.dialog_msg_only: TextView
  get() = (this as AndroidExtensionsBase).dialog_msg_only

public val Fragment.dialog_msg_only: TextView
  get() = (this as AndroidExtensionsBase).dialog_msg_only

/**
 * The class passed to the lookup matches the declared return type, here ConstraintLayout, as it
 * does for every property in this file.
 */
private inline val AndroidExtensionsBase.clAction: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clAction, ConstraintLayout::class.java)

public val Activity.clAction: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clAction

public val Fragment.clAction: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clAction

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

private inline val AndroidExtensionsBase.iv_close: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close

/**
 * Fragment getters cast the Fragment itself, not its root view, so the Fragment class must
 * implement AndroidExtensionsBase too.
 */
public val Fragment.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close
