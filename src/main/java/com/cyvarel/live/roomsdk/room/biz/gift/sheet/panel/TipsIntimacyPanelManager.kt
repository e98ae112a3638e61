/*
 * A singleton that keeps one callback and asks it to show the intimacy tips. From chat it always
 * calls the callback; otherwise it does so only when GiftBizHelper has at least one selected
 * member. showTips stores the callback, and closeTips drops it.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper

object TipsIntimacyPanelManager {

    interface OnCallBack {
        fun onShowByMember();
    }

    var callback: OnCallBack? = null


    /**
     * Rechecks in non-chat mode using the callback stored by the last showTips; does nothing after
     * closeTips.
     */
    fun selectMember(){
        realShowTips(false)
    }

    fun showTips(isChatActivity: Boolean, callback: OnCallBack?) {
        this.callback = callback
        realShowTips(isChatActivity)
    }

    private fun realShowTips(isChatActivity: Boolean){
        if (isChatActivity) {
            callback?.onShowByMember()
        } else {
            val firstSelectUser =
                GiftBizHelper.selectedMemberList.firstOrNull()
            if (firstSelectUser != null) {
                callback?.onShowByMember()
            }
        }
    }

    fun closeTips() {
        this.callback = null
    }

}
