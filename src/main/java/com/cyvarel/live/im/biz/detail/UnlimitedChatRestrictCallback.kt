/*
 * Keeps a reference to the chat detail activity and forwards each helper callback's text
 * unchanged.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.im.biz.detail.util.UnlimitedChatRestrictHelper

/**
 * `UnlimitedChatRestrictHelper` 的回调：限制提示用长 Toast 展示，系统提示插入到聊天详情页。
 */
internal class UnlimitedChatRestrictCallback(private val activity: ChatDetailActivity) :
    UnlimitedChatRestrictHelper.Callback {
    override fun showLimitToast(text: String) {
        ToastUtil.showLong(text)
    }

    /**
     * The tip text is handed to the activity as is.
     */
    override fun insertLocalSystemTip(text: String) {
        activity.insertUnlimitedChatRestrictTip(text)
    }
}
