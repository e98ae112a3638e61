/*
 * Classifies the running device as an emulator or real hardware from lowercased Build values,
 * kernel properties and the CPU ABI, then labels the emulator family. init must run first:
 * checkIsEmulator stores its verdict in isEmulator, and initMyMode reads that flag to overwrite
 * myMode, which otherwise keeps the raw Build.MODEL. The Build fields are read once, when the
 * object is first touched, but cpuAbi starts a new getprop process on every read. blueToothName is
 * a separate lookup of the default Bluetooth adapter's name and gives null when there is no
 * adapter or the call throws.
 */
package com.cyvarel.live.base.infra.util.device

import android.bluetooth.BluetoothAdapter
import android.os.Build
import com.cyvarel.live.base.analytics.device.RootUtil
import com.cyvarel.live.base.infra.netbiz.config.header.AppHeaderInfo
import com.cyvarel.live.util.log.HyLog
import java.io.BufferedReader
import java.io.InputStreamReader

object MyDeviceHelper {

    private const val EMULATOR_NOX = "emulator_nox"
    private const val EMULATOR_LD = "emulator_ld"
    private const val EMULATOR_XY = "emulator_xy"
    private const val EMULATOR_MUMU = "emulator_mumu"
    private const val EMULATOR_OTHER= "emulator_other"

    private const val MUMU = "mumu"
    private const val INTEL = "intel"

    /**
     * Lowercased once at object initialization, so the contains and startsWith checks below
     * compare case-insensitively against lowercase literals.
     */
    val model = Build.MODEL.lowercase()
    val brand = Build.BRAND.lowercase()
    val releaseVersion = Build.VERSION.RELEASE.lowercase()//release 版本
    val sdkVersion = Build.VERSION.SDK_INT.toString()//sdk 版本
    var fingerprint: String = Build.FINGERPRINT.lowercase()
    val hardware = Build.HARDWARE.lowercase()
    val device = Build.DEVICE.lowercase()
    val manufacturer = Build.MANUFACTURER.lowercase()

    const val TAG = "DeviceHelper"
    private const val V_6_0_1 = "6.0.1"
    private const val V_7_1_2 = "7.1.2"
    private const val V_9 = "9"
    private const val V_12 = "12"

    /**
     * Holds the raw model, not lowercased. initMyMode replaces it with an emulator label only when
     * isEmulator is true, so on real hardware it stays Build.MODEL.
     */
    var myMode: String = Build.MODEL

    var isEmulator = false//是否是模拟器
    var country : String? = null

    /**
     * Order matters: initMyMode reads isEmulator, so it must run after checkIsEmulator.
     */
    fun init() {
        checkIsEmulator()
        initMyMode()
    }

    /**
     * 根据设备信息判断是否为模拟器，结果写入 isEmulator
     */
    private fun checkIsEmulator(): Boolean {
        var isEmulatorM = false
        // Matches the stock sdk_gphone system images, which must agree on manufacturer, brand,
        // fingerprint prefix and suffix, product and model.
        isEmulatorM = manufacturer == "google" && brand == "google" && fingerprint.startsWith("google/sdk_gphone_")
                && fingerprint.endsWith(":user/release-keys")
                && Build.PRODUCT.startsWith("sdk_gphone_") && model.startsWith("sdk_gphone_")

        isEmulatorM = isEmulatorM || (manufacturer == "google" && brand == "google" && fingerprint.startsWith("google/sdk_gphone64_")
                && (fingerprint.endsWith(":userdebug/dev-keys") || fingerprint.endsWith(":user/release-keys"))
                && Build.PRODUCT.startsWith("sdk_gphone64_") && model.startsWith("sdk_gphone64_"))
        // Uses raw Build values rather than the lowercased fields, so this prefix test is
        // case-sensitive.
        var isEmulatorArm = Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")

        var simString = AppHeaderInfo.getSimData()
        //mccMnc1,wifi,mobile1;mccMnc2,wifi,mobile2;  //卡槽参数
        var multiSimsList = simString?.split(";")
        var mccMnc0 = multiSimsList?.getOrNull(0)
        var mccMnc1 = multiSimsList?.getOrNull(1)
        var simList0 = mccMnc0?.split(",")
        var simList1 = mccMnc1?.split(",")
        var networkMMC0 = simList0?.getOrNull(0)
        var networkMNC01 = simList1?.getOrNull(1)

        // Any single hit sets the flag. A true RootUtil.isDeviceRooted() on its own is enough.
        isEmulatorM = isEmulatorM || (model.contains(MUMU)
                || model.contains("google_sdk")
                || model.contains("emulator")
                || model.contains("simulator")
                || model.contains("android sdk built for x86")
                || fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("generic")
                || fingerprint.contains("sdk")
                || fingerprint.contains("vbox")
                || fingerprint.contains("emulator")
                || fingerprint.contains("x86")
                || hardware.contains(INTEL)
                || device.contains("x86")
                || manufacturer.contains("netease")
                || manufacturer.contains("genymotion")
                || Build.PRODUCT == "google_sdk"
                || RootUtil.isDeviceRooted())

        // Reading cpuAbi spawns a getprop process here and again for the log line below.
        isEmulatorM = isEmulatorM || (cpuAbi?.contains("x86") == true
                || isEmulatorArm
                || SystemProperties.getProp("ro.kernel.qemu")=="1")

        isEmulator = isEmulatorM

        if(!isEmulator){
            // SUPPORTED_ABIS is an array, so this is an exact element match for "x86", not a
            // substring test. A device listing only "x86_64" would not match.
            isEmulator = Build.SUPPORTED_ABIS.contains("x86")
        }

        var deviceInfo = ("manufacturer:[" + manufacturer + "],brand:[" + brand + "],"
                + "fingerprint:[" + fingerprint + "],model:[" + model + "],"
                + "Build.PRODUCT:[" + Build.PRODUCT + "],"
                + "hardware:[" + hardware + "],device:[" + device + "],"
                + "Build.HOST:[" + Build.HOST + "],"
                + "getCpuAbi():[" + cpuAbi + "],SystemProperties.getProp():[" + SystemProperties.getProp("ro.kernel.qemu")
                + "],")
        HyLog.d(TAG, "RootUtil.isDeviceRooted() : " + RootUtil.isDeviceRooted(), true)
        HyLog.d(TAG, "deviceInfo : $deviceInfo", true)
        HyLog.d(TAG, "isEmulator:[$isEmulator]", true)
        return isEmulator
    }

