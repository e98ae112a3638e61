/*
 * Carries one analytics event from StatAnalytics into AnalyticCache and can be passed through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same order: action, otype, src,
 * id, oid, log_id, then data as a JSON string.
 */
package com.cyvarel.live.base.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatHolder implements Parcelable {

    public String action;

    public String otype;

    public JSONObject data;

    public String src;

    /**
     * Starts at -1 when built with the no-argument constructor.
     */
    public long id = -1;

    public long oid;

    public String log_id;


    protected StatHolder(Parcel in) {
        action = in.readString();
        otype = in.readString();
        src = in.readString();
        id = in.readLong();
        oid = in.readLong();
        log_id = in.readString();
        String dataJsonStr = in.readString();
        // Unparseable JSON is printed and leaves data null instead of failing the whole read.
        if (dataJsonStr != null) {
            try {
                data = new JSONObject(dataJsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static final Creator<StatHolder> CREATOR = new Creator<StatHolder>() {
        @Override
        public StatHolder createFromParcel(Parcel in) {
            return new StatHolder(in);
        }

        @Override
        public StatHolder[] newArray(int size) {
            return new StatHolder[size];
        }
    };

    public StatHolder() {

    }


    /**
     * Feeds the dev-mode log line. src is omitted when null or empty, and a null data leaves out
     * the "data" key because JSONObject.put removes a mapping whose value is null.
     */
    String toLogString() {
        try {
            JSONObject object = new JSONObject();
            object.put("action", action);
            object.put("otype", otype);
            if (!TextUtils.isEmpty(src)) {
                object.put("src", src);
            }
            object.put("data", data);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "ERROR!!JSONException" + e.getMessage();
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(otype);
        dest.writeString(src);
        dest.writeLong(id);
        dest.writeLong(oid);
        dest.writeString(log_id);
        // always write the slot so the reader stays aligned when data is null
        dest.writeString(data != null ? data.toString() : null);
    }
}
