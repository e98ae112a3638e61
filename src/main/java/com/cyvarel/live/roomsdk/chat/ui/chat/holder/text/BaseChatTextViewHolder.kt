/*
 * Renders text chat messages in a bubble for two data models. renderTextNew takes a ChatDetailItem
 * and sets the text, the sender-based background and the level-based bubble decoration, then a
 * translation block. bindOld takes a legacy Chat, clears any translation block and binds the
 * avatar. Subclasses supply the binding, and views are looked up by id on its root.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.text

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.cyvarel.live.base.biz.favorability.FavorAbilityManager
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.ChatBubbleView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getTextStr
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.im.biz.detail.data.shouldShowTranslation
import com.cyvarel.live.im.biz.detail.data.translationStatus
import com.cyvarel.live.im.biz.detail.data.translationText
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.XStatusNew
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar

abstract class BaseChatTextViewHolder<BINDING : ViewBinding>(parent: ViewGroup, layout: Int) :
    BaseChatViewHolder(parent, layout) {

    /**
     * Its root must contain tv_txt, and anim_avatar for bindOld, because those lookups are
     * dereferenced without null checks.
     */
    abstract val binding: BINDING

    /**
     * 文本消息新版（ChatDetailItem 支持翻译展示）
     */
    fun renderTextNew(item: ChatDetailItem) {
        val txtView = binding.root.findViewById<ChatBubbleView>(R_2.id.tv_txt)

        // In test environments the creation time is appended in brackets, so "hi" becomes
        // "hi[<formatted time>]". The same string feeds both the bubble text and its type content.
        val msgContent = if (WfEnvApiImpl.isTestEnv()) {
            val text = item.getTextStr()
            val time = TimeUtils.getActivityTimeFormat(item.message?.createTimeMillis)
            "$text[$time]"
        } else {
            item.getTextStr()
        }

        txtView.setText(msgContent)

        // userFrom is parsed as a Long. A null or non-numeric value styles the message as coming
        // from the other side.
        val fromId = item.message?.userFrom?.toLongOrNull()
        if (fromId != null && isMySelf(fromId)) {
            txtView.setNormalBg(R_2.drawable.xlvs_hy_bg_chat_selt_txt)
        } else {
            txtView.setNormalBg(R_2.drawable.xlvs_hy_bg_chat_txt)
        }

        renderRiskTip(item)

        // If no bubble matches the level, every decoration field passed below is null.
        val chatBubble = FavorAbilityManager.getChatBubble(chatStyleParams?.level)

        val dmkBubbleJson = DmkBubbleJson(
            null,
            null,
            null,
            chatBubble?.back,
            chatBubble?.left_up,
            chatBubble?.left_down,
            chatBubble?.right_up,
            chatBubble?.right_down,
            null,
            null,
            null
        )

        txtView.setData(
            dmkBubbleJson,
            BaseChatViewHolder.getTxtTypeContent(msgContent)
        )
        txtView.setText(msgContent)

        // Long-click is registered on the bubble here and again on the translation container when
        // it is shown, both with an action for this item.
        addLongClickEventNew(txtView, ContentLongClickActionNew(txtView.context, item, txtView))
        bindTranslationView(item)
    }

    /**
     * Returns without changes when the layout lacks the container or content view. The status row,
     * icon and text are optional and handled null-safely.
     */
    private fun bindTranslationView(item: ChatDetailItem) {
        val containerView = binding.root.findViewById<View>(R_2.id.ll_translation_container) ?: return
        val contentView = binding.root.findViewById<TextView>(R_2.id.tv_translation_content) ?: return
        val statusRow = binding.root.findViewById<View>(R_2.id.ll_translation_status)
        val statusIcon = binding.root.findViewById<ImageView>(R_2.id.iv_translation_status)
        val statusText = binding.root.findViewById<TextView>(R_2.id.tv_translation_status)

        if (!item.shouldShowTranslation()) {
            hideTranslationView()
            return
        }

        // An empty result hides the block. Examples are status 2 with no translation yet, status 3
        // with null original text, or any status other than 2, 3 or 4.
        val translationText = buildTranslationText(item)
        if (translationText.isEmpty()) {
            hideTranslationView()
            return
        }

        containerView.visibility = View.VISIBLE
        contentView.text = translationText

        val status = item.translationStatus()
        // The row appears for a finished translation (2) or a failure (3). For loading (4) the
        // content shows the loading string, while the row is GONE and its text is cleared.
        val showStatus = (status == 2 && item.translationText().isNotEmpty()) || status == 3
        statusRow?.visibility = if (showStatus) View.VISIBLE else View.GONE
        if (!showStatus) {
            statusText?.text = null
        } else if (status == 3) {
            statusIcon?.setImageResource(R_2.drawable.wf_ic_live_bullet_translate_fall)
            statusText?.text = binding.root.context.getString(R_2.string.translate_fail_try)
        } else {
            statusIcon?.setImageResource(R_2.drawable.wf_ic_live_chat_translated)
            statusText?.text = binding.root.context.getString(R_2.string.final_translated_status)
        }
        addLongClickEventNew(containerView, ContentLongClickActionNew(containerView.context, item, containerView))
    }

    /**
     * The status row's visibility and icon are left unchanged.
     */
    private fun hideTranslationView() {
        binding.root.findViewById<View>(R_2.id.ll_translation_container)?.visibility = View.GONE
        binding.root.findViewById<TextView>(R_2.id.tv_translation_content)?.text = null
        binding.root.findViewById<TextView>(R_2.id.tv_translation_status)?.text = null
    }

    /**
     * Status 2 gives the translation, 3 falls back to the original text, 4 gives a loading string,
     * and anything else gives "".
     */
    private fun buildTranslationText(item: ChatDetailItem): String {
        val status = item.translationStatus()
        return when (status) {
            2 -> item.translationText()
            3 -> item.getTextStr() ?: ""
            4 -> binding.root.context.getString(R_2.string.translate_loading_now)
            else -> ""
        }
    }

    /**
     * 文本消息老版
     */
    fun bindOld(item: Chat?) {
        val txtView = binding.root.findViewById<ChatBubbleView>(R_2.id.tv_txt)
        // Legacy data carries no translation, so views an earlier renderTextNew filled on this
        // holder are cleared.
        hideTranslationView()

        txtView.setNormalBg(R_2.drawable.xlvs_hy_bg_chat_txt)
        val chatBubble = FavorAbilityManager.getChatBubble(chatStyleParams?.level)

        val dmkBubbleJson = DmkBubbleJson(
            null,
            null,
            null,
            chatBubble?.back,
            chatBubble?.left_up,
            chatBubble?.left_down,
            chatBubble?.right_up,
            chatBubble?.right_down,
            null,
            null,
            null
        )
        txtView.setData(
            dmkBubbleJson,
            BaseChatViewHolder.getTxtTypeContent(item?.content)
        )
        val avatarView = binding.root.findViewById<AvatarView>(R_2.id.anim_avatar)
        avatarView.setAvatar(item)
        // The avatar click is attached only when a session exists.
        if (session != null) {
            addClickEvent(avatarView, MemberAction(session!!.session_type, item?.from, 0L, item?.name))
        }

        // item must be non-null here. The !! throws after the bubble and avatar are already set.
        addLongClickEvent(
            txtView,
            ContentLongClickAction(
                item!!,
                txtView.context,
                BaseChatViewHolder.getTxtTypeContent(item.content)
            )
        )
    }

    /**
     * Normal hides both views, SENDING plays and shows the progress, and FAILED shows only resend.
     * Any other value leaves both views as they were.
     */
    private fun setChatStatus(
        progress: SafeLottieAnimationView?,
        resend: ImageView?,
        status: Int
    ) {
        if (status == XStatusNew.Normal.serial) {
            progress?.cancelAnimation()
            progress?.isVisible = false
            resend?.isVisible = false
        } else if (status == XStatusNew.SENDING.serial) {
            progress?.playAnimation()
            progress?.isVisible = true
            resend?.isVisible = false
        } else if (status == XStatusNew.FAILED.serial) {
            progress?.cancelAnimation()
            progress?.isVisible = false
            resend?.isVisible = true
        }
    }
}
