package com.cyvarel.live.app.biz.acct.form;

import org.json.JSONObject;

/**
 * 登陆回调
 */
public interface LoginCallback {
    /**SUCCESS = 0;*/
    public int ACTION_PROCESS_SUCCESS = 0;
    /**ERROR = 1;*/
    public int ACTION_PROCESS_ERROR = 1;
    /**START = 2;*/
    public int ACTION_PROCESS_START = 2;
    /**PERCENT = 3;*/
    public int ACTION_PROCESS_PERCENT = 3;
    /**CANCEL = 4;*/
    public int ACTION_PROCESS_CANCEL = 4;

    /**
     * 第三方登录回调成功
     * @param json JSON返回参数
     */
    public void onLoginSuccess(JSONObject json);

    /**
     * 第三方登录回调失败
     */
    public void onLoginFailure(final JSONObject tag, final Throwable json);

}
