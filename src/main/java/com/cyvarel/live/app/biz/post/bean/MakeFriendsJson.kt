/*
 * Page of Anchors plus total_count; both constructor arguments are required but nullable.
 */
package com.cyvarel.live.app.biz.post.bean

data class MakeFriendsJson(var anchors:List<com.cyvarel.live.app.biz.post.bean.Anchors>?, var total_count: Int?)
