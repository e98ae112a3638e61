/*
 * Shows a reminder card for newcomer sign-in and streak-reward pushes. createView inflates the
 * binding. setData then filters the chat by type and parses its content into a payload. render
 * fills the title, text and icon, and wires taps to open the jump url and stop the container.
 * setData must follow createView: without a binding, render returns early and draws nothing, yet
 * setData still returns true. Parse failures are logged and return false, so the container can
 * pass the message on.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfNotifyNewcomerSignInTaskBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog

import org.json.JSONObject

class NewcomerSignInTaskRemindView(
    private val container: SdkImMsgRemindLayout
) : IImMsgRemindView {

    /**
     * Set only by createView and null before it, which turns render into a no-op.
     */
    private var binding: WfNotifyNewcomerSignInTaskBinding? = null

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        binding = WfNotifyNewcomerSignInTaskBinding.inflate(
            LayoutInflater.from(context),
            parent,
            attachToParent
        )
    }

    /**
     * Returns false for a null chat or any other type, meaning this view does not take the
     * message.
     */
    override fun setData(obj: Chat?): Boolean {
        val chat = obj ?: return false
        if (chat.type != TYPE_NEWCOMER_SIGN_IN_TASK && chat.type != TYPE_STREAK_REWARD) {
            return false
        }
        // Null or empty content is rejected before JSONObject is ever asked to parse it.
        val content = chat.content?.takeIf { it.isNotEmpty() } ?: return false
        // A JSONException from malformed content is caught here, so a bad push yields false
        // instead of crashing.
        return try {
            render(content.toRewardPayload())
            true
        } catch (e: Exception) {
            HyLog.e(TAG, "parse newcomer sign in task push error", e, true)
            false
        }
    }

    private fun render(payload: JSONObject) {
        val bind = binding ?: return
        val ctx = bind.root.context ?: return
        // Missing, blank or literal null fields fall back to the defaults, while the jump and
        // image urls simply stay null.
        val title = payload.optNotBlankString(KEY_TITLE) ?: DEFAULT_TITLE
        val content = payload.optNotBlankString(KEY_CONTENT) ?: DEFAULT_CONTENT
        val jumpUrl = payload.optNotBlankString(KEY_JUMP_URL)
        val iconUrl = payload.optNotBlankString(KEY_IMAGE_URL)
        bind.tvTitle.text = title
        bind.tvContent.text = content
        loadIcon(bind.ivRewardIcon, iconUrl)

        // The card and the arrow share this listener, and the container is stopped even when there
        // is no url to open.
        val clickListener = View.OnClickListener {
            val url = jumpUrl
            if (!url.isNullOrBlank()) {
                // Only tag the source when the url does not already carry one
                val fromValue = if (url.contains("from=")) "" else FROM_INSITE_MESSAGE
                // For example, a url with from=push already in its query keeps its own tag and
                // passes an empty source, while any other url is tagged insite_message.
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(ctx, url, fromValue)
            }
            container.stop()
        }
        bind.cardRoot.setOnClickListener(clickListener)
        bind.btnArrow.setOnClickListener(clickListener)
    }

    // The payload may be nested under "src", either as an object or as a JSON string
    private fun String.toRewardPayload(): JSONObject {
        val root = JSONObject(this)
        // Trace: src holding an object returns that object, and src holding the text of an object
        // is parsed. A src whose text fails to parse, or no src at all, falls back to the root
        // object.
        return when (val src = root.opt(KEY_SRC)) {
            is JSONObject -> src
            is String -> src.takeIf { it.isNotBlank() }
                ?.let { runCatching { JSONObject(it) }.getOrNull() }
                ?: root
            else -> root
        }
    }

    private fun loadIcon(iv: ImageView, iconUrl: String?) {
        // The default icon is set first, so a blank url or a reused binding never keeps the
        // previous image; it also shows while Glide loads.
        iv.setImageResource(DEFAULT_ICON)
        if (iconUrl.isNullOrBlank()) {
            return
        }
        WfGlide.load(iv, url = iconUrl)
    }

    /**
     * optString gives an empty string for a missing key, and a JSON null can come back as the text
     * null, so both are treated as absent.
     */
    private fun JSONObject.optNotBlankString(key: String): String? {
        val value = optString(key)
        return value.takeIf {
            it.isNotBlank() && !it.equals("null", ignoreCase = true)
        }
    }

    /**
     * This reminder never reports a do-not-show state.
     */
    override fun getViewDoNotShowState(): Boolean = false

    companion object {
        private const val TAG = "NewcomerSignInTask"

        private const val TYPE_NEWCOMER_SIGN_IN_TASK = 7000
        private const val TYPE_STREAK_REWARD = 10100
        private const val FROM_INSITE_MESSAGE = "insite_message"

        private const val KEY_SRC = "src"
        private const val KEY_TITLE = "title"
        private const val KEY_CONTENT = "content"
        private const val KEY_IMAGE_URL = "image_url"
        private const val KEY_JUMP_URL = "jump_url"

        private val DEFAULT_ICON = R_2.drawable.xlvs_ic_newbie_gift_pach_sheet_gift
        private const val DEFAULT_TITLE = ""
        private const val DEFAULT_CONTENT = ""
    }
}
