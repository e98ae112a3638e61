/*
 * Converts a voice duration into a bubble width of 80 + 1.5 dp per unit, capped at 169 dp.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils;

import com.cyvarel.live.base.infra.util.ui.UIUtil;

public class ChatViewUtils {
    public static int computeVoiceWidth(long voiceDuration) {
        return UIUtil.dpToPx(Math.min(80 + voiceDuration / 2f * 3, 169));
    }
}
