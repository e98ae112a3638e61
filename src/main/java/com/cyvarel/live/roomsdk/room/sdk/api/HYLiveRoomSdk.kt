/*
 * Gives host apps one static entry point to the live room SDK, and passes every call on to the
 * single WfLiveRoomModule object. The host's context is handed to ContextInternal, and any
 * PWHostAppProxy factory is set, before the module's init or preInit runs, so the module sees both
 * when it starts. The Application overloads register the application first and then fall through
 * to the Context overloads. The api property exposes that same module object as WfLiveRoomSdkApi,
 * so setup calls and later API calls share one state.
 */
package com.cyvarel.live.roomsdk.room.sdk.api

import android.app.Application
import android.content.Context
import com.cyvarel.live.api.biz.PWHostAppProxy
import com.cyvarel.live.api.biz.VoiceRoomSdkKit
import com.cyvarel.live.api.biz.WfLiveRoomSdkApi
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase
import kotlin.jvm.JvmStatic

object HYLiveRoomSdk {
    @JvmStatic
    fun setApplication(context: Application?) {
        ContextInternal.checkInitContext(context)
    }

    @JvmStatic
    fun attachBaseContext(base: Context) {
        ContextInternal.attachBaseContext(base)
    }

    @JvmStatic
    fun init(context: Context?, strategy: VoiceRoomSdkKit.Strategy?) {
        ContextInternal.checkInitContext(context)
        // The context check runs on every call, but module init runs only while isInited is false,
        // so calling init again is a no-op for the module.
        if (isInited()) {
            return
        }
        impl.init(context, strategy)
    }

    @JvmStatic
    fun init(
        context: Application?,
        factory: PWHostAppProxy.Factory?,
        strategy: VoiceRoomSdkKit.Strategy?
    ) {
        factory?.let {
            setHostAppProxyFactory(it)
        }
        // The factory is set and the application registered before the Context overload runs init.
        setApplication(context)
        init(context as Context?, strategy)
    }

    fun init(
        context: Context?,
        factory: PWHostAppProxy.Factory?,
        strategy: VoiceRoomSdkKit.Strategy?
    ) {
        if (factory != null) {
            //init之前设置
            setHostAppProxyFactory(factory)
        }
        init(context, strategy)
    }

    fun preInit(
        context: Application?,
        factory: PWHostAppProxy.Factory?,
        strategy: VoiceRoomSdkKit.Strategy?
    ) {
        setApplication(context)
        // The cast picks the Context overload; without it Kotlin would choose this more specific
        // Application overload and call itself forever.
        preInit(context as Context?, factory, strategy)
    }

    fun preInit(
        context: Context?,
        factory: PWHostAppProxy.Factory?,
        strategy: VoiceRoomSdkKit.Strategy?
    ) {
        // No completion callback is passed to the module.
        preInit(context, factory, strategy, null)
    }

    fun preInit(
        context: Context?,
        factory: PWHostAppProxy.Factory?,
        strategy: VoiceRoomSdkKit.Strategy?,
        onInitCallback: Runnable?
    ) {
        if (factory != null) {
            //init之前设置
            setHostAppProxyFactory(factory)
        }
        impl.preInit(context, strategy, onInitCallback)
    }

    @JvmStatic
    fun onApplicationCreateForProcess(application: Application?) {
        // Only a non-null application is registered; the module call below still runs either way.
        if (application != null) {
            setApplication(application)
        }
        // When null is passed, the module gets XLApplicationBase's application context instead.
        impl.onApplicationCreateForProcess(application ?: XLApplicationBase.getApplicationContext())
    }

    @JvmStatic
    fun isInited(): Boolean {
        return impl.isInited
    }

    @JvmStatic
    fun setHostAppProxyFactory(factory: PWHostAppProxy.Factory) {
        impl.setHostAppProxyFactory(factory)
    }

    @JvmStatic
    fun setLogOff(logOff: Boolean) {
        HyLog.setLogOff(logOff)
    }

    @JvmStatic
    val api: WfLiveRoomSdkApi
        get() = impl

    /**
     * Each access returns the same WfLiveRoomModule object, so every call in this facade acts on
     * one shared module.
     */
    private val impl: WfLiveRoomModule
        get() = WfLiveRoomModule
}
