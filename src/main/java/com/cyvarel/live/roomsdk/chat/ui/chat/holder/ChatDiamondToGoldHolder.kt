/*
 * Binds a diamond-to-gold message card with title, order, coin and "go check" texts, and hides
 * each text view whose value is empty. bindNew and bind both pass a content JSON object to render,
 * and bind also sets the sender avatar and its member click. render stores the url field and makes
 * a click on the content area open it through the scheme proxy on the current activity.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

/**钻石对话----金币
 */
class ChatDiamondToGoldHolder(parent: ViewGroup, val layout: Int) :
    BaseChatViewHolder(parent, layout) {
    private val avatarView: AvatarView = getView().findViewById(R_2.id.anim_avatar)
    private val tvTitle: TextView = getView().findViewById(R_2.id.tvTitle)
    private val tvOrderId: TextView = getView().findViewById(R_2.id.tvOrderId)
    private val tvCoinsCount: TextView = getView().findViewById(R_2.id.tvCoinsCount)
    private val ll_content: View = getView().findViewById(R_2.id.ll_content)
    private val tvGoDetail: TextView = getView().findViewById(R_2.id.tvGoDetail)


    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)

        item.getOldContentJSONObject()?.run {
            render(this)
        }
    }

    private fun render(json: JSONObject) {
        // Declared outside the try so the click listener still gets a value. If an exception
        // happens before url is read, it stays "".
        var url = ""
        // Logs the whole content JSON on every render.
        HyLog.d("ChatViewHolder", "render: $json")
        try {
            val title = json.optString("title")
            val orderMessage = json.optString("order_msg")
            val coinMessage = json.optString("coin_msg")
            val goCheck = json.optString("go_check")
            url = json.optString("url")
            tvTitle.text = title
            tvOrderId.text = orderMessage
            tvCoinsCount.text = coinMessage
            tvGoDetail.text = goCheck
            // The visibility rule is the same for all four texts: empty or missing means GONE,
            // anything else means VISIBLE.
            tvTitle.visibility = if (!TextUtils.isEmpty(title)) View.VISIBLE else View.GONE
            tvOrderId.visibility = if (!TextUtils.isEmpty(orderMessage)) View.VISIBLE else View.GONE
            tvCoinsCount.visibility = if (!TextUtils.isEmpty(coinMessage)) View.VISIBLE else View.GONE
            tvGoDetail.visibility = if (!TextUtils.isEmpty(goCheck)) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
            tvTitle.text = ""
            tvOrderId.text = ""
            tvCoinsCount.text = ""
            tvGoDetail.text = ""
        }

        // Registered on every render, replacing the previous listener, so a click uses the url of
        // the latest bound message.
        ll_content.setOnSingleClickListener {
            val activity = ActivityInstanceUtils.getCurrentActivity()
            // A click does nothing when there is no current activity or the current one is
            // finishing.
            if (activity == null || activity.isFinishing) {
                return@setOnSingleClickListener
            }
            // A missing url field arrives here as an empty string and is passed on unchanged.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, url)
        }
    }

    /**
     * session and item are force-unwrapped, so this path needs both to be non-null.
     */
    override fun bind(item: Chat?, position: Int) {
        avatarView.setAvatar(item)
        addClickEvent(
            avatarView,
            MemberAction(
                session!!.session_type,
                item?.from,
                0L,
                item?.name
            )
        )
        // Non-JSONObject content is skipped, and the card keeps its previous texts and click url.
        val content = getChatContent(item!!.content)
        if (content is JSONObject) {
            render(content)
        }

    }
}
