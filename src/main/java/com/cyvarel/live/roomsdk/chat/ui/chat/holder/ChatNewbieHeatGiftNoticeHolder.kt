/*
 * Renders a chat notice with a text, a horizontal row of gift icons and an action button, built
 * from a parsed NewbieHeatGiftNoticePayload. Both bind paths end in render, which also resets the
 * button to its enabled state. Tapping the button asks the home page API for a gender room on an
 * IO thread and handles the answer on the main thread. A positive room id opens that room with
 * extra data holding a scheme that opens the gift panel, preselecting the first gift with a
 * positive id. The genderRoomRequesting flag and the dimmed, disabled button block repeat taps
 * until the request ends either way.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.ui.chat.model.NewbieHeatGiftNoticePayload
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import org.json.JSONObject
import rx.schedulers.Schedulers

class ChatNewbieHeatGiftNoticeHolder(parent: ViewGroup, layout: Int) : BaseChatViewHolder(parent, layout) {

    private val avatarView: AvatarView = getView().findViewById(R_2.id.anim_avatar)
    private val noticeText: TextView = getView().findViewById(R_2.id.tv_notice)
    private val iconList: RecyclerView = getView().findViewById(R_2.id.rv_icons)
    private val actionButton: TextView = getView().findViewById(R_2.id.tv_action)
    /**
     * The adapter lives as long as the holder and is refilled on each render.
     */
    private val iconAdapter = GiftIconAdapter()
    /**
     * True while a gender room request is in flight; render and both request callbacks set it back
     * to false.
     */
    private var genderRoomRequesting = false

    init {
        // Disables item animations and overscroll glow so the icon strip stays still when it is
        // refilled.
        iconList.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        iconList.adapter = iconAdapter
        iconList.itemAnimator = null
        iconList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        render(NewbieHeatGiftNoticePayload.parse(noticeContent(item)))
    }

    override fun bind(item: Chat?, position: Int) {
        avatarView.setAvatar(item)
        session?.also { session ->
            addClickEvent(
                avatarView,
                MemberAction(session.session_type, item?.from, 0L, item?.name)
            )
        }

        render(NewbieHeatGiftNoticePayload.parse(item?.content))
    }

    // Falls back to the message's "content" object, then to the whole message JSON.
    private fun noticeContent(item: ChatDetailItem): String {
        // The old content string is used when it has any non-blank text.
        val oldContent = item.getOldContentStr()
        if (oldContent.isNotBlank()) {
            return oldContent
        }
        val json = item.message?.json
        // When the message has no JSON, an empty string is passed to the parser.
        return json?.optJSONObject("content")?.toString() ?: json?.toString().orEmpty()
    }

    private fun render(payload: NewbieHeatGiftNoticePayload) {
        noticeText.text = payload.text
        actionButton.text = payload.buttonText
        iconAdapter.submitList(payload.gifts)
        // An empty gift list hides the icon strip completely instead of leaving an empty row.
        iconList.visibility = if (payload.gifts.isEmpty()) View.GONE else View.VISIBLE
        // Clearing the state here means a recycled holder never stays disabled from a request made
        // for an earlier item.
        genderRoomRequesting = false
        actionButton.isEnabled = true
        actionButton.alpha = 1f
        actionButton.setOnClickListener {
            openGenderRoom(payload)
        }
    }

    private fun openGenderRoom(payload: NewbieHeatGiftNoticePayload) {
        // A second tap while a request is running is ignored.
        if (genderRoomRequesting) {
            return
        }
        genderRoomRequesting = true
        actionButton.isEnabled = false
        actionButton.alpha = 0.6f

        ApiServiceUtil.gHomePageApi
            .getGenderRoom(1)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ response ->
                genderRoomRequesting = false
                actionButton.isEnabled = true
                actionButton.alpha = 1f
                // A null response or a missing room id becomes 0, and nothing is opened.
                val roomId = response?.firstRoomId() ?: 0L
                if (roomId > 0L) {
                    SchemeUtilsProxy.getInstance().openRoom(
                        view.context,
                        roomId,
                        "we_im_gender_room",
                        createOpenGiftPanelExt(payload)
                    )
                }
            }, {
                // On error the button is only re-enabled and the user sees no message.
                genderRoomRequesting = false
                actionButton.isEnabled = true
                actionButton.alpha = 1f
            })
    }

    /**
     * Wraps the gift panel scheme under the "scheme" key, which is passed to openRoom as extra
     * data.
     */
    private fun createOpenGiftPanelExt(payload: NewbieHeatGiftNoticePayload): JSONObject {
        return JSONObject()
            .put(ROOM_ENTER_SCHEME_KEY, createOpenGiftPanelScheme(payload))
    }

    private fun createOpenGiftPanelScheme(payload: NewbieHeatGiftNoticePayload): String {
        val builder = Uri.Builder()
            .scheme("hiya")
            .authority(SEND_LIVE_GIFT_HOST)
            .appendQueryParameter("tabId", "2222")
            .appendQueryParameter("from", "chat")
        payload.gifts.firstOrNull { it.id > 0L }?.id?.toString()?.let {
            builder.appendQueryParameter("giftId", it)
        }
        return builder.build().toString()
    }

    private class GiftIconAdapter : RecyclerView.Adapter<GiftIconViewHolder>() {

        private val data = ArrayList<NewbieHeatGiftNoticePayload.Gift>()

        /**
         * Copies the list into the adapter's own storage and redraws every row.
         */
        fun submitList(list: List<NewbieHeatGiftNoticePayload.Gift>) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftIconViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R_2.layout.wf_chat_detail_item_newbie_heat_gift_icon, parent, false)
            return GiftIconViewHolder(view)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: GiftIconViewHolder, position: Int) {
            val item = data[position]
            // Each icon loads its displayUrl with a placeholder colour and is scaled to fit inside
            // the view. The gift name is used as the icon's content description.
            WfGlide.load(
                imageView = holder.icon,
                url = item.displayUrl,
                placeholder = R_2.color.xlvs_background_2,
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            )
            holder.icon.contentDescription = item.name
        }
    }

    private class GiftIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R_2.id.iv_icon)
    }

    companion object {
        private const val SEND_LIVE_GIFT_HOST = "sendLiveGift"
        private const val ROOM_ENTER_SCHEME_KEY = "scheme"
    }
}
