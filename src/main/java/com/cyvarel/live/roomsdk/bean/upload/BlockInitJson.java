/*
 * Gson-mapped reply with a long uploadid and an int bsize.
 */
package com.cyvarel.live.roomsdk.bean.upload;

import com.google.gson.annotations.SerializedName;

public class BlockInitJson {
    @SerializedName("uploadid")
    public long uploadid;
    @SerializedName("bsize")
    public int bsize;
}
