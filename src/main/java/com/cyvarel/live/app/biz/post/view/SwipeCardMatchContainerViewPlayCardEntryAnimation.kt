package com.cyvarel.live.app.biz.post.view

internal object SwipeCardMatchContainerViewPlayCardEntryAnimation : Function0<Unit> {
    /**
     * Invoking it does nothing.
     */
    override fun invoke() = Unit

}
