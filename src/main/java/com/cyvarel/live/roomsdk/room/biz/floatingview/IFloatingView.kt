package com.cyvarel.live.roomsdk.room.biz.floatingview

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A manager of one app-wide floating view: it creates the view, moves it between the content
 * frames of the activities it is attached to, and removes it.
 */
interface IFloatingView {
    fun remove(immediately: Boolean): IFloatingView

    fun add(): IFloatingView

    fun attach(activity: Activity?): IFloatingView

    fun attach(container: FrameLayout?): IFloatingView

    fun detach(activity: Activity?): IFloatingView

    fun detach(container: FrameLayout?): IFloatingView

    fun getView(): FloatingMagnetView?

    fun layoutParams(params: ViewGroup.LayoutParams?): IFloatingView

    fun listener(magnetViewListener: MagnetViewListener?): IFloatingView
}
