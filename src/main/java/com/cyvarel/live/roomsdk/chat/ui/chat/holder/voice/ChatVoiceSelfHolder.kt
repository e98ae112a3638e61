/*
 * Binds a voice message sent by the current user, from either a ChatDetailItem (bindNew) or a Chat
 * (bind). Both paths read a duration in milliseconds from the message JSON, size the bubble, show
 * the rounded-up seconds and apply a bubble background chosen by level. A tap resolves a local
 * path or remote url on an IO coroutine, then posts back to the main thread to hand an AudioPart
 * to voiceProxy. The playback listener moves the icon from a spinning buffering image to the
 * animated wave, then back to the static icon when playback finishes.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.voice

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvarel.live.base.biz.favorability.FavorAbilityManager
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.ChatBubbleView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.upload.impl.OssHelper
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.voicePlayId
import com.cyvarel.live.roomsdk.bean.room.DmkBubbleJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.holder.BaseChatViewHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.AudioPart
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatViewUtils
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager
import com.cyvarel.live.util.json.obtainInt
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.message.audioContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import kotlin.math.ceil

open class ChatVoiceSelfHolder(parent: ViewGroup, layoutId: Int) : BaseChatViewHolder(parent, layoutId) {

    /**
     * Holds the seconds label; its text is also read back as the bubble text after setVoiceContent
     * has filled it.
     */
    val duration = getView().findViewById<TextView>(R_2.id.duration)

    private val voiceBuffering = getView().findViewById<ImageView>(R_2.id.voice_buffering)
    private val voiceStatus = getView().findViewById<ImageView>(R_2.id.voice_status)
    private val avatarView = getView().findViewById<AvatarView>(R_2.id.anim_avatar)
    private val voiceContainer = getView().findViewById<View>(R_2.id.voice_container)
    private val progress = getView().findViewById<SafeLottieAnimationView>(R_2.id.progress)
    private val resend = getView().findViewById<View>(R_2.id.resend)

    private val bvBg = getView().findViewById<ChatBubbleView>(R_2.id.bv_bg)

    init {
        // Default background set once at construction; each bind then layers level-based bubble
        // data over it.
        bvBg.setNormalBg(R_2.drawable.xlvs_hy_bg_chat_selt_txt)
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderRiskTip(item)
        // Mirrors the sound-wave icon for right-to-left layouts so it points away from the bubble
        // edge.
        if (RtlUtils.isRtl()) {
            voiceStatus.rotationY = 180f
        }
        renderProgressNew(item)
        renderVoiceCardNew(item)
    }

    /**
     * Renders nothing if the message or its audio content is null; the duration comes from the
     * nested "ext" object, in milliseconds.
     */
    private fun renderVoiceCardNew(item: ChatDetailItem) {
        item.message?.audioContent?.let { audioContent ->
            audioContent.getContent()?.let { json ->
                val duration = json.obtainJSONObject("ext").obtainInt("duration").toLong()
                resetContainerLength(duration, voiceContainer)
                // Passes the detail item so the long-click action receives it; the Chat path
                // passes null instead.
                setVoiceContent(voiceContainer, this.duration, duration, voiceStatus, item.voicePlayId(), json, item)

                val bubble = FavorAbilityManager.getChatBubble(chatStyleParams?.level)
                // Only the background and the four corner images come from the level bubble, and
                // every other field is null; this must run after setVoiceContent because it reads
                // the label text that call writes.
                bvBg.setData(DmkBubbleJson(
                        null,
                        null,
                        null,
                        bubble?.back,
                        bubble?.left_up,
                        bubble?.left_down,
                        bubble?.right_up,
                        bubble?.right_down,
                        null,
                        null,
                        null
                ), this.duration.text.toString(), true)
            }
        }
    }

    override fun bind(item: Chat?, position: Int) {
        if (RtlUtils.isRtl()) {
            voiceStatus.rotationY = 180f
        }
        avatarView.setAvatar(item)

        progress.setAnimationAssetName("anim/chat_progress.json")
        // A repeat count of -1 loops the progress animation indefinitely.
        progress.repeatCount = -1

        // A Chat with no status is shown as status 0.
        setChatStatusOld(item?.status ?: 0)
        // bind needs a non-null item; from here on item is used as non-null.
        addClickEvent(resend, object : ResendClickAction(item!!, resend.context) {
            override fun setResenChatStatus(status: Int) {
                setChatStatusOld(status)
            }
        })

        // The avatar only gets a member action when a session is attached.
        if (session != null){
            addClickEvent(avatarView, MemberAction(session!!.session_type, item.from, 0L, item.name))
        }

        // Only JSON-object content is rendered; here the duration is a top-level "duration" field
        // in milliseconds.
        val chatContent = getChatContent(item.content)
        if (chatContent is JSONObject) {
            val duration = chatContent.optLong("duration")
            resetContainerLength(duration, voiceContainer)
            setVoiceContent(voiceContainer, this.duration, duration, voiceStatus, item.id, chatContent, null)

            val bubble = FavorAbilityManager.getChatBubble(chatStyleParams?.level)
            bvBg.setData(DmkBubbleJson(
                    null,
                    null,
                    null,
                    bubble?.back,
                    bubble?.left_up,
                    bubble?.left_down,
                    bubble?.right_up,
                    bubble?.right_down,
                    null,
                    null,
                    null
            ), this.duration.text.toString(), true)
        }
    }

    /**
     * Uses whole seconds by integer division, so 59999 ms gives 59; because setVoiceContent calls
     * this after resetContainerLength on the same container, this width is the one that remains.
     */
    private fun updateVoiceWidth(duration: Long) {
        val params = voiceContainer.layoutParams
        params.width = ChatViewUtils.computeVoiceWidth(duration / 1000)
        voiceContainer.layoutParams = params
    }

    private fun setVoiceContent(
        container: View,
        duration: TextView?,
        voiceDuration: Long,
        status: ImageView,
        playId: Long,
        contentJson: JSONObject,
        chatDetailItem: ChatDetailItem? = null
    ) {
        updateVoiceWidth(voiceDuration)
        // Rounds up to whole seconds: 1200 ms shows 2'' and 0 ms shows 0''.
        duration?.text = "${ceil(voiceDuration / 1000.0).toInt()}''"

        // Restores the running wave when a recycled row is bound to the message that is currently
        // playing.
        if (voiceProxy?.isPlaying(playId) == true) {
            startVoiceStatusAnimation()
        } else {
            status.setImageResource(R_2.drawable.xlvs_hy_me_message_sound_3)
        }

        addClickEvent(container) {
            VoiceCardPlayManager.stopImVoiceCardIfPlaying()
            // The domain-acceleration check runs off the main thread, and the storage host in the
            // url is swapped only when that check returns true.
            CoroutineScope(Dispatchers.IO).launch {
                val enableAcceleratedDomainSynch = OssHelper.enableAcceleratedDomainSync()
                val url = contentJson.optString("url")?.let {
                    if (enableAcceleratedDomainSynch) {
                        it.replace("oss-ap-southeast-1.aliyuncs.com", "oss-accelerate.aliyuncs.com")
                    } else {
                        it
                    }
                }
                HyLog.d("OssHelper", "ChatVoiceSelfHolder click voice url [$url]", true)
                val path = contentJson.optString("path")
                // optString returns an empty string for a missing key, so a message with neither
                // path nor url does nothing on tap.
                if (TextUtils.isEmpty(path) && TextUtils.isEmpty(url)) {
                    return@launch
                }
                // Switches back to the main thread through the handler before touching any views
                // or the player.
                ApiServiceUtil.gWeakHandler.post {
                    startBufferingAnimation()
                    // A local path takes precedence over the remote url.
                    val audioPart = AudioPart(
                        if (TextUtils.isEmpty(path)) url else path,
                        playId
                    )
                    audioPart.duration = voiceDuration
                    // The listener is replaced on every tap, so callbacks go to this holder's
                    // icons.
                    voiceProxy?.setOnVoicePlayListener(object : ChatVoiceProxy.OnVoicePlayListener {
                        override fun onPlayFinished(audio: AudioPart) {
                            stopVoiceStatusAnimation()
                        }

                        override fun onPlayerError() {}
                        override fun onBufferingStart() {}
                        override fun onBufferingEnd() {
                            startVoiceStatusAnimation()
                        }
                    })
                    voiceProxy?.play(audioPart)
                }
            }
        }

        // Long-click gets the detail item when there is one, and null when bound from a Chat.
        addLongClickEventNew(container, ContentLongClickActionNew(container.context, chatDetailItem, container))
    }

    /**
     * Width is 80dp plus 89dp per minute: 30000 ms gives 80 + 0.5 × 89 = 124.5dp. The cast
     * requires the container's parent to be a LinearLayout.
     */
    protected open fun resetContainerLength(duration: Long, container: View) {
        val min = 80
        val arcWidth = 89
        val width = min + (duration.toFloat() / (60 * 1000)) * arcWidth
        val params = container.layoutParams as LinearLayout.LayoutParams
        params.width = width.dpToPx(container.resources).toInt()
        container.layoutParams = params
    }

    /**
     * Hides the static icon and spins the buffering image around its centre, 800 ms per turn,
     * until startVoiceStatusAnimation or stopVoiceStatusAnimation clears it.
     */
    internal fun startBufferingAnimation() {
        voiceStatus.visibility = View.GONE
        voiceBuffering?.visibility = View.VISIBLE

        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).also {
            it.duration = 800
            it.repeatCount = Animation.INFINITE
        }
        voiceBuffering?.startAnimation(rotateAnimation)
    }

    /**
     * Called when buffering ends or when a playing message is rebound; it replaces the spinner
     * with the frame animation.
     */
    fun startVoiceStatusAnimation() {
        voiceBuffering?.clearAnimation()
        voiceBuffering?.visibility = View.GONE

        voiceStatus.visibility = View.VISIBLE
        voiceStatus.setImageResource(R_2.drawable.xlvs_hy_chat_voice_myself)
        val voiceAnimation = voiceStatus.drawable
        if (voiceAnimation is AnimationDrawable) {
            // Setting the callback and calling setVisible(true, true) restarts the frames from the
            // first one before start.
            voiceAnimation.callback = voiceStatus
            voiceAnimation.setVisible(true, true)
            voiceAnimation.start()
        }
    }

    /**
     * Stops the frame animation before swapping in the static image, so the icon is always left in
     * its idle state.
     */
    fun stopVoiceStatusAnimation() {
        voiceBuffering?.clearAnimation()
        voiceBuffering?.visibility = View.GONE

        voiceStatus.visibility = View.VISIBLE
        val voiceAnimation = voiceStatus.drawable
        if (voiceAnimation is AnimationDrawable) {
            voiceAnimation.stop()
        }
        voiceStatus.setImageResource(R_2.drawable.xlvs_hy_me_message_sound_3)
    }
}
