/*
 * Provides typed lookups of the KTV music-effect sheet's widgets as extension properties on
 * Activity and Fragment, with ids taken from the room module's R_2. Each widget has three
 * properties. A private one on AndroidExtensionsBase calls findViewByIdCached on itself and also
 * passes itself as the first argument. The public Activity and Fragment ones cast the receiver to
 * AndroidExtensionsBase and make the same call. The Activity or Fragment must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException the first time a property is read.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_ktv_music_effect

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.ktv.view.CustomVolumeSeekBarView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

private val AndroidExtensionsBase.`dim_view`: View
  get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Activity.`dim_view`: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val Fragment.`dim_view`: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

private val AndroidExtensionsBase.`layout_sheet_dialog`: FilletLinearLayout
  get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val Activity.`layout_sheet_dialog`: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val Fragment.`layout_sheet_dialog`: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)

private val AndroidExtensionsBase.`tvTitle`: TextView
  get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val Activity.`tvTitle`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val Fragment.`tvTitle`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

private val AndroidExtensionsBase.`tv_reset`: TextView
  get() = findViewByIdCached(this, R_2.id.tv_reset, TextView::class.java)

public val Activity.`tv_reset`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_reset, TextView::class.java)

public val Fragment.`tv_reset`: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_reset, TextView::class.java)

private val AndroidExtensionsBase.`switch_ear`: AppSwitch
  get() = findViewByIdCached(this, R_2.id.switch_ear, AppSwitch::class.java)

public val Activity.`switch_ear`: AppSwitch
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.switch_ear, AppSwitch::class.java)

public val Fragment.`switch_ear`: AppSwitch
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.switch_ear, AppSwitch::class.java)

private val AndroidExtensionsBase.`seek_bar_mic_volume`: SeekBar
  get() = findViewByIdCached(this, R_2.id.seek_bar_mic_volume, SeekBar::class.java)

public val Activity.`seek_bar_mic_volume`: SeekBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.seek_bar_mic_volume, SeekBar::class.java)

public val Fragment.`seek_bar_mic_volume`: SeekBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.seek_bar_mic_volume, SeekBar::class.java)

private val AndroidExtensionsBase.`seek_bar_music_volume`: SeekBar
  get() = findViewByIdCached(this, R_2.id.seek_bar_music_volume, SeekBar::class.java)

public val Activity.`seek_bar_music_volume`: SeekBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.seek_bar_music_volume, SeekBar::class.java)

public val Fragment.`seek_bar_music_volume`: SeekBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.seek_bar_music_volume, SeekBar::class.java)

private val AndroidExtensionsBase.`iv_tone_down`: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_tone_down, ImageView::class.java)

public val Activity.`iv_tone_down`: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_tone_down, ImageView::class.java)

public val Fragment.`iv_tone_down`: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_tone_down, ImageView::class.java)

private val AndroidExtensionsBase.`changeToneView`: CustomVolumeSeekBarView
  get() = findViewByIdCached(this, R_2.id.changeToneView, CustomVolumeSeekBarView::class.java)

public val Activity.`changeToneView`: CustomVolumeSeekBarView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.changeToneView, CustomVolumeSeekBarView::class.java)

public val Fragment.`changeToneView`: CustomVolumeSeekBarView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.changeToneView, CustomVolumeSeekBarView::class.java)

private val AndroidExtensionsBase.`iv_tone_up`: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_tone_up, ImageView::class.java)

public val Activity.`iv_tone_up`: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_tone_up, ImageView::class.java)

public val Fragment.`iv_tone_up`: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_tone_up, ImageView::class.java)

private val AndroidExtensionsBase.`rv_effect_list`: RecyclerView
  get() = findViewByIdCached(this, R_2.id.rv_effect_list, RecyclerView::class.java)

public val Activity.`rv_effect_list`: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rv_effect_list, RecyclerView::class.java)

/**
 * Like every public property in this file, this one repeats the lookup on each read rather than
 * storing the view in a field of its own.
 */
public val Fragment.`rv_effect_list`: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rv_effect_list, RecyclerView::class.java)
