package com.cyvarel.live.roomsdk.bean.other

/**
 * The screenshot a feedback page is opened with: the path of the image file.
 */
data class ScreenshotFeedbackJson(
    val screenshot_path: String = ""
)
