/*
 * Turns an operational chat message, given as a JSON payload, into a card with an optional image,
 * a title, message text and a call-to-action label, and makes the whole item clickable. Both bind
 * paths reduce their input to a JSONObject and pass it to render. Each render sets the visibility
 * of the image, title, text and both button views, so a reused holder does not keep the previous
 * message's layout. Whether an image URL is present decides which of two button styles is used.
 * The payload's "type" is kept in opType and read when the item is clicked: type 1 opens a
 * migration URL from config and reports an event, and any other type opens the payload's "link".
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONObject

class ChatOpHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    /**
     * Written on every render from the payload's "type", which is 0 when the key is missing. The
     * click listener reads it at click time, so it always reflects the latest render.
     */
    private var opType: Int = 0

    private val wivImage: WebImageView = getView().findViewById(R_2.id.wiv_image)
    private val tvTitle: TextView = getView().findViewById(R_2.id.tv_title)
    private val tvText: TextView = getView().findViewById(R_2.id.tv_text)
    private val tvMode2Check: TextView = getView().findViewById(R_2.id.tvMode2Check)
    private val tvMode1Check: TextView = getView().findViewById(R_2.id.tvMode1Check)
    private val llMode2Check: LinearLayout = getView().findViewById(R_2.id.llMode2Check)

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        // When no JSONObject is produced, render is skipped and the views keep whatever an earlier
        // bind left in them.
        item.getOldContentJSONObject()?.let {
            render(it)
        }
    }

    override fun bind(item: Chat?, position: Int) {
        val content0 = getChatContent(item!!.content)
        // Only object content is rendered; any other parsed shape is ignored.
        if (content0 is JSONObject) {
            render(content0)
        }
    }

    private fun renderImage(json: JSONObject) {
    }

    private fun render(json: JSONObject) {
        val imgJs = json.optJSONObject("img")
        // The "img" object is turned back into a string and parsed as ImageJson; if that parse
        // gives null, imageUrl is null and the image view is hidden below.
        val imageJson = JsonUtil.parseObject(imgJs?.toString(), ImageJson::class.java)
        val imageUrl = imageJson?.url

        // The error placeholder is set before loading, so a failed download shows the failure
        // drawable instead of an empty frame.
        wivImage.builder.setErrorPlaceHolder(R_2.drawable.xlvs_hy_chat_image_load_failed)
        if (!imageUrl.isNullOrEmpty()) {
            wivImage.letVisible()
            WfGlide.load(
                wivImage,
                url = imageUrl,
            )
        } else {
            wivImage.letGone()
        }

        // optString gives "" for a missing key, so this one emptiness check covers both a missing
        // and an empty title.
        val title = json.optString("title")
        if (title.isNotEmpty()) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        } else {
            tvTitle.visibility = View.GONE
        }

        val text = getMessageText(json)
        if (text.isEmpty()) {
            tvText.visibility = View.GONE
        } else {
            tvText.visibility = View.VISIBLE
            tvText.text = text
        }

        val operation = json.optString("operation")
        val link = json.optString("link")

        // The image decides the button style. With an image, the compact tvMode1Check is used and
        // defaults to the "go check" string. Without one, the llMode2Check row is used and
        // defaults to "learn more". Example: imageUrl set, link "x", operation "": tvMode1Check
        // shows the go-check text and llMode2Check is hidden. With no link, neither button is
        // shown.
        if (!imageUrl.isNullOrEmpty()) {

            llMode2Check.visibility = View.GONE

            if (link.isNotEmpty()) {
                tvMode1Check.visibility = View.VISIBLE

                if (operation.isNotEmpty()) {
                    tvMode1Check.text = operation
                } else {
                    tvMode1Check.text = getToLocalString(R_2.string.wf_chat_detail_op_go_check)
                }
            } else {
                tvMode1Check.visibility = View.GONE
            }

        } else {
            tvMode1Check.visibility = View.GONE
            if (link.isNotEmpty()) {
                llMode2Check.visibility = View.VISIBLE

                if (operation.isNotEmpty()) {
                    tvMode2Check.text = operation
                } else {
                    tvMode2Check.text = getToLocalString(R_2.string.wf_chat_detail_op_learn_more)
                }
            } else {
                llMode2Check.visibility = View.GONE
            }
        }

        opType = json.optInt("type")

        // The listener is replaced on every render, so its closure captures this payload's link.
        getView().setOnClickListener {
            // For the transfer type the payload's link is ignored and the configured migration URL
            // is opened instead.
            if (opType == OP_TYPE_TRANSFER) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    getView().context,
                    ConfigManager.getWebUrlConfigContentJson()?.activity_migration
                )
                reportEvent(getView().context, "click", "migration_detail_impush")
            } else {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    getView().context,
                    link
                )
            }
        }
    }

    private fun getMessageText(json: JSONObject): String {
        return json.optString("msg")
    }

    companion object {
        private const val OP_TYPE_TRANSFER = 1
    }
}
