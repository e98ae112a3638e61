/*
 * Deprecated, source-only int constants for status values, numbered 0 to 4 without gaps.
 */
package com.cyvarel.live.roomsdk.chat.push.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Deprecated
public @interface XStatus {
    int Normal = 0;
    int SENDING = 1;
    int FAILED = 2;
    int DELETE = 3;
    int REVOKE = 4;
}
