/*
 * Entry points the host app calls on the SDK: account and settings access, routing scheme URIs and
 * notification clicks, login checks, unread-count and active-user queries, passing device
 * identifiers, and leaving the live room. Answers that arrive later come through android.webkit
 * ValueCallback rather than return values.
 */
package com.cyvarel.live.api.biz;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.cyvarel.live.api.biz.account.AccountManager;
import com.cyvarel.live.api.biz.notification.PWNotification;
import com.cyvarel.live.api.biz.settings.PWSdkSettings;

public interface PWVoiceRoomSdkApi {
    AccountManager accountManager();

    PWSdkSettings getSettings();

    /**
     * 跳转第三方页面
     * @param context 当前的上下文
     * @param uri 用于页面跳转的URI
     * @return 是否处理了此次跳转
     */
    boolean navigationSchemeUri(Context context, Uri uri);

    /**
     * 点击系统或者sdk的一些通知等
     */
    void onClickNotification(Context context, PWNotification notification);

    /**
     * 判断账户是否登陆，当sdk的内部想要使用某些功能的时候有可能会触发登陆
     * @param context 当前的用户所在页面的上下文
     * @param source 触发登陆的调用来源，可以用来做错误分析或者统计
     * @return 当前用户是否成功登陆
     */
    boolean checkAccountLogin(Context context, String source);

    /**
     * The unread count itself arrives through callback; the boolean return is separate from that
     * count.
     */
    boolean fetchSdkUnreadCount(ValueCallback<Integer> callback);

    /**
     * 判断是否为sdk的活跃用户，结果通过callback返回
     */
    void isSdkActiveUser(Context context, ValueCallback<Boolean> callback);

    /**
     * 设置从宿主取到的OAID
     * 注意，这个是OAID，不是IMEI和IMSI
     */
    void setOaid(String oaid);

    /**
     * 设置IMEI
     */
    void setImei(String imei);

    /**
     * 设置宿主app的设备标识
     */
    void setAppDeviceId(String deviceId);

    /**
     * 退出直播间
     */
    void exitLiveRoom();

    /**
     * A plain boolean query that takes no arguments and has no callback.
     */
    boolean isInited();
}
