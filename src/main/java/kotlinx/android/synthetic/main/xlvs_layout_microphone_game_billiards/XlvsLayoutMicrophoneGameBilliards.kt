/*
 * Gives Activities and Fragments typed, named access to the views of the billiards game microphone
 * layout. Each view has three properties: a private one on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, an R_2 id and the expected class, and internal Activity
 * and Fragment ones that cast their receiver to AndroidExtensionsBase and forward to it. Internal
 * visibility keeps the Activity and Fragment forms within this module.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_game_billiards

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView
import com.cyvarel.live.roomsdk.room.biz.mic.game.BilliardsGameLayout

/**
 * The only place this view's id and class are bound; both forwarding properties below read through
 * it, so a change to the view's class in the layout means updating this class literal and all
 * three declared types.
 */
private val AndroidExtensionsBase.content_prepare: FilletConstraintLayout
  inline get() = findViewByIdCached(this, R_2.id.content_prepare, FilletConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time: the receiver must implement AndroidExtensionsBase, or the
 * read throws ClassCastException. Nothing is stored, so each read repeats the cast and the lookup.
 */
internal val Activity.content_prepare: FilletConstraintLayout
  inline get() = (this as AndroidExtensionsBase).content_prepare

/**
 * The Fragment itself, not its host Activity, is passed on as the receiver of the lookup.
 */
internal val Fragment.content_prepare: FilletConstraintLayout
  inline get() = (this as AndroidExtensionsBase).content_prepare

/**
 * Returned as MicrophoneView, the app's own class, so its API is reachable without a further cast.
 */
private val AndroidExtensionsBase.microphone_host: MicrophoneView
  inline get() = findViewByIdCached(this, R_2.id.microphone_host, MicrophoneView::class.java)

internal val Activity.microphone_host: MicrophoneView
  inline get() = (this as AndroidExtensionsBase).microphone_host

internal val Fragment.microphone_host: MicrophoneView
  inline get() = (this as AndroidExtensionsBase).microphone_host

private val AndroidExtensionsBase.layout_mic_line_1: LinearLayout
  inline get() = findViewByIdCached(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)

internal val Activity.layout_mic_line_1: LinearLayout
  inline get() = (this as AndroidExtensionsBase).layout_mic_line_1

internal val Fragment.layout_mic_line_1: LinearLayout
  inline get() = (this as AndroidExtensionsBase).layout_mic_line_1

private val AndroidExtensionsBase.ll_prepare: LinearLayout
  inline get() = findViewByIdCached(this, R_2.id.ll_prepare, LinearLayout::class.java)

internal val Activity.ll_prepare: LinearLayout
  inline get() = (this as AndroidExtensionsBase).ll_prepare

internal val Fragment.ll_prepare: LinearLayout
  inline get() = (this as AndroidExtensionsBase).ll_prepare

/**
 * btn_exit, btn_prepare, btn_share and btn_retry all come back as Button, so click listeners
 * attach directly to the result.
 */
private val AndroidExtensionsBase.btn_exit: Button
  inline get() = findViewByIdCached(this, R_2.id.btn_exit, Button::class.java)

internal val Activity.btn_exit: Button
  inline get() = (this as AndroidExtensionsBase).btn_exit

internal val Fragment.btn_exit: Button
  inline get() = (this as AndroidExtensionsBase).btn_exit

private val AndroidExtensionsBase.btn_prepare: Button
  inline get() = findViewByIdCached(this, R_2.id.btn_prepare, Button::class.java)

internal val Activity.btn_prepare: Button
  inline get() = (this as AndroidExtensionsBase).btn_prepare

internal val Fragment.btn_prepare: Button
  inline get() = (this as AndroidExtensionsBase).btn_prepare

private val AndroidExtensionsBase.btn_share: Button
  inline get() = findViewByIdCached(this, R_2.id.btn_share, Button::class.java)

internal val Activity.btn_share: Button
  inline get() = (this as AndroidExtensionsBase).btn_share

internal val Fragment.btn_share: Button
  inline get() = (this as AndroidExtensionsBase).btn_share

/**
 * Only looks the view up; showing, hiding or setting the error text is left to the caller.
 */
private val AndroidExtensionsBase.tv_error: TextView
  inline get() = findViewByIdCached(this, R_2.id.tv_error, TextView::class.java)

internal val Activity.tv_error: TextView
  inline get() = (this as AndroidExtensionsBase).tv_error

internal val Fragment.tv_error: TextView
  inline get() = (this as AndroidExtensionsBase).tv_error

private val AndroidExtensionsBase.btn_retry: Button
  inline get() = findViewByIdCached(this, R_2.id.btn_retry, Button::class.java)

internal val Activity.btn_retry: Button
  inline get() = (this as AndroidExtensionsBase).btn_retry

internal val Fragment.btn_retry: Button
  inline get() = (this as AndroidExtensionsBase).btn_retry

private val AndroidExtensionsBase.iv_prepare_setting: ImageView
  inline get() = findViewByIdCached(this, R_2.id.iv_prepare_setting, ImageView::class.java)

internal val Activity.iv_prepare_setting: ImageView
  inline get() = (this as AndroidExtensionsBase).iv_prepare_setting

internal val Fragment.iv_prepare_setting: ImageView
  inline get() = (this as AndroidExtensionsBase).iv_prepare_setting

/**
 * The game surface comes back as BilliardsGameLayout; if the layout swaps it for another class,
 * this literal and the declared types must follow.
 */
private val AndroidExtensionsBase.content_run: BilliardsGameLayout
  inline get() = findViewByIdCached(this, R_2.id.content_run, BilliardsGameLayout::class.java)

internal val Activity.content_run: BilliardsGameLayout
  inline get() = (this as AndroidExtensionsBase).content_run

internal val Fragment.content_run: BilliardsGameLayout
  inline get() = (this as AndroidExtensionsBase).content_run

/**
 * Same class as content_prepare but a different id, so the two are separate views found by
 * separate lookups.
 */
private val AndroidExtensionsBase.content_run_bar: FilletConstraintLayout
  inline get() = findViewByIdCached(this, R_2.id.content_run_bar, FilletConstraintLayout::class.java)

internal val Activity.content_run_bar: FilletConstraintLayout
  inline get() = (this as AndroidExtensionsBase).content_run_bar

internal val Fragment.content_run_bar: FilletConstraintLayout
  inline get() = (this as AndroidExtensionsBase).content_run_bar

private val AndroidExtensionsBase.iv_game_over: ImageView
  inline get() = findViewByIdCached(this, R_2.id.iv_game_over, ImageView::class.java)

internal val Activity.iv_game_over: ImageView
  inline get() = (this as AndroidExtensionsBase).iv_game_over

internal val Fragment.iv_game_over: ImageView
  inline get() = (this as AndroidExtensionsBase).iv_game_over

/**
 * Distinct id from iv_prepare_setting, so the two settings images are separate views.
 */
private val AndroidExtensionsBase.iv_game_setting: ImageView
  inline get() = findViewByIdCached(this, R_2.id.iv_game_setting, ImageView::class.java)

internal val Activity.iv_game_setting: ImageView
  inline get() = (this as AndroidExtensionsBase).iv_game_setting

/**
 * Like every Fragment form here, it reads through the private base property above, so changing the
 * id there changes it for both receivers.
 */
internal val Fragment.iv_game_setting: ImageView
  inline get() = (this as AndroidExtensionsBase).iv_game_setting
