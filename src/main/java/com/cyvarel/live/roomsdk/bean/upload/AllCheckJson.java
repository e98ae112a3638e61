/*
 * Gson-mapped pair of a uri string and an md5 string.
 */
package com.cyvarel.live.roomsdk.bean.upload;

import com.google.gson.annotations.SerializedName;

public class AllCheckJson {
    @SerializedName("uri")
    public String uri;
    @SerializedName("md5")
    public String md5;
}
