/*
 * Lists either search results or recent chat sessions, depending on type, as rows that can be
 * tapped to invite that user. The owner supplies a user-to-union map through setUnionMap or
 * setInvocationListStatus. Every bind reads that map to dim users already in a union, and the
 * confirm dialog reads it again to find the current user's own union. A confirmed invite goes to
 * the Callback set by setConfirmCallback.
 */
package com.cyvarel.live.app.biz.search

import com.cyvarel.live.app.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.search.SearchItemJson
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import java.util.Collections

class RecentSessionAdapter(
    val activity: Activity,
    val itemList: List<Any?>,
    val type: Int
) : RecyclerView.Adapter<RecentSessionAdapter.RecentSessionHolder>() {

    companion object {
        const val SEARCH_RESULT = 0
        const val RECENT_CONTACT = 1
    }

    inner class RecentSessionHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivAvatar: AvatarView = view.findViewById(R.id.iv_avatar)
        private val tvNick: TextView = view.findViewById(R.id.tv_nick)
        private val tvStatus: TextView = view.findViewById(R.id.tv_status)

        /**
         * Confirming looks up the current user's own union. Without one, the invite is dropped
         * with a retry toast. Otherwise the callback gets that union, the current user's id and
         * name, and the tapped user's id and name. The message shows the nickname currently on the
         * row, not target_name.
         */
        private fun showConformDialog(target_mid: Long?, target_name: String?) {
            NormalAlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.confirm_invitation))
                .setMessage(activity.getString(R.string.confirm_the_invitation_to, tvNick.text))
                .setCanceledOnTouchOutside(false)
                .setConfirm(R.string.invite) {
                    val loginId = AccountManager.getInstance().currentUserId
                    val union_id = hashMap?.get(loginId)
                    if (union_id == null) {
                        ToastUtil.showShort(getContext().getString(R.string.try_again))
                        return@setConfirm
                    }
                    val name = AccountManager.getInstance().account.userInfo.name
                    callback?.onInviteConfirm(union_id, loginId, name, target_mid, target_name)
                    activity.reportEvent("click", "confirm_invitation")
                }
                .build()
                ?.show()
        }

        fun bindSearch(item: SearchItemJson) {
            // The listener is set before checkUnionStatus so that, for a user already in a union,
            // the empty listener installed there replaces it and the row can't be tapped.
            itemView.setOnClickListener { showConformDialog(item.member?.id, item.member?.name) }
            item.member?.id?.let { checkUnionStatus(it) }
            ivAvatar.setAvatar(item.member?.avatar_urls?.lowResolution)
            tvNick.text = item.member?.name
        }

        fun bindRecent(item: XSession) {
            itemView.setOnClickListener { showConformDialog(item.x_other.id, item.x_other.name) }
            checkUnionStatus(item.x_other.id)
            ivAvatar.setAvatar(item.x_other?.avatar_urls?.lowResolution)
            tvNick.text = item.x_other?.name
        }

        // Users already in a union are dimmed, labelled and no longer invitable.
        fun checkUnionStatus(id: Long) {
            // Example: with map {5→100, 7→100, 9→200} and current user 5, id 7 is labelled
            // common_you, id 9 in_the_invocation, and id 3, absent from the map, is reset to full
            // opacity with no label.
            val union_id = hashMap?.get(id)
            if (union_id != null) {
                if (union_id == hashMap?.get(AccountManager.getInstance().currentUserId)) {
                    tvStatus.text = activity.resources.getString(R.string.common_you)
                } else {
                    tvStatus.text = activity.resources.getString(R.string.in_the_invocation)
                }
                itemView.alpha = 0.36f
                tvStatus.visibility = View.VISIBLE
                itemView.setOnClickListener { }
            } else {
                itemView.alpha = 1f
                tvStatus.visibility = View.GONE
            }
        }

    }

    interface Callback {
        fun onInviteConfirm(
            union_id: Long?,
            mid: Long?,
            name: String?,
            target_mid: Long?,
            target_name: String?
        )
    }

    /**
     * Keys are user ids and values union ids. While this is null, no row counts as in a union and
     * confirming always shows the retry toast.
     */
    private var hashMap: HashMap<Long, Long>? = null

    var callback: Callback? = null

    fun setConfirmCallback(callback: Callback) {
        this.callback = callback
    }

    fun setInvocationListStatus(map: HashMap<Long, Long>) {
        setUnionMap(map)
        // Sessions whose user is already in a union are moved to the front.
        Collections.sort(itemList, object : Comparator<Any?> {
            override fun compare(o1: Any?, o2: Any?): Int {
                val r1 = if (o1 is XSession && inTheInvocation(o1.x_other.id) == true) 0 else 1
                val r2 = if (o2 is XSession && inTheInvocation(o2.x_other.id) == true) 0 else 1
                return r1.compareTo(r2)
            }
        })
    }

    fun setUnionMap(map: HashMap<Long, Long>) {
        this.hashMap = map
    }

    private fun inTheInvocation(id: Long): Boolean? {
        return hashMap?.keys?.contains(id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSessionHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recent_session, parent, false)
        return RecentSessionHolder(view)
    }

    override fun onBindViewHolder(holder: RecentSessionHolder, position: Int) {
        // Any type other than SEARCH_RESULT, not only RECENT_CONTACT, binds rows as XSession.
        if (type == SEARCH_RESULT) {
            holder.bindSearch(itemList[position] as SearchItemJson)
        } else {
            holder.bindRecent(itemList[position] as XSession)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
