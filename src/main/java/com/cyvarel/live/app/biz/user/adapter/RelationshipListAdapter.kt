/*
 * Shows relationship rows of two kinds, and each RelationshipListViewData carries its own
 * viewType. getItemViewType reads that value, and onCreateViewHolder builds a clock-in holder for
 * TYPE_BIG and a normal holder otherwise. onBindViewHolder then picks the bind call by holder
 * class.
 */
package com.cyvarel.live.app.biz.user.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.app.biz.user.adapter.holder.RelationshipClockInItemHolder
import com.cyvarel.live.app.biz.user.adapter.holder.RelationshipNormalItemHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

class RelationshipListAdapter(context: Context) :
    BaseAdapter<RelationshipListViewData>(context) {

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_BIG = 1
    }

    /**
     * Read only when a holder is created: clock-in holders get the whole member and normal ones
     * only its id, so set it before rows appear.
     */
    var curMemberInfo: MemberJson? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RelationshipListViewData> {
        return when (viewType) {
            TYPE_BIG -> {
                RelationshipClockInItemHolder.create(parent, curMemberInfo)
            }
            TYPE_NORMAL -> {
                RelationshipNormalItemHolder.create(parent, curMemberInfo?.id)
            }
            else -> {
                RelationshipNormalItemHolder.create(parent, curMemberInfo?.id)
            }
        }
    }

    /**
     * A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is RelationshipClockInItemHolder -> {
                holder.bind(mDataList[position], position)
            }
            is RelationshipNormalItemHolder -> {
                holder.bind(mDataList[position], position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].viewType
    }
}
