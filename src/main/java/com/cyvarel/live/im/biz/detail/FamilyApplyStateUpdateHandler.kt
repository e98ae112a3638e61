/*
 * Copies the status map from each family apply state update into ChatFamilyApplyHelper, then
 * redraws the whole chat detail list so rows reflect it.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.im.biz.detail.util.ChatFamilyApplyHelper
import com.cyvarel.live.roomsdk.bean.family.FamilyApplyListStateInfo

private class FamilyApplyStateUpdateHandler(private val activity: ChatDetailActivity) :
    Function1<FamilyApplyListStateInfo?, Unit> {
    override fun invoke(t: FamilyApplyListStateInfo?) {
        ChatFamilyApplyHelper.addAll(t?.status_map)
        activity.chatDetailAdapter?.notifyDataSetChanged()
    }
}
