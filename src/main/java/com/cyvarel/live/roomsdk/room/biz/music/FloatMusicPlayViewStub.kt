/*
 * Typed wrapper over ViewStubHolder: getView casts the holder's inflated view to
 * FloatMusicPlayView, giving null while inflated is null.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.view.ViewStub
import android.view.ViewStub.OnInflateListener
import com.cyvarel.live.base.biz.widget.ViewStubHolder

class FloatMusicPlayViewStub(
    viewStub: ViewStub,
    inflateListener: OnInflateListener?
) :
    ViewStubHolder(viewStub, inflateListener) {

    fun getView(): FloatMusicPlayView? =
        inflated as FloatMusicPlayView?
}
