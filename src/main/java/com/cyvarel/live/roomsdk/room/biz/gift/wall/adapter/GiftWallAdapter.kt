/*
 * Feeds a RecyclerView with one GiftWallItemView per gift-wall tab, binding each to its tab bean
 * by position. It also keeps every item view it creates in list.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.biz.gift.wall.bean.GiftWallTabBean

import java.util.ArrayList

class GiftWallAdapter(
    private val tabList: ArrayList<GiftWallTabBean>?,
    val from: String
) : RecyclerView.Adapter<GiftWallViewHolder>() {

    /**
     * Grows by one each time RecyclerView asks for a new holder and is never cleared here, so it
     * counts created views, not tabs.
     */
    val list: ArrayList<GiftWallItemView> by lazyFast {
        ArrayList<GiftWallItemView>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftWallViewHolder {
        return GiftWallViewHolder(
            GiftWallItemView(
                layoutInflater = LayoutInflater.from(parent.context),
                container = parent,
                from = from
            ).also {
                list.add(it)
            }
        )
    }

    override fun onBindViewHolder(holder: GiftWallViewHolder, position: Int) {
        tabList?.let {
            holder.bind(it[position])
        }
    }

    override fun getItemCount(): Int {
        // A null tab list gives zero items, so onBindViewHolder is never asked to index into it.
        return tabList?.size ?: 0
    }
}
