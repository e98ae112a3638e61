/*
 * Rewrites storage permission names for the running SDK level and checks or requests the
 * notification permission through PermissionProxy. Before Tiramisu, READ_MEDIA_AUDIO is replaced
 * with READ_EXTERNAL_STORAGE. On Tiramisu and later, the legacy external-storage permissions are
 * replaced with READ_MEDIA_AUDIO.
 */
package com.cyvarel.live.base.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.cyvarel.live.util.log.HyLog

object PermissionTiramisuHelper {
    private const val TAG = "PermissionTiramisuHelper"

    /**
     * Convert permissions.
     *
     * @param permissions The input permissions.
     * @return The converted permissions.
     */
    fun convertPermission(permissions: Array<String>): Array<String> {
        // The caller's array is modified in place here. Below Tiramisu, [READ_MEDIA_AUDIO] becomes
        // [READ_EXTERNAL_STORAGE] and the same array is returned.
        for (index in permissions.indices) {
            val permission = permissions[index]
            if (permission == Manifest.permission.READ_MEDIA_AUDIO) {
                permissions[index] = convertReadStoragePermission(permission)
            }
        }
        // On Tiramisu and later, a new array is returned only if a legacy storage permission is
        // present; otherwise the input array comes back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                val permList = permissions.toMutableList()
                permList.run {
                    // remove drops only the first occurrence of each permission. On SDK 33,
                    // [WRITE_EXTERNAL_STORAGE, CAMERA] becomes [CAMERA, READ_MEDIA_AUDIO], and
                    // [READ_MEDIA_AUDIO, READ_EXTERNAL_STORAGE] becomes [READ_MEDIA_AUDIO,
                    // READ_MEDIA_AUDIO].
                    remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    remove(Manifest.permission.READ_EXTERNAL_STORAGE)
                    add(Manifest.permission.READ_MEDIA_AUDIO)
                }
                return permList.toTypedArray()
            }
        }
        return permissions
    }

    private fun convertReadStoragePermission(permission: String): String {
        // From Tiramisu on, the name passes through unchanged.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    /**
     * 检查是否已经授予通知权限，该权限通常在发布通知消息的时候使用
     *
     * @param context Context
     * @return 通知权限是否授予
     */
    fun hasNotificationPermission(context: Context): Boolean {
        return PermissionProxy.hasPermissions(context, Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * 检查并请求通知权限
     *
     * @param activity Activity
     * @param callback Callback that called after the permission granted.
     */
    fun checkNotificationPermission(
        activity: Activity,
        callback: (() -> Unit)? = null
    ) {
        // The callback runs only on grant. A denial or a return from settings only writes a debug
        // log, so the caller gets no signal in those cases.
        PermissionProxy.with(activity, object : PermissionProxyListener {
            override fun onGranted() {
                callback?.invoke()
            }

            override fun onDenied(permissions: List<String>, cancel: Boolean) {
                HyLog.d(TAG, "checkNotificationPermission onDenied")
            }

            override fun onSettingBack() {
                HyLog.d(TAG, "checkNotificationPermission onSettingBack")
            }
        })
            .permissions(Manifest.permission.POST_NOTIFICATIONS)
            .needGoSetting(false)
            .start(false)
    }
}
