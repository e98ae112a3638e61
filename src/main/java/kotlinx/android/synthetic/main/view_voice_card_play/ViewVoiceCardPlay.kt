/*
 * Exposes the views of one layout as typed properties on any Activity or Fragment. Each view gets
 * three properties. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and read a private extension on that type. Only that private extension
 * performs the lookup, through findViewByIdCached, passing an R_2 id and the expected widget
 * class. These are getters without backing fields, so each read runs the call, and every receiver
 * they are used on must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_voice_card_play

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * The unchecked cast throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase. The cast also makes the call resolve to the private extension below
 * instead of to this property.
 */
public val Activity.backgroundView: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).backgroundView

/**
 * Being private and inline, its body is copied into both public getters, so each view's id and
 * class pair is written once. ImageView::class.java tells the lookup which type to return.
 */
private inline val AndroidExtensionsBase.backgroundView: android.widget.ImageView
  get() = findViewByIdCached(this, R_2.id.backgroundView, ImageView::class.java)

/**
 * Follows the same path as the Activity version, so a Fragment used here must also implement
 * AndroidExtensionsBase.
 */
public val Fragment.backgroundView: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).backgroundView

public val Activity.ivBackgroundView: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivBackgroundView

private inline val AndroidExtensionsBase.ivBackgroundView: android.widget.ImageView
  get() = findViewByIdCached(this, R_2.id.ivBackgroundView, ImageView::class.java)

public val Fragment.ivBackgroundView: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivBackgroundView

public val Activity.ivVoiceCardBtnAction: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivVoiceCardBtnAction

private inline val AndroidExtensionsBase.ivVoiceCardBtnAction: android.widget.ImageView
  get() = findViewByIdCached(this, R_2.id.ivVoiceCardBtnAction, ImageView::class.java)

public val Fragment.ivVoiceCardBtnAction: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivVoiceCardBtnAction

public val Activity.ivSoundWave: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivSoundWave

private inline val AndroidExtensionsBase.ivSoundWave: android.widget.ImageView
  get() = findViewByIdCached(this, R_2.id.ivSoundWave, ImageView::class.java)

public val Fragment.ivSoundWave: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivSoundWave

public val Activity.ivSoundIMWave: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivSoundIMWave

private inline val AndroidExtensionsBase.ivSoundIMWave: android.widget.ImageView
  get() = findViewByIdCached(this, R_2.id.ivSoundIMWave, ImageView::class.java)

public val Fragment.ivSoundIMWave: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivSoundIMWave

public val Activity.ivSoundWaveDynamic: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivSoundWaveDynamic

private inline val AndroidExtensionsBase.ivSoundWaveDynamic: android.widget.ImageView
  get() = findViewByIdCached(this, R_2.id.ivSoundWaveDynamic, ImageView::class.java)

public val Fragment.ivSoundWaveDynamic: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).ivSoundWaveDynamic

public val Activity.tvSeconds: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tvSeconds

/**
 * This is the only lookup in this file typed as TextView. Here, as everywhere, the class argument
 * matches the declared return type.
 */
private inline val AndroidExtensionsBase.tvSeconds: android.widget.TextView
  get() = findViewByIdCached(this, R_2.id.tvSeconds, TextView::class.java)

public val Fragment.tvSeconds: android.widget.TextView
  get() = (this as AndroidExtensionsBase).tvSeconds
