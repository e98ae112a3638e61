/*
 * Static entry points that wire the live room SDK into the app's lifecycle: base context
 * attachment, application creation, SDK configuration, room setup and file logging. init registers
 * module implementations, fills a Strategy with package version and channel, and starts the SDK
 * with the host proxy factory. File logging is set up only in the process whose name equals the
 * application ID.
 */
package com.cyvarel.live.app.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.cyvarel.live.app.entrance.init.WfPackageInfo;
import com.cyvarel.live.app.entrance.init.log.WfAppLogInit;
import com.cyvarel.live.roomsdk.room.biz.base.HYVoiceRoomSdk;
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager;
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance;
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit;
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule;
import com.cyvarel.live.util.log.HyLog;
import com.xl.basic.coreutils.android.AndroidUtil;
import com.xl.basic.coreutils.application.XLApplicationBase;

public class LiveRoomSdkApp {

    public static void init(Context context, boolean isDebug) {
        // Registered both here and in onCreateApplication, so either entry point leaves the
        // implementations in place.
        AppModuleImpls.registerImpls();

        HYVoiceRoomSdk.Strategy strategy = new HYVoiceRoomSdk.Strategy();
        strategy.setAppVersionName(WfPackageInfo.VERSION_NAME);
        strategy.setAppVersionCode(WfPackageInfo.VERSION_CODE);
        strategy.setAppChannel("office");
        // The debug flag is passed to the SDK as its test-environment setting.
        strategy.setTestEnv(isDebug);

        HYVoiceRoomSdk.init(context, HYHostAppProxy.factory(), strategy);
    }

    public static void onCreateApplication(Application application) {
        WfLiveRoomModule.onCreateApplication(application);
        AppModuleImpls.registerImpls();
    }

    public static void attachBaseContext(Context context) {
        XLApplicationBase.attachBaseContext(context);
    }

    public static void doRoomInit() {
        RoomInit.init(RoomInstance.getInstance(), RoomHeartManager.getInstance());
    }

    public static void initFileLog() {
        // Other processes skip this, so file logging starts only in the main process.
        if (!isMainProcess()) {
            return;
        }

        WfAppLogInit.initFileLog();
        HyLog.d("LiveRoomSdkApp", "Log starts", true);
    }

    public static boolean isMainProcess() {
        // The current process name is compared with the application ID, which Android uses as the
        // main process name by default.
        String currProcess = AndroidUtil.getCurrentProcessName(XLApplicationBase.getContext());
        return TextUtils.equals(WfPackageInfo.APPLICATION_ID, currProcess);
    }
}
