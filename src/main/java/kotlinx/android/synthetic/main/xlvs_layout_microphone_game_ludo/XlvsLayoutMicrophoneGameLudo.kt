/*
 * Gives typed access to the views of one layout from any Activity or Fragment that also implements
 * AndroidExtensionsBase. Each view has three properties: a private one on AndroidExtensionsBase
 * that does the lookup, and public Activity and Fragment ones that cast the receiver and delegate
 * to it. Each lookup calls findViewByIdCached with the receiver, an id from R_2.id and the class
 * the caller expects. Callers need no setup order beyond what findViewByIdCached itself requires.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_game_ludo

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView

/**
 * Every lookup in this file takes this shape: the receiver, an id from R_2.id, and the Java class
 * matching the declared Kotlin type. Keep those last two in step when a view's type changes in the
 * layout, or the lookup and the property will disagree on the view's class.
 */
private val AndroidExtensionsBase.aaa: ConstraintLayout
	get() = findViewByIdCached(this, R_2.id.aaa, ConstraintLayout::class.java)

/**
 * The cast is unchecked beforehand, so an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException here rather than returning anything. The public getter then reads the
 * private property of the same name, because Kotlin resolves it on the cast AndroidExtensionsBase
 * type.
 */
val Activity.aaa: ConstraintLayout get() = (this as AndroidExtensionsBase).aaa

/**
 * The Fragment variant works the same way: the receiver itself must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
val Fragment.aaa: ConstraintLayout get() = (this as AndroidExtensionsBase).aaa

private val AndroidExtensionsBase.content_prepare: FilletConstraintLayout
	get() = findViewByIdCached(this, R_2.id.content_prepare, FilletConstraintLayout::class.java)

val Activity.content_prepare: FilletConstraintLayout get() = (this as AndroidExtensionsBase).content_prepare

val Fragment.content_prepare: FilletConstraintLayout get() = (this as AndroidExtensionsBase).content_prepare

/**
 * MicrophoneView is a project class, but the lookup treats it like any other view: only the id and
 * the requested class change.
 */
private val AndroidExtensionsBase.microphone_host: MicrophoneView
	get() = findViewByIdCached(this, R_2.id.microphone_host, MicrophoneView::class.java)

val Activity.microphone_host: MicrophoneView get() = (this as AndroidExtensionsBase).microphone_host

val Fragment.microphone_host: MicrophoneView get() = (this as AndroidExtensionsBase).microphone_host

/**
 * A new view needs all three declarations added together: a private lookup with its R_2 id and
 * class, plus an Activity and a Fragment getter that cast and delegate.
 */
private val AndroidExtensionsBase.layout_mic_line_1: LinearLayout
	get() = findViewByIdCached(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)

val Activity.layout_mic_line_1: LinearLayout get() = (this as AndroidExtensionsBase).layout_mic_line_1

val Fragment.layout_mic_line_1: LinearLayout get() = (this as AndroidExtensionsBase).layout_mic_line_1

private val AndroidExtensionsBase.iv_logo: ImageView
	get() = findViewByIdCached(this, R_2.id.iv_logo, ImageView::class.java)

val Activity.iv_logo: ImageView get() = (this as AndroidExtensionsBase).iv_logo

val Fragment.iv_logo: ImageView get() = (this as AndroidExtensionsBase).iv_logo

/**
 * This view and tv_mode_title below are looked up separately. Nothing in these getters ties a
 * child lookup to its parent layout, so each resolves from the receiver alone.
 */
private val AndroidExtensionsBase.cl_mode: FilletConstraintLayout
	get() = findViewByIdCached(this, R_2.id.cl_mode, FilletConstraintLayout::class.java)

val Activity.cl_mode: FilletConstraintLayout get() = (this as AndroidExtensionsBase).cl_mode

val Fragment.cl_mode: FilletConstraintLayout get() = (this as AndroidExtensionsBase).cl_mode

