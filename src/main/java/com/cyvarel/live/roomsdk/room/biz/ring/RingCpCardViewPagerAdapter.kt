/*
 * Turns a list of RingCp items into full-size RingCpCardView pages for a RecyclerView-backed
 * pager, one page per item. The adapter keeps dataList and targetMid as plain mutable fields. On
 * each bind it passes the current item, targetMid and the optional click callback to the view
 * holder, which fills the card and sets or clears its click listener. Assigning either field does
 * not redraw pages that are already bound.
 */
package com.cyvarel.live.roomsdk.room.biz.ring

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.ring.RingCpCardView
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.ring.RingCp

class RingCpCardViewPagerAdapter(
    var context: Context,
    private val onCardClick: ((RingCp) -> Unit)? = null,
) : RecyclerView.Adapter<RingCpCardViewPagerAdapter.RingCpCardViewHolder>() {

    var targetMid: Long? = null

    var dataList: List<RingCp>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingCpCardViewHolder {
        val view = RingCpCardView(context)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // setMargins takes raw pixels, so this 22-pixel side gap does not scale with screen
            // density.
            setMargins(22, 0, 22, 0)
        }
        return RingCpCardViewHolder(view)
    }

    /**
     * A null list reports zero pages, so nothing is bound until a list is set.
     */
    override fun getItemCount() = dataList?.size ?: 0

    override fun onBindViewHolder(holder: RingCpCardViewHolder, position: Int) {

        holder.setData(dataList?.get(position), targetMid, onCardClick)
    }

    class RingCpCardViewHolder(
        private val cardView: RingCpCardView
    ) : RecyclerView.ViewHolder(cardView) {
        fun setData(data: RingCp?, targetMid: Long?, onCardClick: ((RingCp) -> Unit)?) {
            cardView.targetMid = targetMid
            cardView.setData(data)

            // With no callback, the card's click listener is never touched.
            if (onCardClick == null) return

            if (data != null) {
                cardView.setOnSingleClickListener {
                    onCardClick(data)
                }
            } else {
                // Clears any listener a recycled holder still has from an earlier item, so tapping
                // a card with no data cannot fire with stale data.
                cardView.setOnClickListener(null)
            }
        }
    }
}
