/*
 * Holds the Source from AndPermission.with and gives it to a fresh builder on each call: runtime()
 * for permission and settings requests, install() for an APK install.
 */
package com.cyvarel.live.base.permission.yanzhenjie.permission;

import com.cyvarel.live.base.permission.yanzhenjie.permission.install.InstallRequest;
import com.cyvarel.live.base.permission.yanzhenjie.permission.runtime.Runtime;
import com.cyvarel.live.base.permission.yanzhenjie.permission.source.Source;

/**
 * The kinds of request a source can make.
 */
public class Options {
    private final Source mSource;

    Options(Source source) {
        mSource = source;
    }

    public Runtime runtime() {
        return new Runtime(mSource);
    }

    public InstallRequest install() {
        return new InstallRequest(mSource);
    }
}
