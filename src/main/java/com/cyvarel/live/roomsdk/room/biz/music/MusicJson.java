/*
 * Holds one music entry with its file location, title, artist, duration and UI flags; two entries
 * count as equal when their fileUrl matches.
 */
package com.cyvarel.live.roomsdk.room.biz.music;

import android.text.TextUtils;

public class MusicJson {
    public String fileUrl;
    public String name;
    public String author;
    public int time;
    public boolean isSelect;
    public boolean isEnable;

    public boolean isPlay;
    public int progress;

    public String id;

    @Override public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        MusicJson item = (MusicJson) obj;
        // TextUtils.equals treats two null URLs as equal.
        if (TextUtils.equals(fileUrl, item.fileUrl)) {
            return true;
        }
        return false;
    }
}
