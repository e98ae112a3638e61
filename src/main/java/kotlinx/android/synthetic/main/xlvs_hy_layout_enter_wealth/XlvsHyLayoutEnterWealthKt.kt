/*
 * Gives Activity and Fragment five typed view properties (iv_bg, iv_icon, tv_level, tv_name,
 * viewLine), with ids taken from the room module's R_2. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, the id and the widget
 * class, so the Activity or Fragment must implement that interface. The private
 * AndroidExtensionsBase variants make the same call with the implicit receiver. The .view package
 * holds View-receiver versions of these lookups.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_enter_wealth

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This is declared on AndroidExtensionsBase itself, so no cast is needed. Being private, it can
 * only be reached from code in this file.
 */
private val AndroidExtensionsBase.`iv_bg`: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
        get() = findViewByIdCached(this, `R_2`.`id`.`iv_bg`, FilletImageView::class.java)

/**
 * The cast is checked only at run time. Reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
val Activity.`iv_bg`: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`iv_bg`, FilletImageView::class.java)

/**
 * The Fragment itself, not its root view, is passed as the first argument. The same cast rule
 * applies, so a Fragment that does not implement AndroidExtensionsBase fails on first access.
 */
val Fragment.`iv_bg`: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`iv_bg`, FilletImageView::class.java)

private val AndroidExtensionsBase.`iv_icon`: com.cyvarel.live.base.biz.widget.WebImageView
        get() = findViewByIdCached(this, `R_2`.`id`.`iv_icon`, WebImageView::class.java)

val Activity.`iv_icon`: com.cyvarel.live.base.biz.widget.WebImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`iv_icon`, WebImageView::class.java)

val Fragment.`iv_icon`: com.cyvarel.live.base.biz.widget.WebImageView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`iv_icon`, WebImageView::class.java)

/**
 * tv_level is declared as StrokeTextView. If the widget in the layout changes, the class argument
 * and the declared type must change together.
 */
private val AndroidExtensionsBase.`tv_level`: com.cyvarel.live.base.biz.widget.StrokeTextView
        get() = findViewByIdCached(this, `R_2`.`id`.`tv_level`, StrokeTextView::class.java)

val Activity.`tv_level`: com.cyvarel.live.base.biz.widget.StrokeTextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`tv_level`, StrokeTextView::class.java)

val Fragment.`tv_level`: com.cyvarel.live.base.biz.widget.StrokeTextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`tv_level`, StrokeTextView::class.java)

private val AndroidExtensionsBase.`tv_name`: android.widget.TextView
        get() = findViewByIdCached(this, `R_2`.`id`.`tv_name`, TextView::class.java)

val Activity.`tv_name`: android.widget.TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`tv_name`, TextView::class.java)

val Fragment.`tv_name`: android.widget.TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`tv_name`, TextView::class.java)

/**
 * Typed as plain View, so any widget carrying this id fits the declared type.
 */
private val AndroidExtensionsBase.`viewLine`: android.view.View
        get() = findViewByIdCached(this, `R_2`.`id`.`viewLine`, View::class.java)

val Activity.`viewLine`: android.view.View
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`viewLine`, View::class.java)

val Fragment.`viewLine`: android.view.View
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`viewLine`, View::class.java)
