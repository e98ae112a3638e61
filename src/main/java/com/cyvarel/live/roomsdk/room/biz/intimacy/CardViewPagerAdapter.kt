/*
 * Feeds a RecyclerView-based pager with intimacy relation cards: each position gets a full-size
 * IntimacyCardView, and the bound Relations item supplies both its content and its click callback.
 * Assigning dataList does not notify the adapter, so the caller must trigger the refresh.
 */
package com.cyvarel.live.roomsdk.room.biz.intimacy

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyCardView
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList.Relations

class CardViewPagerAdapter(var context: Context, private val onCardClick: ((data: Relations) -> Unit)? = null) :
	RecyclerView.Adapter<CardViewPagerAdapter.CardViewHolder>() {
	var dataList: List<Relations>? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
		val cardView = IntimacyCardView(context)
		val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
		// These margins are raw pixel values, not dp, so the visible gap between cards changes
		// with screen density.
		lp.setMargins(22, 0, 22, 0)
		cardView.layoutParams = lp
		return CardViewHolder(cardView)
	}

	override fun getItemCount(): Int = dataList?.size ?: 0

	override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
		// If dataList is null, getItemCount returns 0 and nothing is bound.
		holder.setData(dataList?.get(position), onCardClick)
	}

	class CardViewHolder(private var cardView: IntimacyCardView) : RecyclerView.ViewHolder(cardView) {
		fun setData(data: Relations?, onCardClick: ((data: Relations) -> Unit)?) {
			cardView.setData(data)
			// Without a callback, any existing listener is left as it was. With a callback but
			// null data, the listener is cleared so a recycled view cannot report an earlier item.
			if (onCardClick != null) {
				data?.let { cardData ->
					cardView.setOnSingleClickListener {
						onCardClick.invoke(cardData)
					}
				} ?: cardView.setOnClickListener(null)
			}
		}
	}

}
