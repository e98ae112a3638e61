/*
 * Contract for chat popup views: createView inflates the view, then setData binds a Chat and
 * returns a Boolean.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.view.ViewGroup

import com.cyvarel.live.roomsdk.chat.push.data.Chat

interface IImMsgRemindView {
    fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean)
    fun setData(chat: Chat?): Boolean

    fun getViewDoNotShowState(): Boolean
}
