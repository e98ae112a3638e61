package com.cyvarel.live.base.push.core.notification;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * The "aps" part of a push payload: the title and body the notification shows. Read from JSON by
 * PushMessage and NotifyHandler, and by Gson inside chat models.
 */
public class Aps {

    @SerializedName("title")
    public String _title;

    @SerializedName("body")
    public String _body;

    /** A null object gives empty title and body. */
    public Aps(JSONObject aps) {
        if (aps != null) {
            _title = aps.optString("title");
            _body = aps.optString("body");
        }
    }
}
