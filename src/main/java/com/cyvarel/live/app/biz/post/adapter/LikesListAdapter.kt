/*
 * Binds a list of like records to rows that show the liker's avatar with an online dot, nickname,
 * labels and the time of the like, and opens that user's details on tap. The adapter inflates one
 * row layout for every position and hands each record to the inner holder, which looks up its
 * views once and refills all of them on every bind.
 */
package com.cyvarel.live.app.biz.post.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.app.biz.post.bean.LikesJson
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.chat.ui.chat.external.UserDetailsActivityProxy
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

class LikesListAdapter(context: Context) : HeaderAdapter<LikesJson>(context) {

    override fun getViewType(position: Int): Int = 0

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<LikesJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int) : BaseViewHolder<LikesJson> {
        // Inflating with a null parent means the list does not apply the row root's XML layout
        // params.
        val holder = View.inflate(parent?.context, R.layout.item_likes_list_layout, null)
        return LikeItemHolder(holder!!)
    }

    inner class LikeItemHolder(itemView: View) : BaseViewHolder<LikesJson>(itemView) {
        private var mUserAvatar: UserAvatarView? = itemView.findViewById(R.id.likeItemAvatarView)
        private var mNickName: UserGradeTextLayout? = itemView.findViewById(R.id.likeItemNameTv)
        private var mGenderVip: LabelView? = itemView.findViewById(R.id.likeItemLabelView)
        private var mTime: TextView? = itemView.findViewById(R.id.likeTimeTv)

        override fun bind(like: LikesJson?, position: Int) {
            val member = like?.member
            // ts is multiplied by 1000 before formatting, so 5 becomes 5000; a null record or null
            // ts passes null through.
            mTime?.text = DateUtils.getTimeFormat(like?.ts?.times(1000L)) // 显示点赞的时间
            // 头像和头像角标
            mUserAvatar?.setAvatar(member?.avatar_urls?.lowResolution)

            // Only an online_status of exactly 1 shows the dot. Any other value or a missing
            // member sets it to GONE, which also clears a dot left over from a recycled row.
            if (like?.member?.online_status == 1) {
                mUserAvatar?.setOnLineVisible(View.VISIBLE)
            } else {
                mUserAvatar?.setOnLineVisible(View.GONE)
            }

            // 昵称
            mNickName?.setNick(NicknameCache.getNickName(member?.mid)?:member?.name, member?.live_privilege?.profile, R.color.white)
            // 性别和男神女神
            LabelManager.setLabel(1, mGenderVip, member)

            // The listener is replaced on each bind so a reused row opens its current member; a
            // missing mid falls back to 0.
            itemView.setOnClickListener {
                UserDetailsActivityProxy.open(itemView.context, member?.mid?:0L)
            }

        }
    }


}
