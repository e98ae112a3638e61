/*
 * Exposes each view of this menu item layout as an extension property on Activity and Fragment,
 * typed as the widget class it is looked up with. Every public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline getter, which calls findViewByIdCached with a
 * fixed numeric id and the expected class. The receiver must therefore implement
 * AndroidExtensionsBase, and the lookup call runs on every read of the property.
 */
package kotlinx.android.synthetic.main.layout_menu_item4

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * Each id and class pair is written only in the private inline getter, and the Activity and
 * Fragment variants both read it, so the two receivers always get the same id and class.
 */
private inline val AndroidExtensionsBase.iv_left: ImageView
  get() = findViewByIdCached(this, 2131364320, ImageView::class.java)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of the property.
 */
public val Activity.iv_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_left

/**
 * A Fragment receiver is cast the same way, so it must implement AndroidExtensionsBase too.
 */
public val Fragment.iv_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_left

private inline val AndroidExtensionsBase.tv_left: TextView
  get() = findViewByIdCached(this, 2131367022, TextView::class.java)

public val Activity.tv_left: TextView
  get() = (this as AndroidExtensionsBase).tv_left

public val Fragment.tv_left: TextView
  get() = (this as AndroidExtensionsBase).tv_left

private inline val AndroidExtensionsBase.tv_left_desc: TextView
  get() = findViewByIdCached(this, 2131367024, TextView::class.java)

public val Activity.tv_left_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_left_desc

public val Fragment.tv_left_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_left_desc

private inline val AndroidExtensionsBase.tv_right: TextView
  get() = findViewByIdCached(this, 2131367252, TextView::class.java)

public val Activity.tv_right: TextView
  get() = (this as AndroidExtensionsBase).tv_right

public val Fragment.tv_right: TextView
  get() = (this as AndroidExtensionsBase).tv_right

/**
 * The same id is declared as FilletTextView for tv_left_status in the layout_menu_item6 package,
 * so the type a caller gets depends on which package it imports.
 */
private inline val AndroidExtensionsBase.tv_left_status: FakeBoldTextView
  get() = findViewByIdCached(this, 2131367025, FakeBoldTextView::class.java)

public val Activity.tv_left_status: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_left_status

public val Fragment.tv_left_status: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).tv_left_status

private inline val AndroidExtensionsBase.webImageView: WebImageView
  get() = findViewByIdCached(this, 2131367866, WebImageView::class.java)

public val Activity.webImageView: WebImageView
  get() = (this as AndroidExtensionsBase).webImageView

public val Fragment.webImageView: WebImageView
  get() = (this as AndroidExtensionsBase).webImageView

private inline val AndroidExtensionsBase.iv_right2: AppCompatImageView
  get() = findViewByIdCached(this, 2131364466, AppCompatImageView::class.java)

public val Activity.iv_right2: AppCompatImageView
  get() = (this as AndroidExtensionsBase).iv_right2

public val Fragment.iv_right2: AppCompatImageView
  get() = (this as AndroidExtensionsBase).iv_right2

/**
 * iv_right and iv_right2 have neighbouring ids but different classes, RtlImageView and
 * AppCompatImageView; changing a class here changes the type callers receive without touching the
 * id.
 */
private inline val AndroidExtensionsBase.iv_right: RtlImageView
  get() = findViewByIdCached(this, 2131364465, RtlImageView::class.java)

public val Activity.iv_right: RtlImageView
  get() = (this as AndroidExtensionsBase).iv_right

public val Fragment.iv_right: RtlImageView
  get() = (this as AndroidExtensionsBase).iv_right
