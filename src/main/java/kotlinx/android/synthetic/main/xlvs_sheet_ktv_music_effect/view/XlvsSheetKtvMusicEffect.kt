/*
 * Exposes the sheet layout's views as read-only extension properties on any View: dim_view, the
 * sheet container, title and reset text, an ear switch, mic and music volume bars, tone down and
 * up icons, a tone control and an effect list. Each getter passes the receiver, one R_2.id and the
 * expected class to KaceViewUtils.findViewById. Nothing is stored in this file, so each read
 * repeats the lookup, and it should be done on the inflated sheet root.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_ktv_music_effect.view

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.ktv.view.CustomVolumeSeekBarView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * Typed as FilletLinearLayout here, while the game-select file binds the same name
 * layout_sheet_dialog as FilletConstraintLayout, so the class asked for must match the view that
 * this layout really holds under the id.
 */
val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletLinearLayout::class.java)

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

val View.tv_reset: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_reset, TextView::class.java)

val View.switch_ear: AppSwitch
    get() = KaceViewUtils.findViewById(this, R_2.id.switch_ear, AppSwitch::class.java)

val View.seek_bar_mic_volume: SeekBar
    get() = KaceViewUtils.findViewById(this, R_2.id.seek_bar_mic_volume, SeekBar::class.java)

val View.seek_bar_music_volume: SeekBar
    get() = KaceViewUtils.findViewById(this, R_2.id.seek_bar_music_volume, SeekBar::class.java)

val View.iv_tone_down: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_tone_down, ImageView::class.java)

/**
 * Declared between the two tone icons and typed as CustomVolumeSeekBarView, not as a plain SeekBar
 * like the two volume bars.
 */
val View.changeToneView: CustomVolumeSeekBarView
    get() = KaceViewUtils.findViewById(this, R_2.id.changeToneView, CustomVolumeSeekBarView::class.java)

val View.iv_tone_up: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_tone_up, ImageView::class.java)

val View.rv_effect_list: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_effect_list, RecyclerView::class.java)
