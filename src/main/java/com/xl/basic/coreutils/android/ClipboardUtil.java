package com.xl.basic.coreutils.android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard.
 */
public final class ClipboardUtil {

    private ClipboardUtil() {
    }

    /** Copies the text under the label; false when there is no clipboard. */
    public static boolean copyToClipboard(Context context, String text, String label) {
        if (context == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        return true;
    }
}
