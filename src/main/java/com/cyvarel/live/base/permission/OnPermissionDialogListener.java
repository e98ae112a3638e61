/*
 * Callbacks for the permission dialog's confirm button and its close actions.
 */
package com.cyvarel.live.base.permission;

public interface OnPermissionDialogListener {

    void onGo();

    void onClose();
}
