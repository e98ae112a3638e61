package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The app's on/off switch used in settings pages and lists; callers read and set isChecked and
 * listen with setOnCheckedChangeListener, which SwitchCompat provides.
 */
class AppSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr)
