/*
 * Gives any View typed properties for the same seven ids, searching under the receiver view
 * instead of an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver, the R_2 id and the expected class. No cast or AndroidExtensionsBase is involved, and
 * with no backing field the search runs again on each read.
 */
package kotlinx.android.synthetic.main.view_voice_card_play.view

import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.common.biz.R_2

public val android.view.View.backgroundView: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.backgroundView, ImageView::class.java)

public val android.view.View.ivBackgroundView: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivBackgroundView, ImageView::class.java)

public val android.view.View.ivVoiceCardBtnAction: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivVoiceCardBtnAction, ImageView::class.java)

public val android.view.View.ivSoundWave: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivSoundWave, ImageView::class.java)

public val android.view.View.ivSoundIMWave: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivSoundIMWave, ImageView::class.java)

public val android.view.View.ivSoundWaveDynamic: android.widget.ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivSoundWaveDynamic, ImageView::class.java)

/**
 * When the value is needed many times in a loop, keep it in a local, since each access repeats the
 * search.
 */
public val android.view.View.tvSeconds: android.widget.TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvSeconds, TextView::class.java)