private val AndroidExtensionsBase.tv_mode_title: FilletTextView
	get() = findViewByIdCached(this, R_2.id.tv_mode_title, FilletTextView::class.java)

val Activity.tv_mode_title: FilletTextView get() = (this as AndroidExtensionsBase).tv_mode_title

val Fragment.tv_mode_title: FilletTextView get() = (this as AndroidExtensionsBase).tv_mode_title

private val AndroidExtensionsBase.iv_mode_setting: ImageView
	get() = findViewByIdCached(this, R_2.id.iv_mode_setting, ImageView::class.java)

val Activity.iv_mode_setting: ImageView get() = (this as AndroidExtensionsBase).iv_mode_setting

val Fragment.iv_mode_setting: ImageView get() = (this as AndroidExtensionsBase).iv_mode_setting

/**
 * tv_mode_left, tv_mode_center and tv_mode_right share the FilletTextView type and differ only in
 * their ids. Swapping an id swaps which view a caller gets, with no type error to warn of it.
 */
private val AndroidExtensionsBase.tv_mode_left: FilletTextView
	get() = findViewByIdCached(this, R_2.id.tv_mode_left, FilletTextView::class.java)

val Activity.tv_mode_left: FilletTextView get() = (this as AndroidExtensionsBase).tv_mode_left

val Fragment.tv_mode_left: FilletTextView get() = (this as AndroidExtensionsBase).tv_mode_left

private val AndroidExtensionsBase.tv_mode_center: FilletTextView
	get() = findViewByIdCached(this, R_2.id.tv_mode_center, FilletTextView::class.java)

val Activity.tv_mode_center: FilletTextView get() = (this as AndroidExtensionsBase).tv_mode_center

val Fragment.tv_mode_center: FilletTextView get() = (this as AndroidExtensionsBase).tv_mode_center

private val AndroidExtensionsBase.tv_mode_right: FilletTextView
	get() = findViewByIdCached(this, R_2.id.tv_mode_right, FilletTextView::class.java)

val Activity.tv_mode_right: FilletTextView get() = (this as AndroidExtensionsBase).tv_mode_right

val Fragment.tv_mode_right: FilletTextView get() = (this as AndroidExtensionsBase).tv_mode_right

/**
 * Every getter here is a computed property with no backing field, so each read calls
 * findViewByIdCached again rather than storing a result in this file.
 */
private val AndroidExtensionsBase.ll_prepare: LinearLayout
	get() = findViewByIdCached(this, R_2.id.ll_prepare, LinearLayout::class.java)

val Activity.ll_prepare: LinearLayout get() = (this as AndroidExtensionsBase).ll_prepare

val Fragment.ll_prepare: LinearLayout get() = (this as AndroidExtensionsBase).ll_prepare

/**
 * btn_exit, btn_prepare, btn_share and btn_retry all request Button::class.java. A layout view
 * under one of these ids that is not a Button fails in findViewByIdCached or at the cast it
 * performs, not at compile time.
 */
private val AndroidExtensionsBase.btn_exit: Button
	get() = findViewByIdCached(this, R_2.id.btn_exit, Button::class.java)

val Activity.btn_exit: Button get() = (this as AndroidExtensionsBase).btn_exit

val Fragment.btn_exit: Button get() = (this as AndroidExtensionsBase).btn_exit

private val AndroidExtensionsBase.btn_prepare: Button
	get() = findViewByIdCached(this, R_2.id.btn_prepare, Button::class.java)

val Activity.btn_prepare: Button get() = (this as AndroidExtensionsBase).btn_prepare

val Fragment.btn_prepare: Button get() = (this as AndroidExtensionsBase).btn_prepare

private val AndroidExtensionsBase.btn_share: Button
	get() = findViewByIdCached(this, R_2.id.btn_share, Button::class.java)

val Activity.btn_share: Button get() = (this as AndroidExtensionsBase).btn_share

