/*
 * Stand-in for Huawei HMS Core's HmsInstanceId (no registry serves HMS). There is no HMS push
 * service here: getToken hands back an empty token, which callers skip; deleteToken does nothing.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public final class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }

    public void deleteToken(String appId, String scope) throws ApiException {
    }
}
