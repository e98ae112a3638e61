/*
 * Callback that takes a member profile, possibly null, and renders it into a session list holder:
 * favor label, avatar, status, click handling and nickname, in that order.
 */
package com.cyvarel.live.im.biz.conversation.ui

import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.im.biz.conversation.data.ConvItem
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

internal class SessionHolderRenderMemberLambda(
    private val holder: ConvAdapter.SessionHolder,
    private val targetUid: Long,
    private val tSession: ChatConversationInfo,
    private val item: ConvItem,
    private val position: Int,
    private val chatTabExposable: Boolean,
    private val roomImListExposable: Boolean
) : Function1<MemberJson?, Unit> {
    override fun invoke(json: MemberJson?) {
        // If the holder has been rebound to another user since this callback was created, the
        // result is dropped so it cannot overwrite that row.
        if (holder.currentBindOtherUserId == targetUid) {
            holder.renderFavorAbilityLabel(tSession, json)
            holder.binding.userAvatar.let { avatarView ->
                val url = json?.avatar_urls?.lowResolution
                // Chooses setAvatarNew or setAvatar from WfGlide.available for the current user
                // id; a null json passes a null url to either one.
                if (WfGlide.available(AccountManager.getInstance().getCurrentUserId())) {
                    avatarView.setAvatarNew(url)
                } else {
                    avatarView.setAvatar(url)
                }
            }
            holder.updateUserStatusUI(json)
            holder.setupClickListener(json, item)
            holder.updateNickname(json, position, chatTabExposable, roomImListExposable)
        }
    }
}
