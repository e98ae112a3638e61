/*
 * Fallback environment used when no IEnvApi has been registered. Every URL and address getter
 * returns null, the protocol is empty, isNotNetEncryption is true and all other flags are false.
 * Only the header methods do real work, and they delegate to AppHeaderInfo.
 */
package com.cyvarel.live.base.infra.netbiz.config.env;

import com.cyvarel.live.base.infra.netbiz.config.header.AppHeaderInfo;

import org.json.JSONObject;

/**
 * @ClassName EmptyEnvImpl
 * @Description 未设置配置环境时，用此作为默认配置环境
 */

class EmptyEnvImpl implements IEnvApi {

    @Override
    public String getH5ServerUrl(String uri) {
        return null;
    }

    @Override
    public String getH5SonarPageServer(String relativePath) {
        return null;
    }

    @Override
    public String getProtocol() {
        // Returns an empty string rather than null, unlike the URL getters.
        return "";
    }

    @Override
    public String getServerAddress() {
        return null;
    }

    @Override
    public String getDownloadUrl(String url, long yodaType, String yodaPlatform) {
        return null;
    }

    @Override
    public String getServerApiBaseUrl() {
        return null;
    }

    @Override
    public boolean isSwitchYLM() {
        return false;
    }

    @Override
    public boolean isNotNetEncryption() {
        // The one flag in this fallback that returns true.
        return true;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isInRoomDialogSave() {
        return false;
    }

    @Override
    public boolean isChatLogSave() {
        return false;
    }

    @Override
    public boolean isLiveLogSave() {
        return false;
    }

    @Override
    public void fillHeaderInfo(JSONObject json ,boolean isForWeb) {
        AppHeaderInfo.INSTANCE.fillHeaderInfo(json,isForWeb);
    }

    /**
     * Builds a fresh object on each call and fills it with the non-web header fields, because
     * isForWeb is passed as false.
     */
    @Override
    public JSONObject getHeaderObject() {
        JSONObject json = new JSONObject();
        fillHeaderInfo(json ,false);
        return json;
    }

    @Override
    public boolean isSwitchDebug() {
        return false;
    }
}
