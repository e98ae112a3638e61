/*
 * Keeps one shared reference to each room-SDK init kit and builds the ordered lists that callers
 * run them from. LifecycleInitKit and RoomModuleImplsInitKit are new instances created when
 * InternalKits loads, while the object-backed kits are resolved through the lazyFast delegate when
 * their property is read. Both liveRoomInitKits and liveSdkUiInitKits begin with the eight kits of
 * startInitKits in the same order; the first then appends the room kit and the UI libs kit, the
 * second only the UI libs kit.
 */
package com.cyvarel.live.roomsdk.room.sdk

import com.cyvarel.live.base.infra.analytics.WfStatAnalyticsKit
import com.cyvarel.live.base.infra.internal.DefaultInitKit
import com.cyvarel.live.base.infra.internal.InitKit
import com.cyvarel.live.base.infra.util.ui.lazyFast

internal object InternalKits {

    val mLifecycleInitKit: LifecycleInitKit = LifecycleInitKit()

    val mImplsInitKit: RoomModuleImplsInitKit = RoomModuleImplsInitKit()

    val mBusinessLibsInitKit: BusinessLibsInitKit by lazyFast {
        BusinessLibsInitKit
    }

    val mRoomInitKit: RoomInitKit by lazyFast {
        RoomInitKit
    }

    val mUILibsInitKit: UILibsInitKit by lazyFast {
        UILibsInitKit
    }

    val mPushInitKit: PushInitKit by lazyFast {
        PushInitKit
    }

    val mAnalyticInitKit: WfStatAnalyticsKit by lazyFast {
        WfStatAnalyticsKit
    }

    val mChatInitKit: ChatInitKit by lazyFast {
        ChatInitKit
    }

    val mActivityInstanceInitKit: ActivityInstanceInitKit by lazyFast {
        ActivityInstanceInitKit
    }

    /**
     * BusinessLibsInitKit, listed before analytics here, also calls checkInit on this same
     * mAnalyticInitKit instance.
     */
    val startInitKits: List<DefaultInitKit> by lazyFast {
        listOf(
            mLifecycleInitKit,
            mImplsInitKit,
            mUILibsInitKit,
            mBusinessLibsInitKit,
            mAnalyticInitKit,
            mPushInitKit,
            mChatInitKit,
            mActivityInstanceInitKit,
        )
    }


    /**
     * Pico-Live. Room-sdk 的初始化器或处理
     */
    val liveRoomInitKits: List<InitKit> by lazyFast {
        val list = ArrayList<InitKit>()

        list.addAll(startInitKits)

        list.addAll(
            listOf(
                mRoomInitKit, mUILibsInitKit
            )
        )

        list
    }

    /**
     * Pico-Live. UI-Sdk 的初始化器或处理
     */
    val liveSdkUiInitKits: List<InitKit> by lazyFast {
        val list = ArrayList<InitKit>()

        list.addAll(startInitKits)

        list.addAll(
            listOf(
                mUILibsInitKit
            )
        )

        list
    }
}
