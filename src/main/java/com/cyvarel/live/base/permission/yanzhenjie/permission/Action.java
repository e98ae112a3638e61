package com.cyvarel.live.base.permission.yanzhenjie.permission;

/**
 * The result of a request: the permissions granted, or those denied.
 */
public interface Action<T> {

    void onAction(T data);
}
