/*
 * Binds one public-screen message to a row that shows the sender's avatar, an optional avatar
 * frame, the nickname and an identity label. Taps on the avatar or the nickname become a
 * ClickUserEvent posted on the default EventBus. bind stores the message in item, and the click
 * handler reads item later, so a tap always reports the most recently bound message. For types -1,
 * 112, 123 and 124, both the displayed member and the clicked member come from the gift payload
 * instead of the message's own member.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg.base

import android.view.View
import android.widget.ImageView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import org.greenrobot.eventbus.EventBus

open class BulletBaseInfoViewHolder(val view: View) : BasePublicScreenViewHolder(view) {

    /**
     * Null until the first bind; a tap in that state reaches the else branch, finds no member and
     * posts nothing.
     */
    var item: MsgJson? = null
    /**
     * Shown only when the member has a non-empty avatar icon; otherwise it is set INVISIBLE, so
     * its space in the layout is kept.
     */
    private var avatarFrame: ImageView = view.findViewById(R.id.wiv_avatar_ext)
    private val avatarView: LiveAvatarView = view.findViewById(R.id.anim_avatar)
    private val labelView: LabelView = view.findViewById(R.id.label_view)

    init {
        avatarView.setOnClickListener { clickUser() }
    }

    private fun clickUser() {
        // Each listed type posts with a fixed source tag, and a missing member id falls back to 0,
        // so an event is still posted; the else branch posts with an empty tag, and only when a
        // member exists.
        when (item?.type) {
            837, 838, 801, 826, 851, 802, 868 -> EventBus.getDefault().post(ClickUserEvent(item?.member?.id ?: 0, "danmaku_1"))
            857 -> EventBus.getDefault().post(ClickUserEvent(item?.member?.id ?: 0, "bullet_for_image"))
            -1, 112, 124, 123 -> EventBus.getDefault().post(ClickUserEvent(item?.giftMsgJson?.member?.id ?: 0, "danmaku_2"))
            803 -> EventBus.getDefault().post(ClickUserEvent(item?.member?.id ?: 0, "danmaku_3"))
            else -> item?.member?.let { EventBus.getDefault().post(ClickUserEvent(it.id, "")) }
        }
    }

    override fun bind(msgJson: MsgJson) {
        item = msgJson
        var member = msgJson.member
        // Same type set that clickUser routes to giftMsgJson, so the shown user and the clicked
        // user stay the same.
        if (msgJson.type == -1 || msgJson.type == 112 || msgJson.type == 123 || msgJson.type == 124) {
            member = msgJson.giftMsgJson?.member
        }

        //头像
        updateMyAvatar(member)
        //昵称
        updateMyNickname(member)
        updateMyIdentityLabel(member, msgJson)
    }

    private fun updateMyNickname(member: MemberJson?) {
        labelView.setUserNick(member) {  clickUser() }
    }

    private fun updateMyAvatar(member: MemberJson?) {
        renderAvatarExt(member)
        renderAvatar(member)
    }

    private fun renderAvatar(member: MemberJson?) {
        // Chooses between the two avatar setters by asking WfGlide about the current account's
        // user id.
        if (WfGlide.available(AccountManager.getInstance().currentUserId)) {
            avatarView.setAvatarNew(member)
        } else {
            avatarView.setAvatar(member)
        }
    }

    private fun renderAvatarExt(member: MemberJson?) {

        // The == true check sends both a null chain and an empty icon to the else branch.
        if (member?.live_privilege?.avatar?.icon?.isNotEmpty() == true) {
            avatarFrame.visibility = View.VISIBLE
            WfGlide.load(avatarFrame, url = member.live_privilege?.avatar?.icon)
        } else {
            avatarFrame.visibility = View.INVISIBLE
        }
    }

    private fun updateMyIdentityLabel(member: MemberJson?, msgJson: MsgJson) {
        LabelManager.setLabel(100, labelView, member)
    }

}
