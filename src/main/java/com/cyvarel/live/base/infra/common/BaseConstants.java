/*
 * Holds shared string key names and checks whether a server error text matches the localized
 * logout template.
 */
package com.cyvarel.live.base.infra.common;

import android.content.Context;

import com.cyvarel.live.roomsdk.base.R_2;

public interface BaseConstants {

    String KEY_TASK_MIDS = "key_task_mids";
    String KEY_DOWNLOAD_PATH = "key_download_path";

    /**
     * With a "%d" in the template, the head and tail are each searched anywhere in errorMsg, so
     * "A%dB" matches "xA5By"; without one, only exact equality matches.
     */
    static boolean isConsistentLogoutMsg(Context context, String errorMsg) {
        String localMsg = context.getString(R_2.string.live_server_deregister_308);
        int indexOfFieldSuffix = localMsg.indexOf("%d");

        if (indexOfFieldSuffix == -1) {
            return localMsg.equals(errorMsg);
        }

        String localHead = localMsg.substring(0, indexOfFieldSuffix);
        String localTail = localMsg.substring(indexOfFieldSuffix + 2);

        return errorMsg.contains(localHead) && errorMsg.contains(localTail);
    }
}
