/*
 * Contract for one page of fetched data, with its items, the cursor for the next page, an end flag
 * and the total unread count.
 */
package com.xxx.voice.social.common.im.chat.data.fetcher

interface PagingData<DATA, CURSOR> {

    /**
     * 分页数据列表。
     */
    val items: List<DATA>?

    /**
     * 下一页的游标。
     */
    val nextCursor: CURSOR?

    /**
     * 是否为最后一个分页。
     */
    val isEnd: Boolean

    /**
     * 总的未读消息数（仅在拉取会话列表时有值）。
     */
    val allUnreadMsgCount: Int

}
