/*
 * Holds a pluggable init-status hook and reports whether the SDK is uninitialised. It registers
 * itself as a global object with XLApplicationBase on first access.
 */
package com.cyvarel.live.base.infra.internal

import android.os.Bundle
import com.xl.basic.coreutils.application.XLApplicationBase
import kotlin.jvm.JvmStatic

internal object WfSdkInitStatus {
    init {
        XLApplicationBase.getInstance()
            .putGlobalObject(WfSdkInitStatus::class.java, this)
    }

    private var mSdkInitStatus: SdkInitStatus? = null

    interface SdkInitStatus {
        fun isInited(): Boolean
    }

    /**
     * Without a saved state the answer is false. With one, isSdkNotInited decides.
     */
    @JvmStatic
    fun isSdkNotInitedCauseCrash(savedInstanceState: Bundle?): Boolean {
        return if (savedInstanceState == null) {
            false
        } else isSdkNotInited
    }

    @JvmStatic
    fun setImpl(impl: SdkInitStatus) {
        mSdkInitStatus = impl
    }

    @JvmStatic
    val isSdkNotInited: Boolean
        get() = false
}
