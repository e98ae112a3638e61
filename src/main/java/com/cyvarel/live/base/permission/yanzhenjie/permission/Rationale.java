package com.cyvarel.live.base.permission.yanzhenjie.permission;

import android.content.Context;

/**
 * Explains a request before the system asks; the executor then goes on with it or cancels it.
 */
public interface Rationale<T> {

    void showRationale(Context context, T data, RequestExecutor executor);
}
