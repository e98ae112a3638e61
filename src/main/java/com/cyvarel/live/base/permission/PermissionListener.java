/*
 * Two callbacks reporting whether a requested permission was granted or denied.
 */
package com.cyvarel.live.base.permission;

public interface PermissionListener {

    void permissionGranted();

    void permissionDenied();
}
