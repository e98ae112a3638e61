/*
 * Fills slots for special-friend relations. A row whose item has a member and relation_type 20 or
 * 30 shows the avatar, name, relation label and level in one of two paired palettes, and any other
 * row is drawn as an empty placeholder. The three lazy arrays hold text colors, background fills
 * and background images, and one index into all three picks a matched palette. Each holder keeps
 * its bound item so that the single click listener reports the current row.
 */
package com.cyvarel.live.app.biz.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson

//特别的朋友
class SpecialFriendAdapter(
    context: Context,
    val onItemClick: ((View, RelationUserInfoJson) -> Unit)? = null
) : HeaderAdapter<RelationUserInfoJson>(context) {

    /**
     * Index 0 of this array, bgColcorLazy and bgImgLazy go together, and so does index 1. Keep all
     * three in the same order when editing.
     */
    private val textColorLazy = lazyFast {
        arrayOf(ColorUtil.parseColor("#A74E00"), ColorUtil.parseColor("#006AA7"))
    }

    private val bgColcorLazy = lazyFast {
        arrayOf(ColorUtil.parseColor("#4DE87902"), ColorUtil.parseColor("#4D2E8AE6"))
    }
    private val bgImgLazy = lazyFast {
        arrayOf(R.drawable.listitem_bg_1, R.drawable.listitem_bg_2)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup,
                                           viewType: Int): BaseViewHolder<RelationUserInfoJson> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_special_friend, parent, false)
        return Holder(view)
    }

    private fun getTextColor(): Array<Int> {
        return textColorLazy.value
    }
    private fun getBgColcor(): Array<Int> {
        return bgColcorLazy.value
    }
    private fun getBgImg(): Array<Int> {
        return bgImgLazy.value
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RelationUserInfoJson>,
                                         position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class Holder(itemView: View) : BaseViewHolder<RelationUserInfoJson>(itemView), View.OnClickListener {

        /**
         * Set on every bind and read by onClick. It is null before the first bind or when the row
         * is bound to a null item.
         */
        var mItem: RelationUserInfoJson? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: RelationUserInfoJson?, position: Int) {
            mItem = item
            if (mItem?.member != null &&
                (mItem?.relation_type == 20 ||
                        mItem?.relation_type == 30)
            ) {
                // Shows the avatar and hides the empty-slot marker, undoing what the else branch
                // sets on a recycled row.
                itemView.findViewById<AvatarExtView>(R.id.aev_special_friend).visibility = View.VISIBLE
                itemView.findViewById<FilletLayout>(R.id.fl_special_friend_none_num).visibility = View.GONE
                itemView.findViewById<AvatarExtView>(R.id.aev_special_friend).setAvatar(
                        item?.member,
                        item?.avatar_frame
                )
                // Maps relation_type to a palette index. For 20 the value is 1, and xor 1 makes it
                // 0; for 30 it is 0, and xor 1 makes it 1. So type 20 uses the first palette, and
                // type 30 uses the second plus the extra tag.
                var index = if (mItem?.relation_type == 20) 1 else 0
                index = index xor 1
                if (mItem?.relation_type == 30) {
                    itemView.findViewById<FilletLayout>(R.id.fl_special_friend_bro_tag).visibility =
                            View.VISIBLE
                } else {
                    itemView.findViewById<FilletLayout>(R.id.fl_special_friend_bro_tag).visibility =
                            View.GONE
                }
                itemView.findViewById<StretchedImageView>(R.id.siv_special_friend)
                    .setImageResource(getBgImg()[index])
                itemView.findViewById<FilletLayout>(R.id.fl_special_friend).getFilletViewModel()
                    .fillColor = getBgColcor()[index]
                itemView.findViewById<AutoResizeTextView>(R.id.tv_special_friend_tag)
                    .setTextColor(getTextColor()[index])
                // A null relation_name, member name or level falls back to empty text or LV0.
                itemView.findViewById<AutoResizeTextView>(R.id.tv_special_friend_tag).text =
                        mItem?.relation_name ?: ""
                itemView.findViewById<FakeBoldTextView>(R.id.tv_special_friend_name).text =
                        mItem?.member?.name ?: ""
                itemView.findViewById<FakeBoldTextView>(R.id.tv_special_friend_lv).text =
                        "LV${mItem?.level ?: 0}"
            } else {
                // INVISIBLE keeps the avatar's space in the layout. The tag, name and level texts
                // below are cleared so a recycled filled row leaves nothing behind.
                itemView.findViewById<AvatarExtView>(R.id.aev_special_friend).visibility = View.INVISIBLE
                itemView.findViewById<FilletLayout>(R.id.fl_special_friend_bro_tag).visibility = View.GONE
                itemView.findViewById<FilletLayout>(R.id.fl_special_friend_none_num).visibility =
                        View.VISIBLE
                // Empty slots always use the second palette's image and fill, the same ones as a
                // type 30 row.
                itemView.findViewById<StretchedImageView>(R.id.siv_special_friend)
                    .setImageResource(getBgImg()[1])
                itemView.findViewById<FilletLayout>(R.id.fl_special_friend).getFilletViewModel().fillColor =
                        getBgColcor()[1]
                itemView.findViewById<AutoResizeTextView>(R.id.tv_special_friend_tag).text = ""
                itemView.findViewById<FakeBoldTextView>(R.id.tv_special_friend_name).text = ""
                itemView.findViewById<FakeBoldTextView>(R.id.tv_special_friend_lv).text = ""
            }
        }

        /**
         * A click goes through only when FastClickUtils.isNotFastClick() returns true. It then
         * fires only for the same filled cases as bind, with the member id also above zero, so a
         * filled row whose id is 0 or missing still draws as a friend but ignores taps.
         */
        override fun onClick(v: View) {
            if (FastClickUtils.isNotFastClick()) {
                if (mItem?.member != null &&
                        (mItem?.member?.id ?: 0L) > 0L &&
                        (mItem?.relation_type == 20 ||
                                mItem?.relation_type == 30)
                ) {
                    // mItem cannot be null here, because the member check above already read
                    // through it.
                    onItemClick?.invoke(v, mItem!!)
                }
            }
        }
    }
}
