/*
 * Runnable with no checks of its own: each run asks the activity to reveal its relationship
 * content.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.view.View

internal class ReportInitialLoadRevealRunnable(
    private val view: View,
    private val activity: BaseRelationshipActivity
) : Runnable {
    override fun run() {
        activity.revealRelationshipContent()
    }
}
