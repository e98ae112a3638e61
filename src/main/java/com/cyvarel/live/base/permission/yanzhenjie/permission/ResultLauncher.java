/*
 * Registers a contract directly with the activity's ActivityResultRegistry under a fresh key,
 * launches it, and unregisters once the result arrives. No registration during activity creation
 * is needed. The permission request and the settings page use it, and each takes another path when
 * it returns false.
 */
package com.cyvarel.live.base.permission.yanzhenjie.permission;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Launches one activity-result contract from the source's activity and hands the result on once.
 */
public final class ResultLauncher {
    /**
     * Numbers each registration, so launches in flight get different keys.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private ResultLauncher() {
    }

    /** False when the context belongs to no ComponentActivity, so nothing could be launched. */
    public static <I, O> boolean launch(Context context, ActivityResultContract<I, O> contract, I input,
                                 ActivityResultCallback<O> callback) {
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        // A one-slot array lets the callback reach the launcher that register returns, which does
        // not exist yet when the lambda is created.
        final ActivityResultLauncher<I>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(
                "AndPermission#" + sNextKey.incrementAndGet(), contract, result -> {
                    // Unregistering first frees the key before the caller's code runs. Without it,
                    // each launch would stay in the registry for the life of the activity.
                    holder[0].unregister();
                    callback.onActivityResult(result);
                });
        holder[0].launch(input);
        return true;
    }

    private static ComponentActivity findActivity(Context context) {
        // Unwraps wrappers until a ComponentActivity appears. A chain that ends in a plain base
        // context gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
