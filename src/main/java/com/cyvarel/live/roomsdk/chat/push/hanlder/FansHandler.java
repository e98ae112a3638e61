/*
 * Stores a fans notification for the receiving member. A message with one of the three accepted
 * subtypes and a positive to_mid is parsed into a Fans record. The record is stamped with a time
 * and an id, then added through FansDatabaseHelper. Other subtypes, or a missing or non-positive
 * to_mid, are dropped silently.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder;

import com.cyvarel.live.roomsdk.chat.message.fans.model.Fans;
import com.cyvarel.live.roomsdk.chat.message.fans.model.FansDatabaseHelper;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;

import org.json.JSONObject;

class FansHandler {
    private static final String TAG = "FansHandler";
    private static final int TYPE_FANS = 111;
    private static final int SUBTYPE_FANS = 100;
    private static final int SUBTYPE_POST_COMMENT = 1001;
    private static final int SUBTYPE_POST_LIKE = 1002;

    static void dispatchMessage(JSONObject json) {
        if (json != null) {
            int subtype = json.optInt("subtype");
            if (SUBTYPE_FANS == subtype || SUBTYPE_POST_COMMENT == subtype || SUBTYPE_POST_LIKE == subtype) {
                // The -1 default makes a missing to_mid fail the positive check.
                long toMid = json.optLong("to_mid", -1);
                if (toMid > 0) {
                    long ct = json.optLong("ct", -1);
                    Fans fans = null;
                    try {
                        // A failed parse is only logged and replaced with an empty Fans, so a
                        // record is still saved.
                        fans = JsonUtil.parseObject(json.toString(), Fans.class);
                    } catch (Exception e) {
                        HyLog.d(TAG, e.getMessage());
                    }
                    if (fans == null) {
                        fans = new Fans();
                    }
                    // ct is taken as seconds, e.g. ct 12 gives 12000 ms; without a positive ct the
                    // current time is used, and the id is the current millisecond count.
                    fans.time = ct > 0 ? ct * 1000L : System.currentTimeMillis();
                    fans.id = System.currentTimeMillis();
                    FansDatabaseHelper.addFans(toMid, fans);
                }
            }
        }
    }

    static boolean isSupportType(int type) {
        return TYPE_FANS == type;
    }
}
