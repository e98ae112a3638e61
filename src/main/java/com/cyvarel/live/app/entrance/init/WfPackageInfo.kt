/*
 * Holds compile-time version name, version code and application id. VERSION_CODE drives the update
 * detection in LaunchParamsHelper, and getPackageChannel delegates to the cached channel lookup in
 * PackageParamsManager.
 */
package com.cyvarel.live.app.entrance.init

import com.cyvarel.live.app.entrance.application.PackageParamsManager

object WfPackageInfo {

    /***
     * 版本名字
     */
    const val VERSION_NAME = "11.3.6.2520"

    /***
     * 版本内部号
     */
    const val VERSION_CODE = 102000

    /***
     * App唯一标识
     */
    const val APPLICATION_ID: String = "com.cyvarel.live"

    @JvmStatic
    fun getPackageChannel(): String {
        return PackageParamsManager.packageChannel
    }

    /***
     * 版本名字Build
     */
    const val VERSION_NAME_BUILD = VERSION_NAME
}
