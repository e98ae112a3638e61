/*
 * Extends PWVoiceRoomSdkApi and adds one method, setPipiStatReport, which gives the SDK a host
 * HYStatReport for data reporting. It redeclares every inherited method with @Override except
 * fetchSdkUnreadCount and exitLiveRoom. The signatures are unchanged, so any implementation of
 * this interface also serves as a PWVoiceRoomSdkApi.
 */
package com.cyvarel.live.api.biz;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.cyvarel.live.api.biz.account.AccountManager;
import com.cyvarel.live.api.biz.notification.PWNotification;
import com.cyvarel.live.api.biz.report.HYStatReport;
import com.cyvarel.live.api.biz.settings.PWSdkSettings;

public interface WfLiveRoomSdkApi extends PWVoiceRoomSdkApi {
    @Override
    AccountManager accountManager();
    @Override
    PWSdkSettings getSettings();

    /**
     * 跳转第三方页面
     * @param context 当前的上下文
     * @param uri 用于页面跳转的URI
     * @return 是否处理了此次跳转
     */
    @Override
    boolean navigationSchemeUri(Context context, Uri uri);

    /**
     * 点击系统或者sdk的一些通知等
     */
    @Override
    void onClickNotification(Context context, PWNotification notification);

    /**
     * 判断账户是否登陆，当sdk的内部想要使用某些功能的时候有可能会触发登陆
     * @param context 当前的用户所在页面的上下文
     * @param source 触发登陆的调用来源，可以用来做错误分析或者统计
     * @return 当前用户是否成功登陆
     */
    @Override
    boolean checkAccountLogin(Context context, String source);

    /**
     * 设置宿主的Stat对象，供sdk进行数据上报
     */
    void setPipiStatReport(HYStatReport hyStatReport);
    /**
     * Inherited as well; removing this redeclaration changes nothing for implementers.
     */
    @Override
    boolean isInited();

    /**
     * 判断是否为sdk的活跃用户，结果通过callback返回
     */
    @Override
    void isSdkActiveUser(Context context, ValueCallback<Boolean> callback);

    /**
     * 设置从宿主取到的OAID
     * 注意，这个是OAID，不是IMEI和IMSI
     */
    @Override
    void setOaid(String oaid);

    /**
     * 设置IMEI
     */
    @Override
    void setImei(String imei);

    /**
     * 设置宿主app的设备标识
     */
    @Override
    void setAppDeviceId(String deviceId);
}
