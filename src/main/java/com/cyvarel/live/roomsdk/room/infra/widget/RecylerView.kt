/*
 * Declares an open RecylerView type that takes the three usual view constructor arguments.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.util.AttributeSet

open class RecylerView(context: Context, attrs: AttributeSet?, defStyle: Int)
