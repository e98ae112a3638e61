/*
 * Wraps a plain Context so permission code can start activities and check whether to show a
 * permission rationale through the Source contract. When the context is an Activity it uses
 * Activity calls; otherwise it adds a new-task flag or falls back to reflection on PackageManager.
 */
package com.cyvarel.live.base.permission.yanzhenjie.permission.source;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

/**
 * 上下文包装.
 */
public class ContextSource extends Source {

    private Context mContext;

    public ContextSource(Context context) {
        this.mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void startActivity(Intent intent) {
        if (mContext instanceof Activity) {
            mContext.startActivity(intent);
        } else {
            // A non-Activity context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        } else {
            // Without an Activity there is no result callback, so requestCode is dropped and the
            // intent is started as a plain new-task launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    @Override
    public boolean isShowRationalePermission(String permission) {
        if (mContext instanceof Activity) {
            return ((Activity) mContext).shouldShowRequestPermissionRationale(permission);
        }
        // The method is looked up reflectively on the PackageManager's runtime class, and
        // getMethod finds only public methods. Any failure, including a missing method, yields
        // false.
        PackageManager packageManager = mContext.getPackageManager();
        Class<?> cls = packageManager.getClass();
        try {
            Method method = cls.getMethod("shouldShowRequestPermissionRationale", String.class);
            if (!method.isAccessible()) method.setAccessible(true);
            return (boolean) method.invoke(packageManager, permission);
        } catch (Exception e) {
            return false;
        }
    }

}
