/*
 * Pairs the user's own impressions, which may be null, with a non-null list of tabs.
 */
package com.cyvarel.live.roomsdk.bean.other

data class ImpressionPreviewJson(
        var my_impressions: List<ImpressionJson>?,
        var impression_tabs: List<ImpressionTabJson>)
