/*
 * Supplies a lambda that builds a new PostApi instance on each call.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.biz.post.api.PostApi

internal val PostApiFactory = {
    PostApi()
}
