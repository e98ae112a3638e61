/*
 * Gson-mapped reply carrying a single boolean under key issame.
 */
package com.cyvarel.live.roomsdk.bean.upload;

import com.google.gson.annotations.SerializedName;

public class SampleCheckJson {
    @SerializedName("issame")
    public boolean issame;
}
