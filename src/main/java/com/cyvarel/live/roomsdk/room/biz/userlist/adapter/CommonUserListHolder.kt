/*
 * Shows one user row with name, gender and age, description and avatar, opens the user detail
 * screen when the row is tapped, and can show a chat button. create inflates the row without
 * attaching it to the parent and passes on the adapter's settings. bind runs again each time the
 * row is reused, so it reassigns every view and listener on every call.
 */
package com.cyvarel.live.roomsdk.room.biz.userlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.room.biz.userlist.CommonUserListLocalJson
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewItemCommonUserListBinding

class CommonUserListHolder(
    val binding: XlvsViewItemCommonUserListBinding,
    var from: String? = null,
    val mShowChatBtn: Boolean = false,
) : BaseViewHolder<CommonUserListLocalJson>(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            from: String? = null,
            mShowChatBtn: Boolean,
        ): CommonUserListHolder {
            val binding = XlvsViewItemCommonUserListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CommonUserListHolder(binding, from, mShowChatBtn)
        }
    }

    /**
     * A null item or member still binds: the texts become null and gender and age fall back to 0.
     */
    override fun bind(item: CommonUserListLocalJson?, position: Int) {
        binding.tvName.text = item?.memberJson?.name
        binding.userGenderView.setData(item?.memberJson?.gender ?: 0, item?.memberJson?.age ?: 0)
        binding.tvUserId.text = item?.desc
        binding.userAvatarView.setAvatar(item?.memberJson?.avatar_urls?.lowResolution)
        // The listener captures this item, so a reused row opens the user it currently shows. The
        // row tap uses item.mid, while chat uses memberJson.id.
        binding.root.setOnClickListener {
            SchemeUtilsProxy.getInstance().openUserDetailActivity(
                getContext(),
                item?.mid ?: 0L,
                from
            )
        }
        if (mShowChatBtn) {
            binding.tvGoChat.visibility = View.VISIBLE
            binding.tvGoChat.setOnClickListener {
                // Chat opens only for a positive member id. A missing id becomes 0, so the tap
                // does nothing.
                if ((item?.memberJson?.id ?: 0L) > 0L) {
                    ChatProxy.open(
                        itemView.context,
                        item?.memberJson?.id ?: 0L,
                        "common_user_list"
                    )
                }
            }
        } else {
            binding.tvGoChat.visibility = View.GONE
        }
    }
}
