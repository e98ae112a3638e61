package com.cyvarel.live.roomsdk.chat.push.hanlder;

/**
 * Receives debug and log push messages by content string. Every handler here returns without
 * acting.
 */
public class DebugHandler {
    public static final String TAG = "Debug";

    private static final int USER_ACTION_LOG = 1;
    private static final int USER_CACHE_LOG = 2;
    private static final int USER_RUNTIME_LOG = 3;

    static void dispatchDebugMessage(String content) {
    }

    static void dispatchLogMessage(String content) {
    }

    private static void reportOpResult(String fromTag, int op) {
    }

}
