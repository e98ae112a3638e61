/*
 * Shows a list of notification rows in which each row is either a follow notice (kind 1) or, for
 * any other kind, a post notice such as a like or comment. onCreateAdapterViewHolder inflates one
 * layout for every row, and onBindAdapterViewHolder hands the item at that position to
 * NotifyHolderV2.bind. bind fills in the shared fields and then calls exactly one of
 * initFollowStyle or initLikeStyle. Because holders are recycled, each style method sets the
 * visibility and click listener of every view it owns, so nothing left over from the other style
 * stays on screen. A successful follow-back request ends in notifyFollow, which updates every row
 * for that user.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.showToast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.other.NotifyJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.external.UserDetailsActivityProxy
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import rx.schedulers.Schedulers

class NotifyAdapter(context: Context) : HeaderAdapter<NotifyJson>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<NotifyJson> {
        val view = LayoutInflater.from(mContext).inflate(R_2.layout.xlvs_hy_item_post_notify, parent, false)
        return NotifyHolderV2(view)
    }

    inner class NotifyHolderV2(view: View): BaseViewHolder<NotifyJson>(view) {
        val user_avatar = view.findViewById<UserAvatarView>(R_2.id.user_avatar)
        val tv_nickname: TextView? = view.findViewById(R_2.id.tv_nickname)
        val tv_follow: FilletTextView? = view.findViewById(R_2.id.tv_follow)
        val tv_action: TextView? = view.findViewById(R_2.id.tv_action)
        val tv_time: TextView? = view.findViewById(R_2.id.tv_time)
        val tv_go_to_chat = view.findViewById<TextView>(R_2.id.tv_go_to_chat)
        val tv_post_content: TextView? = view.findViewById(R_2.id.tv_post_content)
        val iv_post_image: WebImageView? = view.findViewById(R_2.id.iv_post_image)

        override fun bind(item: NotifyJson?, position: Int) {
            if (item == null) {
                return
            }
            // Follow rows never set a row click, so clearing it here stops a recycled holder from
            // keeping the post-detail navigation set by initLikeStyle.
            itemView.setOnClickListener(null)
            user_avatar?.setAvatar(item.atted_user?.avatar_urls?.lowResolution)
            user_avatar?.setOnClickListener {
                UserDetailsActivityProxy.open(user_avatar.context, item.atted_user?.id ?: 0)
            }
            tv_nickname?.text = item.atted_user?.name
            // ct is multiplied by 1000 before formatting, so a ct of 60 reaches getTimeFormat as
            // 60000.
            tv_time?.text = TimeUtils.getTimeFormat(item.ct * 1000)

            tv_action?.text = item.desc

            // Kind 1 gets the follow-back layout. Every other kind, including unknown values, gets
            // the post layout.
            if (item.kind == 1) {
                initFollowStyle(item)
            }else{
                initLikeStyle(item)
            }
        }

        private fun initLikeStyle(item: NotifyJson){
            // The chat button is hidden for notices from the signed-in user. For anyone else its
            // label depends on atted: 2 shows the xlvs_hy_go_chat text and any other value shows
            // the say-hello text.
            if (AccountManager.getInstance().isSelf(item.atted_user?.id)) {
                tv_go_to_chat?.setVisibility(View.GONE)
                tv_go_to_chat?.setOnClickListener(null)
            }else{
                tv_go_to_chat?.setText(
                    if(item.atted_user?.atted == 2) getToLocalString(R_2.string.xlvs_hy_go_chat) else getToLocalString(
                        R_2.string.xlvs_hy_go_say_hello
                    )
                )
                tv_go_to_chat?.visibility = View.VISIBLE
                tv_go_to_chat?.setOnClickListener {
                    reportGotoChatEvent(tv_go_to_chat.context)
                    ChatProxy.open(tv_go_to_chat.context, item.atted_user?.id?:0, "notify", lite = false)
                }
            }

            // The row opens post detail only when fid is positive. The deep link carries fid,
            // passes cid as scroll_cid and asks for the comments to be shown.
            itemView.setOnClickListener {
                if(item.fid > 0){
                    val schemeUrl = "hiya://openPostDetail?from=notify&fid=${item.fid}&scroll_cid=${item.cid}&ToComment=true"
                    SchemeUtilsProxy.getInstance().openActivityByUrl(itemView.context, schemeUrl)
                    reportGotoPostDetailEvent(itemView.context, item.fid)
                }else{
                    item.target_id
                }
            }
            // A non-empty cover shows the image and hides the text. Without a cover, the text view
            // shows cover_title and is hidden when that title is null or empty.
            if(!item.cover.isNullOrEmpty()){
                iv_post_image?.setVisibility(View.VISIBLE)
                tv_post_content?.setVisibility(View.GONE)
                iv_post_image?.builder?.setImageUrl(item.cover)
                    ?.setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)?.build()
            }else{
                iv_post_image?.setVisibility(View.GONE)
                tv_post_content?.setVisibility(if(!item.cover_title.isNullOrEmpty()) View.VISIBLE else View.GONE)
                tv_post_content?.text = item.cover_title ?: ""
            }
            tv_action?.text = item.desc
            tv_follow?.visibility = View.GONE
        }

        /**
         * Resets the follow button to its active look before checking atted, so a recycled holder
         * never keeps the disabled colours. atted 0 keeps it active and clickable, 1 shows the
         * followed label, and any other value shows the following-each-other label.
         */
        private fun initFollowStyle(item: NotifyJson) {
            tv_action?.text = getToLocalString(R_2.string.xlvs_hy_followed_you)
            tv_follow?.visibility = View.VISIBLE
            tv_follow?.text = getToLocalString(R_2.string.xlvs_hy_follow_back)
            tv_follow?.isEnabled = true
            tv_follow?.setTextColor(getToLocalColor(R_2.color.xlvs_font_grey_100))
            tv_follow?.filletViewModel?.setFillColor(getToLocalColor(R_2.color.xlvs_main_disable))

            if (item.atted_user?.atted == 0) {
                tv_follow?.setOnClickListener {
                    // The event is posted when the user taps, before the request is sent, so it
                    // fires whether or not the request succeeds.
                    EventBus.getDefault().post(AttentionAdjustReportEvent())
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread. Errors only show their message as a toast, so the button is left
                    // unchanged.
                    ApiServiceUtil.gUserApi.attentionAdd(item.atted_user?.id ?: 0L, "notify_adapter")
                        .subscribeOn(Schedulers.io())
                        .mainThread()
                        .subscribe({ json: JSONObject? ->
                            val isFollow = json?.optInt("isFollow",-1)
                            item.atted_user?.atted = isFollow
                            // optInt returns -1 when isFollow is missing, and a null response also
                            // becomes -1. notifyFollow ignores both cases.
                            notifyFollow(item.atted_user?.id?:0,isFollow?:-1)
                        }, {
                            it.message?.showToast()
                        })
                }

            }
            else {
                tv_follow?.isEnabled = false
                tv_follow?.text = if(item.atted_user?.atted == 1) getToLocalString(R_2.string.xlvs_hy_followed) else getToLocalString(R_2.string.xlvs_hy_are_following_each)
                tv_follow?.setTextColor(getToLocalColor(R_2.color.xlvs_font_grey_60))
                tv_follow?.filletViewModel?.setFillColor(getToLocalColor(R_2.color.xlvs_background_2))
                tv_follow?.setOnClickListener(null)
            }

            tv_go_to_chat?.visibility = View.GONE
            tv_post_content?.visibility = View.GONE
            iv_post_image?.visibility = View.GONE
        }

        /**
         * Reports a click on a post notice, keyed by post_id.
         */
        private fun reportGotoPostDetailEvent(context: Context, postId: Long) {
            val kvs = HashMap<String, Any>()
            kvs["post_id"] = postId
            context.reportEvent("click", "message_post", kvs)
        }

        /**
         * Reports a tap on the chat button with from set to message.
         */
        private fun reportGotoChatEvent(context: Context){
            val kvs = HashMap<String, Any>()
            kvs["from"] = "message"
            context.reportEvent("click", "post_say_hi", kvs)
        }

        /**
         * Runs only for a positive user id and a positive follow state. It updates atted on every
         * row whose user matches, because one user can appear in several notices, and redraws each
         * of those rows.
         */
        fun notifyFollow(mid: Long, isFollow: Int){
            if(mid > 0 && isFollow > 0){
                data.forEachIndexed{ index, item ->
                    if(mid == item?.atted_user?.id){
                        item.atted_user?.atted = isFollow
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<NotifyJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }
}
