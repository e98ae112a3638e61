/*
 * Same three mic preview bar views as the Activity/Fragment variant, but read from any View
 * receiver such as an inflated row; these getters are inline, so each read repeats the
 * KaceViewUtils.findViewById call.
 */
package kotlinx.android.synthetic.main.wf_room_game_mode_mic_preview_bar.view

import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2

inline val View.layout_preview_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_preview_root, ConstraintLayout::class.java)

inline val View.layout_preview_rows: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_preview_rows, LinearLayout::class.java)

inline val View.iv_toggle: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_toggle, RtlImageView::class.java)
