/*
 * Gson-mapped image record with a format, uri, size, md5 and a long id.
 */
package com.cyvarel.live.roomsdk.bean.upload;

import com.google.gson.annotations.SerializedName;
import com.cyvarel.live.util.json.JsonUtil;

public class ImgResultJson {
    @SerializedName("fmt")
    public String fmt;
    @SerializedName("uri")
    public String uri;
    /**
     * The JSON keys h and w fill height and width.
     */
    @SerializedName("h")
    public int height;
    @SerializedName("w")
    public int width;
    @SerializedName("md5")
    public String md5;

    @SerializedName("id")
    public long id;

    /**
     * Returns the object serialized by JsonUtil.
     */
    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }
}
