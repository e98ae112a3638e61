package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class BaseLiveContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
