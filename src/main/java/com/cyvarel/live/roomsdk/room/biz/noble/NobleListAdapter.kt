/*
 * A list adapter for noble members. Every row uses one holder and one layout, and shows the
 * 1-based position, avatar and frame, noble icon, name and a label. The current user's row gets a
 * distinct background. A row tap goes through a fast-click check and then passes the row's bound
 * item to the supplied listener.
 */
package com.cyvarel.live.roomsdk.room.biz.noble

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.bean.acct.getNobelInfo
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

open class NobleListAdapter(
    context: Context,
    private var onItemClickListener: OnItemClickListener?
) :
    HeaderAdapter<MemberDataJson>(context) {

    /**
     * Every view type gets the same holder and layout, so the type from getViewType does not
     * change how a row looks here.
     */
    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MemberDataJson> {
        return NobleListHolder(
            parent,
            R_2.layout.xlvs_hy_noble_list_item,
            onItemClickListener
        )
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MemberDataJson>?, position: Int) {
        // A null holder is skipped; otherwise the item at the same position is bound.
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // The elvis binds tighter than the comparison, so a null item or null titleType counts as
        // 0. For example, titleType 3 gives type 1, and titleType 0 or null gives type 0.
        return if ((data[position] as MemberDataJson?)?.titleType ?: 0 > 0) {
            1
        } else 0
    }

    inner class NobleListHolder(
        parent: ViewGroup,
        layoutId: Int,
        private var onItemClickListener: OnItemClickListener?
    ) : BaseViewHolder<MemberDataJson>(parent, layoutId), View.OnClickListener {
        /**
         * Stored in bind so that onClick reports the item last bound to this recycled row.
         */
        private var dataJson: MemberDataJson? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(dataJson: MemberDataJson?, position: Int) {
            this.dataJson = dataJson
            val memberBaseJson = dataJson?.member
            val itemView = itemView;
            // Both branches set a colour, so a recycled row never keeps the highlight from an
            // earlier user; the id may be null.
            if (AccountManager.getInstance().isSelf(dataJson?.member?.id)) {
                KaceViewUtils.findViewById(
                    itemView,
                    R_2.id.clNobleItemRoot,
                    ConstraintLayout::class.java
                ).setBackgroundColor(
                    itemView.context.resources.getColor(R_2.color.xlvs_background_2)
                )
            } else {
                KaceViewUtils.findViewById(
                    itemView,
                    R_2.id.clNobleItemRoot,
                    ConstraintLayout::class.java
                ).setBackgroundColor(
                    itemView.context.resources.getColor(android.R.color.white)
                )
            }
            // Shows the position passed to bind plus one, so position 0 displays "1".
            KaceViewUtils.findViewById(
                itemView,
                R_2.id.tvSerialNum,
                TextView::class.java
            ).text =
                (position + 1).toString()
            // Uses the low-resolution avatar URL; a missing member passes null through to the
            // view.
            KaceViewUtils.findViewById(
                itemView,
                R_2.id.avatar,
                UserAvatarView::class.java
            ).setAvatar(memberBaseJson?.avatar_urls?.lowResolution)
            KaceViewUtils.findViewById(
                itemView,
                R_2.id.avatar,
                UserAvatarView::class.java
            ).setAvatarFrame(memberBaseJson?.live_privilege?.avatar?.icon)
            // The noble icon URL may be null when the member or its noble info is absent.
            WfGlide.load(
                KaceViewUtils.findViewById(
                    itemView,
                    R_2.id.ivNobleIcon,
                    ImageView::class.java
                ),
                url = memberBaseJson?.getNobelInfo()?.noble_static_icon
            )
            // Reads the name from the stored dataJson, which is the same object bound above.
            KaceViewUtils.findViewById(
                itemView,
                R_2.id.tvNickName,
                WfTextView::class.java
            ).text =
                this.dataJson?.member?.name
            LabelManager.setLabel(
                10,
                KaceViewUtils.findViewById(
                    itemView,
                    R_2.id.userGenderVip,
                    LabelView::class.java
                ), memberBaseJson
            )
        }

        override fun onClick(v: View?) {
            // Taps that come too fast are dropped, as are taps before any data has been bound.
            if (FastClickUtils.isNotFastClick()) {
                dataJson?.let { onItemClickListener?.onItemClick(it) }
            }
        }
    }

    /**
     * Receives the row's item, which is never null.
     */
    interface OnItemClickListener {
        fun onItemClick(dataJson: MemberDataJson)
    }
}
