/*
 * Wraps a ViewStub for the mic message text; tv_msg runs findViewById on every read and is null
 * while getInflatedView returns null.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.ViewStubHolder
import com.cyvarel.live.roomsdk.room.RoomResources

class MicMsgLayoutStub(viewStub: ViewStub, inflateListener: ViewStub.OnInflateListener?) : ViewStubHolder(viewStub, inflateListener) {
    val view: View?
        get() = getInflatedView()

    val tv_msg: TextView?
        get() = view?.findViewById(RoomResources.id.tv_msg)
}
