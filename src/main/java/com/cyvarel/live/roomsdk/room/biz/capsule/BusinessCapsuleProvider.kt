/*
 * Defines one business capsule for BusinessCapsuleContainer. The container sorts providers by
 * priority, awaits refresh, and shows the view of the first provider whose canShow passes. onShown
 * does nothing by default.
 */
package com.cyvarel.live.roomsdk.room.biz.capsule

import android.view.View

interface BusinessCapsuleProvider {

    val businessId: String

    val priority: Int

    suspend fun refresh(
        container: BusinessCapsuleContainer,
        scene: String
    )

    fun canShow(scene: String): Boolean

    fun createView(container: BusinessCapsuleContainer): View

    fun onShown(scene: String) = Unit

    fun release()
}
