/*
 * Gives Activity and Fragment receivers typed properties for the children of the third menu-row
 * layout. Each public getter casts its receiver to AndroidExtensionsBase and calls that type's
 * findViewByIdCached. It passes the receiver, an ID from com.wdwd.wfx.comment.R and a class
 * literal equal to the property type. Each ID has three declarations: a private one on
 * AndroidExtensionsBase and public ones for Activity and Fragment, chosen by the receiver's static
 * type. A host Activity or Fragment must implement AndroidExtensionsBase, because the cast uses as
 * and throws ClassCastException otherwise.
 */
package kotlinx.android.synthetic.main.layout_menu_item3

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Private, so visible only inside this file, and it calls findViewByIdCached on its own receiver
 * with no cast.
 */
private val AndroidExtensionsBase.iv_left: ImageView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.iv_left,
      android.widget.ImageView::class.java);

/**
 * Reading this on an Activity that is not an AndroidExtensionsBase throws ClassCastException
 * before any lookup runs.
 */
public val Activity.iv_left: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.iv_left,
      android.widget.ImageView::class.java);

/**
 * Same cast rule as the Activity form, and the Fragment itself, not a view of it, is what reaches
 * findViewByIdCached.
 */
public val Fragment.iv_left: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.iv_left,
      android.widget.ImageView::class.java);

/**
 * In this layout the left text is a FakeBoldTextView, whereas the layout_menu_item view properties
 * type tv_left as TextView. Moving a caller between the two layouts changes the static type it
 * gets.
 */
private val AndroidExtensionsBase.tv_left: FakeBoldTextView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

public val Activity.tv_left: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

public val Fragment.tv_left: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

private val AndroidExtensionsBase.tv_left_desc: FakeBoldTextView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left_desc,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

public val Activity.tv_left_desc: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left_desc,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

public val Fragment.tv_left_desc: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left_desc,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

/**
 * Has no counterpart in the layout_menu_item properties, and it is a plain TextView, unlike the
 * FakeBoldTextView fields around it.
 */
private val AndroidExtensionsBase.tv_left_bottom_desc: TextView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left_bottom_desc,
      android.widget.TextView::class.java);

public val Activity.tv_left_bottom_desc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left_bottom_desc,
      android.widget.TextView::class.java);

public val Fragment.tv_left_bottom_desc: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left_bottom_desc,
      android.widget.TextView::class.java);

private val AndroidExtensionsBase.tv_right: FakeBoldTextView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_right,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

public val Activity.tv_right: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_right,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

public val Fragment.tv_right: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_right,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

private val AndroidExtensionsBase.webImageView: WebImageView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.webImageView,
      com.cyvarel.live.base.biz.widget.WebImageView::class.java);

/**
 * Activity and Fragment forms pass the same ID and class, and only the receiver handed to
 * findViewByIdCached differs.
 */
public val Activity.webImageView: WebImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.wdwd.wfx.comment.R.id.webImageView, com.cyvarel.live.base.biz.widget.WebImageView::class.java);

public val Fragment.webImageView: WebImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.wdwd.wfx.comment.R.id.webImageView, com.cyvarel.live.base.biz.widget.WebImageView::class.java);

private val AndroidExtensionsBase.tv_left_status: FilletTextView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.tv_left_status,
      com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java);

/**
 * tv_left_status is a FilletTextView here and in both View-receiver files, so code typed to
 * FilletTextView can take it from any of them.
 */
public val Activity.tv_left_status: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.wdwd.wfx.comment.R.id.tv_left_status,
      com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java);

public val Fragment.tv_left_status: FilletTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.wdwd.wfx.comment.R.id.tv_left_status,
      com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java);

private val AndroidExtensionsBase.iv_right2: AppCompatImageView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.iv_right2,
      androidx.appcompat.widget.AppCompatImageView::class.java);

/**
 * Declared as AppCompatImageView, a narrower type than iv_left's ImageView. Keep the class literal
 * and the declared type in step if the layout widget changes.
 */
public val Activity.iv_right2: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.wdwd.wfx.comment.R.id.iv_right2, androidx.appcompat.widget.AppCompatImageView::class.java);

public val Fragment.iv_right2: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      com.wdwd.wfx.comment.R.id.iv_right2, androidx.appcompat.widget.AppCompatImageView::class.java);

private val AndroidExtensionsBase.iv_right: RtlImageView
  get() = findViewByIdCached(this, com.wdwd.wfx.comment.R.id.iv_right,
      com.cyvarel.live.base.biz.widget.RtlImageView::class.java);

/**
 * The right icon is an RtlImageView in every layout shown, for Activity, Fragment and View
 * receivers alike.
 */
public val Activity.iv_right: RtlImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.iv_right,
      com.cyvarel.live.base.biz.widget.RtlImageView::class.java);

/**
 * Last Fragment property. Adding a child ID to the layout means adding a private, Activity and
 * Fragment trio in this same pattern.
 */
public val Fragment.iv_right: RtlImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.wdwd.wfx.comment.R.id.iv_right,
      com.cyvarel.live.base.biz.widget.RtlImageView::class.java);
