/*
 * Holds the face-type strings that Emoji uses; with SOURCE retention, the annotation itself is
 * dropped after compilation.
 */
package com.cyvarel.live.roomsdk.chat.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EmojiType {
    String TAG = "EmojiType";
    String Custom = "custom_face";
    String ZuiyouEmoji = "system_face";
}
