/*
 * Zero-argument factory that builds a new PostApi on each invoke, usable as a lazy initializer.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.biz.post.api.PostApi

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object `PostDetailsActivityPostApiLambda` : Lambda<PostApi>(0), Function0<PostApi> {
    override fun invoke(): PostApi = PostApi()
}
