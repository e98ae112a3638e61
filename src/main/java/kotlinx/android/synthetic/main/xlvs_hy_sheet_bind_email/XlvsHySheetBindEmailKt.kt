/*
 * Activity and Fragment get typed access to views whose ids come from
 * com.cyvarel.live.roomsdk.base.R_2. For each id, a private inline accessor on
 * AndroidExtensionsBase calls findViewByIdCached. A public Activity getter and a public Fragment
 * getter cast their receiver to that interface and reuse the accessor.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_bind_email

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * This accessor is private and inline, so it is expanded into the two public getters below it and
 * cannot be seen outside this file.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
	get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so reading this from an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.layout_sheet_dialog: FilletConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * The receiver is the androidx Fragment, which must also implement AndroidExtensionsBase for this
 * cast to succeed.
 */
public val Fragment.layout_sheet_dialog: FilletConstraintLayout
	get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.clContent: FilletConstraintLayout
	get() = findViewByIdCached(this, R_2.id.clContent, FilletConstraintLayout::class.java)

public val Activity.clContent: FilletConstraintLayout
	get() = (this as AndroidExtensionsBase).clContent

public val Fragment.clContent: FilletConstraintLayout
	get() = (this as AndroidExtensionsBase).clContent

private inline val AndroidExtensionsBase.ivClose: ImageView
	get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

public val Activity.ivClose: ImageView
	get() = (this as AndroidExtensionsBase).ivClose

public val Fragment.ivClose: ImageView
	get() = (this as AndroidExtensionsBase).ivClose

private inline val AndroidExtensionsBase.tvTitle: FilletTextView
	get() = findViewByIdCached(this, R_2.id.tvTitle, FilletTextView::class.java)

public val Activity.tvTitle: FilletTextView
	get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: FilletTextView
	get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvHint: TextView
	get() = findViewByIdCached(this, R_2.id.tvHint, TextView::class.java)

public val Activity.tvHint: TextView
	get() = (this as AndroidExtensionsBase).tvHint

public val Fragment.tvHint: TextView
	get() = (this as AndroidExtensionsBase).tvHint

private inline val AndroidExtensionsBase.tvGoBind: FilletTextView
	get() = findViewByIdCached(this, R_2.id.tvGoBind, FilletTextView::class.java)

public val Activity.tvGoBind: FilletTextView
	get() = (this as AndroidExtensionsBase).tvGoBind

/**
 * Every id here follows the same three steps: private accessor, Activity getter, Fragment getter.
 * A new view needs all three.
 */
public val Fragment.tvGoBind: FilletTextView
	get() = (this as AndroidExtensionsBase).tvGoBind
