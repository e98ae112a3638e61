/*
 * Resolves the same two guard-radio views from any View receiver through
 * KaceViewUtils.findViewById. There is no cast and no backing field, so each read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_guard_radio.view

import android.view.View
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView

val View.microphone_host: MicrophoneView
    get() = KaceViewUtils.findViewById(this, R_2.id.microphone_host, MicrophoneView::class.java)

val View.layout_mic_line_1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)
