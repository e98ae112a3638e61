package com.cyvarel.live.roomsdk.room.biz.bgmusic.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The background music pages' own preferences file.
 */
class SpUtil(context: Context, name: String) {
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
