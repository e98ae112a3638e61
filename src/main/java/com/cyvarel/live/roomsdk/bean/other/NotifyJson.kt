package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * 发帖、评论成功通知
 */
data class NotifyJson (
    var atted_user: MemberJson?,

    /**
     * 标题
     */
    var title: String?,
    /**
     * 内容
     */
    var desc: String?,
    /**
     * 帖子封面
     */
    var cover: String?,
    var cover_title: String?,
    /**
     * 类型
     */
    var kind: Int,
    /**
     * 发布时间
     */
    var ct: Long,
    /**
     * 帖子id
     */
    var fid: Long,
    /**
     * 评论id
     */
    var cid: Long,
    /**
     * 评论是否被删除
     */
    var is_del_comment: Boolean,

    //目标类型
    var target_type: Int = 0,
    //目标id
    var target_id: Long,
)
