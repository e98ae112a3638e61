package com.cyvarel.live.roomsdk.room.biz.mic

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.ViewStubHolder
import com.cyvarel.live.roomsdk.room.RoomResources

class MicMsgLayoutStub(viewStub: ViewStub, inflateListener: ViewStub.OnInflateListener?) : ViewStubHolder(viewStub, inflateListener) {
    /**
     * Null until the stub has been inflated.
     */
    fun getView(): View? {
        return getInflatedView()
    }

    /**
     * Also null before inflation, or if the layout has no message view.
     */
    fun getTv_msg(): TextView? {
        return getView()?.findViewById(RoomResources.id.tv_msg)
    }
}
