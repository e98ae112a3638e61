/*
 * Creates a new PostApi instance on each call.
 */
package com.cyvarel.live.app.biz.post.view

import com.cyvarel.live.app.biz.post.api.PostApi

internal object SwipeCardMatchContainerViewPostApi : Function0<PostApi> {
    override fun invoke() = PostApi()

}
