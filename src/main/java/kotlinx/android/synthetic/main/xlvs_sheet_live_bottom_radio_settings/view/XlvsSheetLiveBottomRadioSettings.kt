/*
 * Exposes the child views of the radio-settings bottom sheet as extension properties on any View.
 * Each getter looks up its R_2.id constant with KaceViewUtils.findViewById on the receiver,
 * together with the class the result must have. The getters keep nothing between reads, so every
 * access repeats the lookup, and the receiver must be a View whose subtree contains these ids.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_bottom_radio_settings.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.view_bg: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_bg, View::class.java)

public val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

public val View.view_divider: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_divider, View::class.java)

public val View.tv_allow_mic_up: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_allow_mic_up, TextView::class.java)

public val View.switch_view_allow_mic_up: AppSwitch
    get() = KaceViewUtils.findViewById(this, R_2.id.switch_view_allow_mic_up, AppSwitch::class.java)

public val View.tv_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_confirm, TextView::class.java)
