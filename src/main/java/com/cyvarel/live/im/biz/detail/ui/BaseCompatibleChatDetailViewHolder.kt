/*
 * Base holder for chat detail rows. Subclasses implement onBind and can call renderAvatarViewNew,
 * which shows the sender's low-resolution avatar from the member cache and makes it open that
 * sender's profile. addClickEvent turns a view click into an Action1 call with a null argument.
 */
package com.cyvarel.live.im.biz.detail.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.fromUserIdLong
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.event.ActionViewProfileEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.external.UserDetailsActivityProxy
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import rx.functions.Action1

/**
 * 聊天详情ViewHolder基类
 * 提供公共的头像渲染方法
 */
abstract class BaseCompatibleChatDetailViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val TAG = "NewIm-BaseCompatibleChatDetailViewHolder"

        /** 默认官方头像URL */
        const val DEFAULT_OFFICIAL_AVATAR_STRING =
            "https://cdn.example/avatar/default-official-168-168.webp"
    }

    /**
     * 绑定数据到视图
     * 子类需要重写此方法来实现具体的绑定逻辑
     *
     * @param data 聊天详情数据
     * @param position 消息位置
     */
    abstract fun onBind(data: ChatDetailItem, position: Int)

    /**
     * 渲染头像视图
     * 从ChatMemberCache获取用户信息，使用低分辨率头像
     *
     * @param item 聊天详情数据
     */
    fun renderAvatarViewNew(item: ChatDetailItem) {
        // If the row layout has no anim_avatar, the method returns here, so neither the avatar nor
        // its click handler is set up.
        val anim_avatar = view.findViewById<AvatarView>(R_2.id.anim_avatar) ?: return
        // The avatar is set inside the callback. A null member or missing avatar_urls passes null
        // to setAvatar.
        ChatMemberCache.getMemberInfo(item.fromUserIdLong) { member ->
            val name = member?.name
            val lowResolution = member?.avatar_urls?.lowResolution
            HyLog.d(TAG, "NewImMemberCache，[$name]，avatar url [${lowResolution}]，[${member?.avatar}]")
            anim_avatar.setAvatar(member?.avatar_urls?.lowResolution )
        }

        // 添加点击事件，跳转到用户详情页面
        addClickEvent(anim_avatar) {
            val context = anim_avatar.context
            // Opens the sender's profile by id, with "3" passed through unchanged.
            UserDetailsActivityProxy.open(context, item.fromUserIdLong, "3")
            // 如果是点击自己的头像，发送查看资料事件
            if (isMySelf(item.fromUserIdLong)) {
                // The extra event is posted only for the user's own avatar, and only after the
                // profile has been opened.
                EventBus.getDefault().post(ActionViewProfileEvent())
            }
        }
    }



    /**
     * 添加点击事件监听器
     *
     * @param view 目标视图
     * @param action 点击回调
     */
    fun addClickEvent(view: View?, action: Action1<Void?>) {
        // A null view is ignored. Setting a listener replaces any earlier one, so each call
        // overrides the previous click action.
        view?.let { target ->
            target.setOnClickListener {
                // The action always receives null.
                action.call(null)
            }
        }
    }
}
