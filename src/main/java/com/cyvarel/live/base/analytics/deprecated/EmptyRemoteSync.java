/*
 * Deprecated no-op RemoteSync: it always reports no network and discards pushed JSON without
 * calling the listener.
 */
package com.cyvarel.live.base.analytics.deprecated;

import com.cyvarel.live.base.analytics.OnRemoteSyncListener;
import com.cyvarel.live.base.analytics.RemoteSync;

import org.json.JSONObject;

@Deprecated
public class EmptyRemoteSync implements RemoteSync {
    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void push(JSONObject jsonObject, OnRemoteSyncListener listener) {

    }
}
