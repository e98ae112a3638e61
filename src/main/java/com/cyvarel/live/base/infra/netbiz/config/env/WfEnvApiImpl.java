/*
 * Static front for the active IEnvApi, so callers reach URLs, flags and header data without
 * holding the implementation. setImpl registers the implementation. Until it is called, or after
 * it is given null, getInstance returns the shared EmptyEnvImpl. The class also builds header JSON
 * strings for native requests and web pages, and appends the web variant to URLs as a header query
 * parameter.
 */
package com.cyvarel.live.base.infra.netbiz.config.env;

import android.content.Context;
import android.net.Uri;

import com.cyvarel.live.base.infra.netbiz.crypto.WfAesCrypto;
import com.cyvarel.live.base.infra.util.ui.CommonExtKt;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName WfEnvApiImpl
 * @Description 配置环境接口实现类
 */

public class WfEnvApiImpl {
    /**
     * Null until setImpl is called, and read again on every static call.
     */
    static IEnvApi sImpl;
    static EmptyEnvImpl sEmpty = new EmptyEnvImpl();

    public static IEnvApi getInstance() {
        return sImpl == null ? sEmpty : sImpl;
    }

    public static void setImpl(IEnvApi impl) {
        WfEnvApiImpl.sImpl = impl;
    }

    public static boolean isDebug() {
        return getInstance().isDebug();
    }

    /**
     * Gives the same answer as isDebug; there is no separate test-environment check.
     */
    public static boolean isTestEnv() {
        return isDebug();
    }

    public static void fillHeaderInfo(JSONObject json) {
        fillHeaderInfo(json,false);
    }

    public static void fillHeaderInfo(JSONObject json,boolean isForWeb) {
        getInstance().fillHeaderInfo(json,isForWeb);
    }

    public static JSONObject getHeaderObject() {
        return getInstance().getHeaderObject();
    }

    /**
     * Serialises the non-web header fields into a new JSON string.
     */
    public static String getHeaderInfo(){
        JSONObject json = new JSONObject();
        fillHeaderInfo(json);
        return json.toString();
    }

    public static String getWebHeaderInfo(Context context) {
        JSONObject json = new JSONObject();
        fillHeaderInfo(json,true);

        int statusBar = StatusBarHeightUtil.getStatusBarHeight(context);
        // Math.round turns the getDp result into the nearest whole value before it is stored; for
        // example, 24.5 becomes 25.
        int statusBarDp = Math.round(CommonExtKt.getDp(statusBar));

        try {
            //for webview top padding
            json.put("h_web_top", statusBarDp);
            // When the JS encryption switch is on, the whole header JSON, h_web_top included, is
            // encrypted and wrapped as a result field. Otherwise the plain JSON is returned.
            if (LiveRoomExtraHeaderInfo.INSTANCE.getJsEncryptionSwitch()){
                JSONObject encryptionRes = new JSONObject();
                encryptionRes.put("result", WfAesCrypto.encryptJsBridge(json.toString()));
                return encryptionRes.toString();
            }else{
                return json.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (e.getMessage() != null) {
                HyLog.d("WfEnvApiImpl", "getWebHeaderInfo catch JSONException "+ e.getMessage() , true);
            }
        }catch (Exception e){
            e.printStackTrace();
            if (e.getMessage() != null) {
                HyLog.d("WfEnvApiImpl", "getWebHeaderInfo catch Exception "+  e.getMessage() , true);
            }
        }
        return null;
    }

    /**
     * 对于 h5 直接拼参数那种格式要求直接用? 和 & 连接
     * @param url 基础url
     * @param context 上下文,用于计算状态栏高度
     * @return 拼接后的完整url
     */
    public static String getUrlWithHeaderInfoOld(String url, Context context) {
        String webHeaderInfo = getWebHeaderInfo(context);
        // Uses & when the URL already has a query, so header becomes one more parameter. For
        // example, a/b?x=1 gives a/b?x=1&header=… and a/b gives a/b?header=…. The JSON is appended
        // as returned, with no encoding.
        if (url.contains("?")) {
            return url + "&header=" + webHeaderInfo;
        } else {
            return url + "?header=" + webHeaderInfo;
        }
    }

    /**
     * 对于直接使用 uri 库的url组装,使用原来的url直接调用此函数,它会附加上header参数
     */
    public static Uri.Builder getUrlWithHeaderInfoStandard(Uri.Builder builder, Context context) {
        // Returns the same builder so callers can keep chaining; appendQueryParameter encodes the
        // JSON value.
        return builder.appendQueryParameter("header", getWebHeaderInfo(context));
    }

    public static String getH5ServerUrl(String uri) {
        return getInstance().getH5ServerUrl(uri);
    }

    public static String getServerApiBaseUrl() {
        return getInstance().getServerApiBaseUrl();
    }

    public static String serverAddress() {
        return getInstance().getServerAddress();
    }

    public static String getProtocol() {
        return getInstance().getProtocol();
    }
}
