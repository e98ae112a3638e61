/*
 * Gson-mapped holder for one long id read from key id.
 */
package com.cyvarel.live.roomsdk.bean.upload;

import com.google.gson.annotations.SerializedName;

public class GetVideoIdJson {
    @SerializedName("id")
    public long id;
}
