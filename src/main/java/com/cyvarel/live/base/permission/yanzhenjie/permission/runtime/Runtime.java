package com.cyvarel.live.base.permission.yanzhenjie.permission.runtime;

import com.cyvarel.live.base.permission.yanzhenjie.permission.Setting;
import com.cyvarel.live.base.permission.yanzhenjie.permission.source.Source;

/**
 * Runtime (dangerous) permissions: asking for them, or opening the app's settings page.
 */
public class Runtime {
    private final Source mSource;

    public Runtime(Source source) {
        mSource = source;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(mSource, permissions);
    }

    public Setting setting() {
        return new Setting(mSource);
    }
}
