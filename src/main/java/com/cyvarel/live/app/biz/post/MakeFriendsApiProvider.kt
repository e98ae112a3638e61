/*
 * Builds a new MakeFriendsApi on every invoke, so callers that want one shared instance must keep
 * the result.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.biz.post.api.MakeFriendsApi

/**
 * MakeFriendsApi 懒初始化
 */
internal object MakeFriendsApiProvider : () -> MakeFriendsApi {
    override fun invoke(): MakeFriendsApi = MakeFriendsApi()
}
