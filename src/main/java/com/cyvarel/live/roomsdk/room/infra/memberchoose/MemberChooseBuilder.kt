/*
 * Implements the member picker builder by writing each option into one MemberChooseParams object,
 * which is created lazily on first use. When build is called, that object is passed to
 * AddressBookActivity.open. Every setter uses apply, so it returns this builder for chaining. The
 * two cancel-style setters leave the params unchanged.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose

import android.content.Context
import android.os.Parcelable
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.AddressBookActivity

class MemberChooseBuilder : IMemberChooseBuilder {

    /**
     * Shared by every setter and by build, so a builder reused after build still carries the
     * options set earlier.
     */
    private val params by lazyFast { MemberChooseParams() }

    override fun setTitle(title: String?) = apply {
        params.title = title
    }

    override fun setCancelStyleIcon() = apply {
    }

    override fun setCancelStyleText() = apply {
    }

    /**
     * maxNum and overHintMsg are always written together, so calling setMaxNum without a message
     * clears any message set earlier.
     */
    override fun setMaxNum(maxNum: Int, overHintMsg: String?) = apply {
        params.maxNum = maxNum
        params.overHintMsg = overHintMsg
    }

    override fun setChooseMemberList(chooseMemberList: ArrayList<MentionUserJson>?) = apply {
        params.chooseMemberList = chooseMemberList
    }

    override fun setRequestCode(requestCode: Int) = apply {
        params.requestCode = requestCode
    }

    override fun setFrom(from: String?) = apply {
        params.from = from
    }

    override fun setSupportGlobalSearch(isSupportGlobalSearch: Boolean) = apply {
        params.isSupportGlobalSearch = isSupportGlobalSearch
    }

    override fun setSupportUserInfoClickJumpDetail(isSupport: Boolean) = apply {
        params.isSupportUserInfoClickJumpDetail = isSupport
    }

    override fun setActivityType(type: Int) = apply {
        params.activityType = type
    }

    override fun setSendPropsData(sendPropsData: Parcelable) = apply {
        params.sendPropsData = sendPropsData
    }

    override fun setCallback(callback: ((ArrayList<MentionUserJson>) -> Unit)?) = apply {
        params.callback = callback
    }

    override fun setTabId(tabId: Int) = apply {
        params.tabId = tabId
    }

    override fun build(context: Context) {
        // Passes this builder's own params object; no copy is made here.
        AddressBookActivity.open(context, params)
    }
}
