/*
 * Wraps a ViewStub for the mic hat image; both getters are null while getInflatedView returns
 * null, and iv_hat runs findViewById on every read.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.view.View
import android.view.ViewStub
import com.cyvarel.live.base.biz.widget.ScaleImageView
import com.cyvarel.live.base.biz.widget.ViewStubHolder
import com.cyvarel.live.roomsdk.room.RoomResources

class MicHatLayoutStub(viewStub: ViewStub, inflateListener: ViewStub.OnInflateListener?) : ViewStubHolder(viewStub, inflateListener) {
    val view: View?
        get() = getInflatedView()

    val iv_hat: ScaleImageView?
        get() = view?.findViewById(RoomResources.id.iv_user_hat)
}
