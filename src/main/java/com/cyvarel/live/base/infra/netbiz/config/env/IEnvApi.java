/*
 * Contract for an environment configuration: URL and address lookup, feature and logging switches,
 * and request header filling. WfEnvApiImpl routes its static calls to whichever implementation is
 * registered.
 */
package com.cyvarel.live.base.infra.netbiz.config.env;

import org.json.JSONObject;

/**
 * @ClassName IEnvApi
 * @Description 多环境配置接口
 */

public interface IEnvApi {
    String getH5ServerUrl(String uri);

    String getH5SonarPageServer(String relativePath);

    String getProtocol();

    String getServerAddress();

    String getDownloadUrl(String url, long yodaType, String yodaPlatform);

    String getServerApiBaseUrl();

    boolean isSwitchYLM();

    boolean isNotNetEncryption();

    boolean isDebug();

    boolean isSwitchDebug();

    boolean isInRoomDialogSave();

    boolean isChatLogSave();

    boolean isLiveLogSave();

    /**
     * Writes header fields into the given object; WfEnvApiImpl passes true when it builds headers
     * for web pages.
     */
    void fillHeaderInfo(JSONObject headerObject , boolean isForWeb);

    JSONObject getHeaderObject();
}
