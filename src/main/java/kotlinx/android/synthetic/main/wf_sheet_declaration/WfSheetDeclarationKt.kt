/*
 * Gives Activities and Fragments typed properties for the views of one layout, one id each,
 * declared three times: privately on AndroidExtensionsBase and publicly on Activity and on
 * Fragment. The public getters cast their receiver to AndroidExtensionsBase and call its
 * findViewByIdCached with that same base as both receiver and first argument, plus an id from R_2
 * and the expected widget class. Every getter is inline and has no backing field, so anything kept
 * between reads lives in whatever findViewByIdCached holds on the base. Reading any public
 * property requires the receiver itself to implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_sheet_declaration

import android.app.Activity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Here the receiver already is an AndroidExtensionsBase, so no cast is needed and `this` is both
 * the object called on and the first argument.
 */
private val AndroidExtensionsBase.`root_layout`: FrameLayout
  inline get() = findViewByIdCached(this, R_2.id.root_layout, FrameLayout::class.java)

public val Activity.`root_layout`: FrameLayout
  inline get() {
    // `as` is checked at run time: an Activity that does not implement AndroidExtensionsBase
    // compiles fine but throws ClassCastException on the first read of any of these properties.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.root_layout, FrameLayout::class.java)
  }

public val Fragment.`root_layout`: FrameLayout
  inline get() {
    // The Fragment itself is cast, not its host Activity, so the Fragment subclass must implement
    // AndroidExtensionsBase even when its Activity already does.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.root_layout, FrameLayout::class.java)
  }

private val AndroidExtensionsBase.`layout_content`: FilletConstraintLayout
  inline get() = findViewByIdCached(this, R_2.id.layout_content, FilletConstraintLayout::class.java)

/**
 * The three declarations for one id have the same body; when an id or widget type changes, edit
 * all three together or the variants will return different types.
 */
public val Activity.`layout_content`: FilletConstraintLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_content, FilletConstraintLayout::class.java)
  }

public val Fragment.`layout_content`: FilletConstraintLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_content, FilletConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.`tv_title`: TextView
  inline get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

/**
 * Because this public getter is inline, the cast and lookup are copied into the calling code, so a
 * change to this body reaches callers only once they are recompiled.
 */
public val Activity.`tv_title`: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
  }

public val Fragment.`tv_title`: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
  }

/**
 * Declared as AppCompatImageView, while iv_declaration_input_bg is a plain ImageView; each
 * declared type has to fit the widget the layout actually holds for that id.
 */
private val AndroidExtensionsBase.`iv_close`: AppCompatImageView
  inline get() = findViewByIdCached(this, R_2.id.iv_close, AppCompatImageView::class.java)

public val Activity.`iv_close`: AppCompatImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_close, AppCompatImageView::class.java)
  }

public val Fragment.`iv_close`: AppCompatImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_close, AppCompatImageView::class.java)
  }

/**
 * Returned as FilletTextView rather than TextView, so callers reach that widget's own API directly
 * instead of casting.
 */
private val AndroidExtensionsBase.`tv_send`: FilletTextView
  inline get() = findViewByIdCached(this, R_2.id.tv_send, FilletTextView::class.java)

public val Activity.`tv_send`: FilletTextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_send, FilletTextView::class.java)
  }

public val Fragment.`tv_send`: FilletTextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_send, FilletTextView::class.java)
  }

private val AndroidExtensionsBase.`iv_declaration_input_bg`: ImageView
  inline get() = findViewByIdCached(this, R_2.id.iv_declaration_input_bg, ImageView::class.java)

public val Activity.`iv_declaration_input_bg`: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_declaration_input_bg, ImageView::class.java)
  }

public val Fragment.`iv_declaration_input_bg`: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_declaration_input_bg, ImageView::class.java)
  }

private val AndroidExtensionsBase.`et_declaration_input`: AppCompatEditText
  inline get() = findViewByIdCached(this, R_2.id.et_declaration_input, AppCompatEditText::class.java)

/**
 * AppCompatEditText exposes its text as a nullable Editable, so callers reading the entered text
 * or its length need a null check.
 */
public val Activity.`et_declaration_input`: AppCompatEditText
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.et_declaration_input, AppCompatEditText::class.java)
  }

public val Fragment.`et_declaration_input`: AppCompatEditText
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.et_declaration_input, AppCompatEditText::class.java)
  }

/**
 * This id is camelCase among snake_case ids; the property name copies the id exactly, so renaming
 * one without the other breaks every caller.
 */
private val AndroidExtensionsBase.`inputLength`: TextView
  inline get() = findViewByIdCached(this, R_2.id.inputLength, TextView::class.java)

public val Activity.`inputLength`: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.inputLength, TextView::class.java)
  }

public val Fragment.`inputLength`: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.inputLength, TextView::class.java)
  }

private val AndroidExtensionsBase.`tv_target_title`: TextView
  inline get() = findViewByIdCached(this, R_2.id.tv_target_title, TextView::class.java)

public val Activity.`tv_target_title`: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_target_title, TextView::class.java)
  }

public val Fragment.`tv_target_title`: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_target_title, TextView::class.java)
  }

/**
 * Typed as CheckBox, so callers can read isChecked or attach a listener without casting; each such
 * read goes through the cast and lookup again.
 */
private val AndroidExtensionsBase.`cb_declaration_agree`: CheckBox
  inline get() = findViewByIdCached(this, R_2.id.cb_declaration_agree, CheckBox::class.java)

public val Activity.`cb_declaration_agree`: CheckBox
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.cb_declaration_agree, CheckBox::class.java)
  }

public val Fragment.`cb_declaration_agree`: CheckBox
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.cb_declaration_agree, CheckBox::class.java)
  }

private val AndroidExtensionsBase.`tv_target_user`: TextView
  inline get() = findViewByIdCached(this, R_2.id.tv_target_user, TextView::class.java)

public val Activity.`tv_target_user`: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_target_user, TextView::class.java)
  }

public val Fragment.`tv_target_user`: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tv_target_user, TextView::class.java)
  }

/**
 * Shares FilletConstraintLayout with layout_content, so code written against that container type
 * works on both.
 */
private val AndroidExtensionsBase.`layout_target_id_input`: FilletConstraintLayout
  inline get() = findViewByIdCached(this, R_2.id.layout_target_id_input, FilletConstraintLayout::class.java)

public val Activity.`layout_target_id_input`: FilletConstraintLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_target_id_input, FilletConstraintLayout::class.java)
  }

public val Fragment.`layout_target_id_input`: FilletConstraintLayout
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_target_id_input, FilletConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.`et_target_id_input`: AppCompatEditText
  inline get() = findViewByIdCached(this, R_2.id.et_target_id_input, AppCompatEditText::class.java)

/**
 * The class argument is what the lookup receives to type its result, so it must name the same
 * class as the property's declared type.
 */
public val Activity.`et_target_id_input`: AppCompatEditText
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.et_target_id_input, AppCompatEditText::class.java)
  }

/**
 * Nothing in these getters checks whether the Fragment's views exist yet or have been torn down; a
 * read at the wrong moment yields whatever findViewByIdCached returns then.
 */
public val Fragment.`et_target_id_input`: AppCompatEditText
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.et_target_id_input, AppCompatEditText::class.java)
  }
