/*
 * Holds the path keywords used to recognise screenshot files. It also holds absolute screenshot
 * directory prefixes built from the external storage root.
 */
package com.cyvarel.live.util.screenshot

import android.os.Environment

object ScreenshotConst {
    /**
     * Matching lowercases the path first, so only the lowercase entries can match it.
     */
    val KEYWORDS = listOf(
        "screenshots",
        "screenshot",
        "screen_shot",
        "screen-shot",
        "screen shot",
        "screencapture",
        "screen_capture",
        "screen-capture",
        "screen capture",
        "screencap",
        "screen_cap",
        "screen-cap",
        "screen cap",
        "截屏",
        "Screenshots",
        "Screenshot",
        "Screen_shot",
        "Screen-shot",
        "Screen shot",
        "Screencapture",
        "Screen_capture",
        "Screen-capture",
        "Screen capture",
        "Screencap",
        "Screen_cap",
        "Screen-cap",
        "Screen cap"
    )

    /**
     * Read once, when this object is first accessed.
     */
    private val SDCARD = Environment.getExternalStorageDirectory().path

    /**
     * These are full directory paths under the storage root, not substrings to search for.
     */
    val ABS_KEYWORDS = listOf("$SDCARD/截屏/", "$SDCARD/Pictures/Screenshots")
}
