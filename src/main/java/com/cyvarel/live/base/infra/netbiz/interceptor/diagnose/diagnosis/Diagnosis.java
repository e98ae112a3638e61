/*
 * Gson-mapped sampling switches for each traffic kind: RequestStatReporter reports a kind only
 * when enable > 0, and lets each stat through with a sample-in-100 chance.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor.diagnose.diagnosis;

import com.google.gson.annotations.SerializedName;

public class Diagnosis {
    @SerializedName("api")
    public Config api;
    @SerializedName("image")
    public Config image;
    @SerializedName("video")
    public Config video;
    public static class Config {
        @SerializedName("enable")
        public int enable;
        @SerializedName("sample")
        public int sample;
    }

}
