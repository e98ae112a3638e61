/*
 * Transport that sends a built JSON request, reports the outcome through a listener, and answers
 * connectivity queries.
 */
package com.cyvarel.live.base.analytics;

import org.json.JSONObject;

public interface RemoteSync {

    void push(JSONObject requestBuild, OnRemoteSyncListener listener);

    boolean isNetworkConnected();

}
