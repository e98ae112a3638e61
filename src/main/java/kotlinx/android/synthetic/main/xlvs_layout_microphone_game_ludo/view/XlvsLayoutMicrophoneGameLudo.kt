/*
 * Exposes the views of the ludo microphone-game layout as extension properties on any View. Each
 * getter passes the receiver, an id from R_2 and the expected widget class to
 * KaceViewUtils.findViewById. The properties have no backing field, so every read repeats the
 * lookup, and a caller that touches one view many times can keep it in a local. Nothing here
 * caches results or attaches listeners, so the file only maps ids to typed views.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_game_ludo.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView

/**
 * The property name aaa is used as it stands. In each getter the declared return type and the
 * class argument name the same type, so a widget change in the layout must be made in both places.
 */
val View.aaa: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.aaa, ConstraintLayout::class.java)

val View.content_prepare: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.content_prepare, FilletConstraintLayout::class.java)

/**
 * microphone_host and layout_mic_line_1 also exist for the guard-radio layout, in other packages.
 * The import a caller chooses decides which definition a call resolves to, and with it which R_2
 * id is searched.
 */
val View.microphone_host: MicrophoneView
    get() = KaceViewUtils.findViewById(this, R_2.id.microphone_host, MicrophoneView::class.java)

val View.layout_mic_line_1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)

val View.iv_logo: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_logo, ImageView::class.java)

val View.cl_mode: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_mode, FilletConstraintLayout::class.java)

val View.tv_mode_title: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_mode_title, FilletTextView::class.java)

val View.iv_mode_setting: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_mode_setting, ImageView::class.java)

/**
 * The three mode labels share one type and differ only by id, so swapping two ids here silently
 * swaps which label a caller updates.
 */
val View.tv_mode_left: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_mode_left, FilletTextView::class.java)

val View.tv_mode_center: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_mode_center, FilletTextView::class.java)

val View.tv_mode_right: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_mode_right, FilletTextView::class.java)

val View.ll_prepare: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_prepare, LinearLayout::class.java)

/**
 * btn_exit, btn_prepare, btn_share and btn_retry are plain Button lookups. Any click handling is
 * attached by code outside this file.
 */
val View.btn_exit: Button
    get() = KaceViewUtils.findViewById(this, R_2.id.btn_exit, Button::class.java)

val View.btn_prepare: Button
    get() = KaceViewUtils.findViewById(this, R_2.id.btn_prepare, Button::class.java)

val View.btn_share: Button
    get() = KaceViewUtils.findViewById(this, R_2.id.btn_share, Button::class.java)

val View.tv_error: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_error, TextView::class.java)

val View.btn_retry: Button
    get() = KaceViewUtils.findViewById(this, R_2.id.btn_retry, Button::class.java)

val View.iv_prepare_setting: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_prepare_setting, ImageView::class.java)

/**
 * content_run is looked up as a FilletLinearLayout while content_prepare uses
 * FilletConstraintLayout, so each container keeps its own class argument.
 */
val View.content_run: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.content_run, FilletLinearLayout::class.java)

val View.content_run_bar: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.content_run_bar, FilletConstraintLayout::class.java)

val View.iv_game_over: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_game_over, ImageView::class.java)

val View.iv_game_setting: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_game_setting, ImageView::class.java)

/**
 * tv_model has its own id, separate from tv_mode_title despite the close names, so each property
 * resolves a different view.
 */
val View.tv_model: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_model, FilletTextView::class.java)
