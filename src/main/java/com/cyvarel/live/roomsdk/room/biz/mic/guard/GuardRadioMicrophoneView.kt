/*
 * Subclasses MicrophoneView with no added behavior; @JvmOverloads generates the one-, two- and
 * three-argument constructors so the view can be inflated from XML or built in code.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.content.Context
import android.util.AttributeSet

import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView

class GuardRadioMicrophoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MicrophoneView(context, attrs, defStyleAttr)
