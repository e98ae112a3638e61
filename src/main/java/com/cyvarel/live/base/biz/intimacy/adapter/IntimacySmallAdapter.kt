/*
 * Builds each row of a header-capable list as an IntimacyView inside an inner holder. The holder
 * reads the adapter's isHost and targetUid each time it binds, so changing them affects only rows
 * bound afterwards. onEmptyClick is passed to each view only when the view is created, so it has
 * to be assigned before rows are created.
 */
package com.cyvarel.live.base.biz.intimacy.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList

class IntimacySmallAdapter(
    var context: Context,
    var isHost: Boolean,
    var targetUid: Long? = null
) : HeaderAdapter<IntimacyRelationList.Relations>(context) {
    var onEmptyClick: (() -> Unit)? = null

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<IntimacyRelationList.Relations>?, position: Int) {
        // The position indexes mDataList directly, and a null holder is skipped.
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<IntimacyRelationList.Relations> {
        return IntimacySmallHolder(IntimacyView(mContext).also {
            it.setOnEmptyClick(onEmptyClick)
            // Adds 4dp of vertical padding around each row.
            it.setPadding(0, getDp(4), 0, getDp(4))
        })
    }

    /**
     * Declared inner so that bind can read the adapter's current isHost and targetUid.
     */
    inner class IntimacySmallHolder(var view: IntimacyView) : BaseViewHolder<IntimacyRelationList.Relations>(view) {
        override fun bind(item: IntimacyRelationList.Relations?, position: Int) {
            view.setData(item, isHost, targetUid)
        }

    }


}
