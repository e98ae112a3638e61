/*
 * Renders a voice-message row in a chat list and plays its audio when tapped. Two entry points
 * feed one path: bindNew reads a ChatDetailItem's audio JSON, bind reads a Chat's JSON content
 * through renderCard, and both size the bubble, set the duration label, wire long-press actions
 * and style the bubble background. setVoiceContent installs the tap handler, which resolves the
 * audio source on an IO coroutine, then posts back through a handler to start a buffering spinner
 * and hand an AudioPart to voiceProxy. Three animation helpers share voiceBuffering and
 * voiceStatus, toggling which one is visible.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder.voice

import android.graphics.drawable.AnimationDrawable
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
import com.cyvarel.live.base.infra.util.toast.ToastUtil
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
import com.cyvarel.live.util.json.obtainJSONObject
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.message.ChatMessageContentAudio
import com.cyvarel.live.base.infra.upload.impl.OssHelper
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.ceil

class ChatVoiceHolder(parent: ViewGroup, layout: Int) :
    BaseChatViewHolder(parent, layout) {

    private val avatarView = view.findViewById<AvatarView>(R_2.id.anim_avatar)

    private val duration = view.findViewById<TextView>(R_2.id.duration)

    /**
     * Spinner shown only between a tap and the first buffering callback; voiceStatus holds the
     * sound-wave icon the rest of the time.
     */
    private val voiceBuffering = view.findViewById<ImageView>(R_2.id.voice_buffering)
    private val voiceStatus = view.findViewById<ImageView>(R_2.id.voice_status)
    private val voiceContainer = view.findViewById<View>(R_2.id.voice_container)
    private val bvBg = view.findViewById<ChatBubbleView>(R_2.id.bv_bg)

    init {
        bvBg.setNormalBg(R_2.drawable.xlvs_hy_bg_chat_txt)
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        renderRiskTip(item)
        // Mirrors the wave icon horizontally so it points the right way in right-to-left layouts.
        if (RtlUtils.isRtl()) {
            voiceStatus.rotationY = 180f
        }

        val content = item.message?.content
        if (content is ChatMessageContentAudio) {
            val json = content.getContent()
            if (json != null) {
                val url = json.optString("url")
                // Here the duration sits inside the nested "ext" object, unlike renderCard, which
                // reads it from the top level.
                val ext = json.obtainJSONObject("ext")
                val duration = ext.optLong("duration")
                val fmt = json.optString("fmt")
                resetContainerLength(duration, voiceContainer)
                // An empty local path is passed, so a tap always plays the cloud url for these
                // items.
                setVoiceContent(
                    voiceContainer, item.voicePlayId(), "", url, this.duration, duration
                )
                addLongClickEventNew(
                    voiceContainer,
                    ContentLongClickActionNew(voiceContainer.context, item, voiceContainer)
                )
                val chatStyle = chatStyleParams
                val chatBubble = FavorAbilityManager.getChatBubble(chatStyle?.level)
                // Reads the label text back from this.duration, so it must run after
                // setVoiceContent has written "N''" into it.
                bvBg.setData(
                    DmkBubbleJson(
                        null, null, null,
                        chatBubble?.back,
                        chatBubble?.left_up,
                        chatBubble?.left_down,
                        chatBubble?.right_up,
                        chatBubble?.right_down,
                        null, null, null
                    ),
                    this.duration.text.toString(),
                    true
                )
            }
        }
    }

    /**
     * Handles the Chat-based model; the avatar and its member click action are set up here rather
     * than by the base class.
     */
    override fun bind(item: Chat?, position: Int) {
        if (RtlUtils.isRtl()) {
            voiceStatus.rotationY = 180f
        }
        avatarView.setAvatar(item)
        val content = getChatContent(item!!.content)
        if (content is JSONObject) {
            renderCard(content, item)
        }
        // The avatar click is wired only when a session exists, since MemberAction needs its
        // session type.
        if (session != null) {
            addClickEvent(
                avatarView,
                MemberAction(session!!.session_type, item.from, 0L, item.name)
            )
        }
    }

    private fun renderCard(content: JSONObject, item: Chat) {
        val url = content.optString("url")
        // A non-empty "path" marks a locally stored recording, which playback prefers over the
        // url.
        val localPath = content.optString("path")
        val duration = content.optLong("duration")
        val fmt = content.optString("fmt")
        resetContainerLength(duration, voiceContainer)
        setVoiceContent(
            voiceContainer, item.id, localPath, url, this.duration, duration
        )
        addLongClickEvent(voiceContainer, ContentLongClickAction(item, voiceContainer.context, url))
        val chatStyle = chatStyleParams
        val chatBubble = FavorAbilityManager.getChatBubble(chatStyle?.level)
        bvBg.setData(
            DmkBubbleJson(
                null, null, null,
                chatBubble?.back,
                chatBubble?.left_up,
                chatBubble?.left_down,
                chatBubble?.right_up,
                chatBubble?.right_down,
                null, null, null
            ),
            this.duration.text.toString(),
            true
        )
    }

  /**
   * Maps duration linearly onto 80 to 169 dp; for 30000 ms, 30000 / 60000 * 89 = 44.5, so the
   * width is 124.5 dp converted to pixels. Callers then run setVoiceContent, whose
   * updateVoiceWidth assigns the width again.
   */
  fun resetContainerLength(duration: Long, container: View) {
    val minWidth = 80
    val maxWidth = 169
    // Width grows linearly from minWidth (0 ms) to maxWidth (60 s)
    val containerWidth = duration.toFloat() / 60000L * (maxWidth - minWidth)
    val voiceWidth = (minWidth + containerWidth).dpToPx(container.resources).toInt()
    // The cast requires voiceContainer's parent to be a LinearLayout.
    val layoutParams = container.layoutParams as LinearLayout.LayoutParams
    layoutParams.width = voiceWidth
    container.layoutParams = layoutParams
  }

    /**
     * Both bind paths end here; id is the key voiceProxy uses to tell whether this row's clip is
     * the one playing.
     */
    private fun setVoiceContent(
        container: View,
        id: Long,
        localPath: String,
        url: String,
        tvDuration: TextView,
        duration: Long
    ) {
        updateVoiceWidth(duration)
        // Rounds up to whole seconds, so 1500 ms shows "2''" and 0 ms shows "0''".
        tvDuration.text = "${ceil(duration / 1000.0).toInt()}''"
        // A recycled row that rebinds while its own clip is still playing resumes the wave
        // animation instead of showing the still icon.
        if (!voiceProxy!!.isPlaying(id)) {
            voiceStatus.setImageResource(R_2.drawable.xlvs_hy_user_message_sound_3)
        } else {
            startVoiceStatusAnimation()
        }
        HyLog.i("ChatViewHolder", "proxy playing id $id ${voiceProxy!!.isPlaying(id)}")
        addClickEvent(container) {
            // Stops any voice card that is playing so the two audio sources don't overlap.
            VoiceCardPlayManager.stopImVoiceCardIfPlaying()
            CoroutineScope(Dispatchers.IO).launch {
                var cloudUrl = url
                // When the accelerated-domain flag is on, the regional storage host in the url is
                // swapped for the accelerate host; urls without that host are left as they are.
                if (OssHelper.enableAcceleratedDomainSync()) {
                    cloudUrl = cloudUrl.replace(
                        "oss-ap-southeast-1.aliyuncs.com",
                        "oss-accelerate.aliyuncs.com"
                    )
                }
                // The local file wins when present; otherwise the possibly rewritten cloud url is
                // played.
                val audio = AudioPart(
                    if (!TextUtils.isEmpty(localPath)) localPath else cloudUrl,
                    id
                )
                audio.duration = duration
                HyLog.d("OssHelper", "ChatVoiceHolder click voice url [$cloudUrl]", true)
                // The view and animation work is posted through the handler rather than done
                // inside the IO coroutine.
                ApiServiceUtil.gWeakHandler.post {
                    startVoiceBufferingAnimation()
                    // The listener is set on each tap just before play, so its callbacks animate
                    // this row's views.
                    voiceProxy!!.setOnVoicePlayListener(object : ChatVoiceProxy.OnVoicePlayListener {
                        override fun onBufferingStart() {
                            startVoiceStatusAnimation()
                        }

                        override fun onPlayFinished(audioPart: AudioPart?) {
                            stopVoiceStatusAnimation()
                        }

                        // A playback error shows a toast and returns the row to its idle icon.
                        override fun onPlayerError() {
                            ToastUtil.showShort(R_2.string.xlvs_hy_audio_play_failed)
                            stopVoiceStatusAnimation()
                        }

                        override fun onBufferingEnd() {
                        }
                    })
                    voiceProxy!!.play(audio)
                }
            }
        }
    }

    /**
     * Delegates to ChatViewUtils with whole seconds (integer division, so 1999 ms passes 1).
     */
    private fun updateVoiceWidth(duration: Long) {
        val param = voiceContainer.layoutParams
        param.width = ChatViewUtils.computeVoiceWidth(duration / 1000)
        voiceContainer.layoutParams = param
    }

    /**
     * Hides the wave icon and spins voiceBuffering around its own center until
     * startVoiceStatusAnimation or stopVoiceStatusAnimation clears it.
     */
    private fun startVoiceBufferingAnimation() {
        voiceStatus.visibility = View.GONE
        voiceBuffering.visibility = View.VISIBLE
        val anim = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One full turn every 400 ms, repeating until cleared.
        anim.duration = 400
        anim.repeatCount = Animation.INFINITE
        voiceBuffering.startAnimation(anim)
    }

    /**
     * Swaps the spinner for the wave drawable and starts it if the resource is frame-based.
     */
    private fun startVoiceStatusAnimation() {
        voiceBuffering.clearAnimation()
        voiceBuffering.visibility = View.GONE
        voiceStatus.visibility = View.VISIBLE
        voiceStatus.setImageResource(R_2.drawable.xlvs_hy_chat_voice_other)
        val animationDrawable = voiceStatus.drawable
        if (animationDrawable is AnimationDrawable) {
            // Skips a restart when it is already running, so a repeated callback doesn't reset the
            // frames; the callback makes frame changes redraw voiceStatus.
            if (!animationDrawable.isRunning) {
                animationDrawable.callback = voiceStatus
                animationDrawable.setVisible(true, true)
                animationDrawable.start()
            }
        }
    }

    /**
     * Returns the row to idle: spinner hidden, wave stopped and replaced by the still icon.
     */
    private fun stopVoiceStatusAnimation() {
        voiceBuffering.clearAnimation()
        voiceBuffering.visibility = View.GONE
        voiceStatus.visibility = View.VISIBLE
        val animationDrawable = voiceStatus.drawable
        if (animationDrawable is AnimationDrawable) {
            // Stops the old drawable before the image is replaced, since after setImageResource it
            // is no longer reachable.
            animationDrawable.stop()
        }
        voiceStatus.setImageResource(R_2.drawable.xlvs_hy_user_message_sound_3)
    }
}
