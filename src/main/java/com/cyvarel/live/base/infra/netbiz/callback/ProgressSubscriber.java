/*
 * Base RxJava subscriber for network calls. onStart may show a loading dialog, onCompleted and
 * onError dismiss it, and onError may also show the failure as a toast. Subclasses supply onNext
 * to handle results. The same showDialog and context test decides both showing and dismissing the
 * dialog.
 */
package com.cyvarel.live.base.infra.netbiz.callback;

import android.app.Activity;
import android.content.Context;

import com.cyvarel.live.base.biz.baseactivity.BaseActivity;
import com.cyvarel.live.base.biz.widget.Loading;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.util.log.HyLog;

import rx.Subscriber;

/**
 * @ClassName ProgressSubscriber
 * @Description 基础网络请求结果回调（显示加载进度、出错自动提醒用户、请求成功交由子类处理）
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> {

    /**
     * The field defaults are always overwritten by init, which every constructor calls.
     */
    private boolean showDialog = true;
    private Context context;
    private boolean cancelable = true;

    /**
     * The no-context form shows no dialog but does toast errors.
     */
    public ProgressSubscriber() {
        init(null, false, true);
    }

    /**
     * Shows no dialog, and because cancelable is false it also shows no error toast.
     */
    public ProgressSubscriber(Context context) {
        init(context, false, false);
    }

    public ProgressSubscriber(Context context, boolean showDialog, boolean cancelable) {
        init(context, showDialog, cancelable);
    }

    private void init(Context context, boolean showDialog, boolean cancelable) {
        this.context = context;
        this.showDialog = showDialog;
        this.cancelable = cancelable;
    }

    @Override
    public void onStart() {
        // A null or non-Activity context skips the dialog even when showDialog is true.
        if (showDialog && context instanceof Activity) {
            Loading.showLoading(context);
        }
        super.onStart();
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Failures while dismissing or toasting are logged instead of thrown, so error handling
        // raises no second exception.
        try {
            dismissDialog();

            if (cancelable) {
                ToastUtil.showShort(e);
            }
        } catch (Exception handlerError) {
            HyLog.e("ProgressSubscriber", "Exception while handling error. Original error: " + e.getMessage() + ""
                + "Handler error: " + handlerError.getMessage());
        }

    }

    public void dismissDialog() {
        // Dismissal checks for Activity, the same test used when
        // showing the dialog.
        if (showDialog && context instanceof Activity) {
            Loading.dismiss(context);
        }
    }

    /**
     * Takes effect only if called before onError runs, since onError reads it to decide on the
     * toast.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
