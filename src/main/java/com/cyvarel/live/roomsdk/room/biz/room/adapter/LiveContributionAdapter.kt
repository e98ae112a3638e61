/*
 * Renders a ranked list of members by contribution, where the row with rank 1 gets its own layout
 * and holder and every other row uses the inner Holder. getViewType reads each item's rank, and
 * onCreateAdapterViewHolder turns that type into a holder. The adapter's total is handed only to
 * the rank-1 holder. Both holder kinds post a ClickUserEvent carrying the member id when their row
 * is tapped.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import org.greenrobot.eventbus.EventBus

class LiveContributionAdapter(context: Context) :
    HeaderAdapter<MemberDataJson>(context) {

    /**
     * Copied into each LiveContributionOneHolder when it is created, so assigning it later does
     * not change holders that already exist.
     */
    var total: Int? = null

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MemberDataJson> {
        // Type 1 comes from getViewType only for rank 1; any other value, including a null item,
        // gets the plain Holder.
        return if (viewType == 1) {
            LiveContributionOneHolder(
                parent,
                R.layout.xlvs_item_live_contribution_one,
                total
            )
        } else {
            Holder(parent, R.layout.xlvs_item_live_contribution)
        }
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<MemberDataJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // A null item or null rank yields 0, so such rows fall back to the plain layout.
        return if (data[position]?.rank == 1) {
            1
        } else {
            0
        }
    }

    /**
     * Row holder for every rank except 1; because rows are recycled, each branch below sets every
     * view it touches instead of relying on layout defaults.
     */
    inner class Holder(parent: ViewGroup, @LayoutRes res: Int) :
        BaseViewHolder<MemberDataJson>(parent, res), View.OnClickListener {
        /**
         * Keeps the last bound item so onClick can find the member without a position lookup.
         */
        private var onlineMemberJson: MemberDataJson? = null

        override fun bind(item: MemberDataJson?, position: Int) {
            onlineMemberJson = item
            itemView.apply {
                findViewById<LiveAvatarView>(R.id.anim_avatar).apply {
                    setAvatar(item?.member)
                }
                findViewById<FakeBoldTextView>(R.id.tv_nick).text = item?.member?.name
                // A positive contribution is formatted by NumberUtils.getTwoStepStr; zero, a
                // negative value and null all show "0".
                item?.contribution?.let {
                    if (it > 0) {
                        findViewById<FakeBoldTextView>(R.id.tv_gold).text =
                            NumberUtils.getTwoStepStr(it)
                    } else {
                        findViewById<FakeBoldTextView>(R.id.tv_gold).text =
                            "0"
                    }
                } ?: let {
                    findViewById<FakeBoldTextView>(R.id.tv_gold).text =
                        "0"
                }
                // Ranks 1 to 3 show a medal image and hide the number text, and other ranks do the
                // reverse.
                when (item?.rank) {
                    // without a rank both index views are hidden
                    null -> {
                        findViewById<ImageView>(R.id.iv_index).visibility = View.GONE
                        findViewById<FakeBoldTextView>(R.id.tv_index).visibility = View.GONE
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.iv_index).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(R.id.tv_index).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_index).setImageResource(R.drawable.xlvs_hy_ic_live_contribution_rank1)
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.iv_index).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(R.id.tv_index).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_index).setImageResource(R.drawable.xlvs_hy_ic_live_contribution_rank2)
                    }
                    3 -> {
                        findViewById<ImageView>(R.id.iv_index).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(R.id.tv_index).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_index).setImageResource(R.drawable.xlvs_hy_ic_live_contribution_rank3)
                    }
                    else -> {
                        findViewById<ImageView>(R.id.iv_index).visibility = View.GONE
                        findViewById<FakeBoldTextView>(R.id.tv_index).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(R.id.tv_index).text =
                            item?.rank?.toString()
                        // The text is then overwritten by range: rank 0 and anything above 99 show
                        // "99+" (for example 150), while values up to 99, including negatives,
                        // print as-is (42 gives "42").
                        when (item?.rank) {
                            0 -> {
                                findViewById<FakeBoldTextView>(R.id.tv_index).text = "99+"
                            }
                            in Int.MIN_VALUE..99 -> {
                                findViewById<FakeBoldTextView>(R.id.tv_index).text = item?.rank.toString()
                            }
                            else -> {
                                findViewById<FakeBoldTextView>(R.id.tv_index).text = "99+"
                            }
                        }
                    }
                }
                // Gender 1 selects xlvs_hy_ic_live_girl and 2 selects xlvs_hy_ic_live_boy; any
                // other value uses INVISIBLE rather than GONE, so the icon keeps its space and the
                // row layout does not shift.
                when (item?.member?.gender) {
                    1 -> {
                        findViewById<ImageView>(R.id.iv_gender).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_gender).setImageResource(R.drawable.xlvs_hy_ic_live_girl)
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.iv_gender).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_gender).setImageResource(R.drawable.xlvs_hy_ic_live_boy)
                    }
                    else -> {
                        findViewById<ImageView>(R.id.iv_gender).visibility = View.INVISIBLE
                    }
                }
                // Reassigned on every bind; the holder itself is the listener and reads
                // onlineMemberJson when tapped.
                setOnClickListener(this@Holder)
            }
        }

        /**
         * Posts nothing if no item was bound or the item has no member; otherwise sends the member
         * id with the source tag "contribution".
         */
        override fun onClick(v: View?) {
            onlineMemberJson?.member?.run {
                val coolNumber = id
                onlineMemberJson?.member?.run {
                    EventBus.getDefault()
                        .post(ClickUserEvent(id, "contribution"))
                }
            }
        }
    }
}
