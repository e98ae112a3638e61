/*
 * Contract a host application implements so the SDK can hand work to it: showing notifications,
 * sharing, login, opening recharge, user or other pages from a scheme URI, and supplying a login
 * key, a GUID, balance and recharge permission. Nine of the eleven methods return a boolean; for
 * login it is documented as whether the host took over. Values that arrive later come back through
 * PWSdkValueCallback, paired with an error code. Instances are obtained through the nested
 * Factory.
 */
package com.cyvarel.live.api.biz;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.cyvarel.live.api.biz.notification.PWNotification;
import com.cyvarel.live.api.biz.share.ShareParams;

/**
 * 宿主应用代理接口
 */
public interface PWHostAppProxy {

    /**
     * 显示通知栏
     * @param context 上下文
     * @param notification 通知栏的具体参数
     */
    boolean onShowNotification(Context context, PWNotification notification);

    /**
     * Unlike the other methods it needs an Activity rather than a plain Context.
     */
    boolean share(Activity context, ShareParams shareParams);

    /**
     * 请求跳转到登陆页面
     * 1. 如果当前的页面的登陆由sdk内部控制，此方法直接返回false, sdk内部会执行登陆UI
     * 2. 如果需要由sdk的宿主应用来做统一的登陆，此方法返回true, sdk内部内部会将相关参数传递给宿主应用
     * @param activity 可以用来启动页面的上下文
     * @param source 请求跳转登陆页面的来源，日志记录使用
     * @param finishCurrent 登陆后是否关闭当前页面
     * @return 是否由宿主应用处理登陆
     */
    boolean onRequestUserLogin(Context activity, String source, boolean finishCurrent);

    /**
     * So是否需要预先下载
     */
    boolean onPrepareSoDownload(PWSdkValueCallback<Boolean> callback);

    /**
     * 获取用户快登key
     */
    String onAcquireFastLoginKey();

    /**
     * 获取Hubble的GUID
     */
    String onAcquireHubbleGUID(Context context);

    /**
     * 打开默认页面
     */
    boolean openUnspecifiedPage(Context context, Uri schemeUri, Bundle extra);

    /**
     * 打开充值页面
     */
    boolean openRechargePage(Context context, Uri schemeUri, Bundle extra);

    /**
     * 打开用户首页
     */
    boolean openUserHomePage(Context context, Uri schemeUri, Bundle extra);

    /**
     * 获取用户余额
     */
    boolean onAcquireUserBalance(PWSdkValueCallback<Long> callback);

    /**
     * 宿主是否允许用户充值
     */
    boolean onAcquireUserRechargeStatus(PWSdkValueCallback<Boolean> callback);

    /**
     * Lets the SDK obtain a proxy without naming the host's implementation class.
     */
    interface Factory {
        PWHostAppProxy createHostAppProxy();
    }
}
