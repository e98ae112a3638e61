/*
 * A RecyclerView row holder that shows the current member's relationship entries as a nested
 * horizontal list. The init block binds the row layout and wires one RelationShipAdapter to the
 * inner list, keyed by the current member's id. Each bind copies the row's data, appends entries
 * that carry only a relationship type, and passes the result to that adapter. create inflates the
 * row layout and builds the holder.
 */
package com.cyvarel.live.app.biz.user.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.adapter.RelationShipAdapter
import com.cyvarel.live.app.biz.user.adapter.RelationshipListViewData
import com.cyvarel.live.app.databinding.ItemRelationshipViewNormalListBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.room.biz.cp.RelationConstants
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration

class RelationshipNormalListItemHolder(itemView: View, var curMemberJson: MemberJson?) :
    BaseViewHolder<RelationshipListViewData>(itemView) {

    private var binding: ItemRelationshipViewNormalListBinding? = null

    private var mContext: Context

    private var relationUserInfoJsonList: List<RelationUserInfoJson>? = null

    private var relationshipListAdapter: RelationShipAdapter? = null

    init {
        binding = ItemRelationshipViewNormalListBinding.bind(itemView)
        mContext = itemView.context
        binding?.rvRelationList?.apply {
            // The adapter gets the member id once, at construction, so later changes to
            // curMemberJson do not reach it, while bind reads curMemberJson afresh for cp_info.
            relationshipListAdapter = RelationShipAdapter(context, curMemberJson?.id)
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = relationshipListAdapter
            // The 4.5 dp and 8 dp margins are added once here rather than in bind, so rebinding
            // never stacks extra decorations.
            addItemDecoration(
                MarginDecoration(
                    UIUtil.dpToPx(4.5f), UIUtil.dpToPx(
                        4.5f
                    ), UIUtil.dpToPx(8f), UIUtil.dpToPx(8f)
                )
            )
        }
    }

    override fun bind(item: RelationshipListViewData?, position: Int) {
        // A null item or null data leaves the list null, and then only the appended entries are
        // shown.
        relationUserInfoJsonList = item?.data as List<RelationUserInfoJson>?
        val list = ArrayList<RelationUserInfoJson>()
        // Copying into a new list keeps the appended entries out of the item's own data, so
        // rebinding the same item does not pile them up.
        relationUserInfoJsonList?.let {
            list.addAll(relationUserInfoJsonList!!)
        }
        // Example: two relations and no cp_info give four entries (the two, CP, CUSTOM_FRIEND),
        // while a set cp_info gives three.
        if (curMemberJson?.cp_info == null) {
            // 如果自己还没绑定关系
            list.add(RelationUserInfoJson(relationship_type = RelationConstants.RelationType.CP))
        }
        // The CUSTOM_FRIEND entry is added on every bind and is always last.
        list.add(RelationUserInfoJson(relationship_type = RelationConstants.RelationType.CUSTOM_FRIEND))

        relationshipListAdapter?.setData(list)
    }

    companion object {
        fun create(
            parent: ViewGroup, curMemberJson: MemberJson?
        ): RelationshipNormalListItemHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_relationship_view_normal_list, parent, false
            )
            return RelationshipNormalListItemHolder(view, curMemberJson)
        }
    }
}
