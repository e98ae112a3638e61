/*
 * Request outcomes: granted, denied with a closed-dialog flag, returned from settings.
 */
package com.cyvarel.live.base.permission;

import java.util.List;

public interface PermissionProxyListener {

    void onGranted();

    void onDenied(List<String> permissions, boolean isWithOutReason);

    void onSettingBack();
}