val Fragment.btn_share: Button get() = (this as AndroidExtensionsBase).btn_share

/**
 * tv_error is declared as a plain TextView, unlike the FilletTextView properties, so callers get
 * only the TextView API through it.
 */
private val AndroidExtensionsBase.tv_error: TextView
	get() = findViewByIdCached(this, R_2.id.tv_error, TextView::class.java)

val Activity.tv_error: TextView get() = (this as AndroidExtensionsBase).tv_error

val Fragment.tv_error: TextView get() = (this as AndroidExtensionsBase).tv_error

private val AndroidExtensionsBase.btn_retry: Button
	get() = findViewByIdCached(this, R_2.id.btn_retry, Button::class.java)

val Activity.btn_retry: Button get() = (this as AndroidExtensionsBase).btn_retry

val Fragment.btn_retry: Button get() = (this as AndroidExtensionsBase).btn_retry

private val AndroidExtensionsBase.iv_prepare_setting: ImageView
	get() = findViewByIdCached(this, R_2.id.iv_prepare_setting, ImageView::class.java)

val Activity.iv_prepare_setting: ImageView get() = (this as AndroidExtensionsBase).iv_prepare_setting

val Fragment.iv_prepare_setting: ImageView get() = (this as AndroidExtensionsBase).iv_prepare_setting

/**
 * content_run is a FilletLinearLayout, while content_run_bar below is a FilletConstraintLayout.
 * Each property's declared type must match the class passed in its own lookup.
 */
private val AndroidExtensionsBase.content_run: FilletLinearLayout
	get() = findViewByIdCached(this, R_2.id.content_run, FilletLinearLayout::class.java)

val Activity.content_run: FilletLinearLayout get() = (this as AndroidExtensionsBase).content_run

val Fragment.content_run: FilletLinearLayout get() = (this as AndroidExtensionsBase).content_run

/**
 * Like the others, this lookup depends on R_2.id.content_run_bar existing in the generated R_2
 * class. A missing id is a compile error, not a runtime null.
 */
private val AndroidExtensionsBase.content_run_bar: FilletConstraintLayout
	get() = findViewByIdCached(this, R_2.id.content_run_bar, FilletConstraintLayout::class.java)

val Activity.content_run_bar: FilletConstraintLayout get() = (this as AndroidExtensionsBase).content_run_bar

val Fragment.content_run_bar: FilletConstraintLayout get() = (this as AndroidExtensionsBase).content_run_bar

private val AndroidExtensionsBase.iv_game_over: ImageView
	get() = findViewByIdCached(this, R_2.id.iv_game_over, ImageView::class.java)

val Activity.iv_game_over: ImageView get() = (this as AndroidExtensionsBase).iv_game_over

val Fragment.iv_game_over: ImageView get() = (this as AndroidExtensionsBase).iv_game_over

private val AndroidExtensionsBase.iv_game_setting: ImageView
	get() = findViewByIdCached(this, R_2.id.iv_game_setting, ImageView::class.java)

val Activity.iv_game_setting: ImageView get() = (this as AndroidExtensionsBase).iv_game_setting

val Fragment.iv_game_setting: ImageView get() = (this as AndroidExtensionsBase).iv_game_setting

/**
 * tv_model and tv_mode_title are separate ids, both requested as FilletTextView. Mixing up the two
 * names returns the other view without any error.
 */
private val AndroidExtensionsBase.tv_model: FilletTextView
	get() = findViewByIdCached(this, R_2.id.tv_model, FilletTextView::class.java)

/**
 * This is the Activity getter for tv_model, and it relies on the same cast as the others: the
 * receiver must also be an AndroidExtensionsBase.
 */
val Activity.tv_model: FilletTextView get() = (this as AndroidExtensionsBase).tv_model

val Fragment.tv_model: FilletTextView get() = (this as AndroidExtensionsBase).tv_model