    //夜神
    private fun checkIsXyWithAndroid7() {
        if (releaseVersion == V_7_1_2
            && hardware.contains(INTEL)) {
            myMode = EMULATOR_XY
        }
    }

    // 雷电
    private fun checkIsLdWithAndroid7() {
        if (releaseVersion == V_7_1_2
            && fingerprint.contains("google/android_x86")
            && hardware.contains("android_x86")) {
            myMode = EMULATOR_LD
        }
    }

    //雷电（Android 9）
    private fun checkIsLdWithAndroid9() {
        if (releaseVersion == V_9) {
            if (Build.SUPPORTED_ABIS.contains("x86")) {
                myMode = EMULATOR_LD
            }
        }
    }

    private fun checkIsMumuWithAndroid6() {
        // Reached only from initMyMode's 6.0.1 branch, so this version test repeats that branch's
        // condition.
        if (releaseVersion == V_6_0_1) {
            if (model.contains(MUMU)) {
                myMode = EMULATOR_MUMU
            } else {
                if (device.contains("x86")
                    && hardware.contains("unknown")
                    && manufacturer.contains("netease")) {

                    myMode = EMULATOR_MUMU
                }
            }

        }
    }

    private fun checkIsMumuWithAndroid12() {
        if (releaseVersion == V_12) {
            if (model.contains(MUMU)) {
                myMode = EMULATOR_MUMU
            } else {
                if (device.contains("x86")
                    && hardware.contains("unknown")
                    && manufacturer.contains("netease")) {

                    myMode = EMULATOR_MUMU
                }
            }

        }
    }


    /**
     * Every emulator starts as emulator_other and keeps that label unless its release has a
     * refining check. Example: on release 7.1.2, hardware containing intel but no android_x86 in
     * the fingerprint fails the LD check, so the XY check sets emulator_xy.
     */
    private fun initMyMode() {
        if (isEmulator) {
            myMode = EMULATOR_OTHER
            when (releaseVersion) {
                V_6_0_1 -> {            //Android 6.0.1用于判断Mumu
                    checkIsMumuWithAndroid6()
                }
                V_7_1_2 -> {            //Android 7.1.2用于判断夜神和雷电模拟器
                    checkIsLdWithAndroid7()
                    // Skipping XY once LD has matched keeps the LD label.
                    if (myMode != EMULATOR_LD) {
                        checkIsXyWithAndroid7()
                    }
                }
                V_9 -> {              // Android 9用于判断雷电
                    checkIsLdWithAndroid9()
                }
                V_12 -> {              // Android 12用于判断新Mumu
                    checkIsMumuWithAndroid12()
                }
            }
        }

        HyLog.d(TAG, "myMode:$myMode")
    }

    /**
     * Runs getprop ro.product.cpu.abi and sorts the first output line into three buckets. Any line
     * containing x86 gives x86, armeabi-v7a or arm64-v8a gives armeabi-v7a, and anything else
     * gives armeabi. Example: arm64-v8a yields armeabi-v7a.
     */
    val cpuAbi: String?
        get() {
            val runtime = Runtime.getRuntime()
            val pidProc: Process
            return  try {
                pidProc = runtime.exec("getprop ro.product.cpu.abi")
                val input = BufferedReader(
                    InputStreamReader(
                        pidProc.inputStream
                    )
                )
                var line = try {
                    // A null first line throws here after the finally block closes the reader and
                    // destroys the process. The outer catch then returns armeabi.
                    input.readLine()!!
                } finally {
                    input.close()
                    pidProc.destroy()
                }
                if (line.contains("x86")) {
                    "x86"
                } else if (line.contains("armeabi-v7a") || line.contains("arm64-v8a")) {
                    "armeabi-v7a"
                } else {
                    "armeabi"
                }
            } catch (e: Exception) {
                "armeabi"
            }
        }

    val blueToothName: String?
        get() {
            var name: String? = null
            // Any exception from the adapter is swallowed, and the result stays null.
            try {
                val blueToothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (blueToothAdapter != null) {
                    name = blueToothAdapter.name
                }
            } catch (e: Exception) {
            }
            return name
        }

}
