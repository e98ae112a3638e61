package com.cyvarel.live.base.permission.yanzhenjie.permission;

/**
 * Goes on with a request after its rationale, or cancels it, which reports the permissions as
 * denied.
 */
public interface RequestExecutor {

    void execute();

    void cancel();
}
