/*
 * Gives Activity and Fragment receivers typed access to the guard-radio layout's host microphone
 * view and first mic line. Each public getter casts its receiver and delegates to a private inline
 * property that calls findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_guard_radio

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView

private inline val AndroidExtensionsBase.microphone_host: MicrophoneView
    get() = findViewByIdCached(this, R_2.id.microphone_host, MicrophoneView::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, this cast throws ClassCastException
 * before any lookup runs.
 */
val Activity.microphone_host: MicrophoneView
    get() = (this as AndroidExtensionsBase).microphone_host

val Fragment.microphone_host: MicrophoneView
    get() = (this as AndroidExtensionsBase).microphone_host

private inline val AndroidExtensionsBase.layout_mic_line_1: LinearLayout
    get() = findViewByIdCached(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)

val Activity.layout_mic_line_1: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_mic_line_1

val Fragment.layout_mic_line_1: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_mic_line_1
