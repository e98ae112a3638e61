/*
 * Creates a new PostApi on every call instead of sharing one instance.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.biz.post.api.PostApi

private object HeartMatchPostApiFactory : () -> PostApi {
    override fun invoke(): PostApi = PostApi()
}
