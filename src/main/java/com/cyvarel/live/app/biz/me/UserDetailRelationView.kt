/*
 * Builds a member's relationship list for a three-column grid. Big-icon relations come first, each
 * on a full row, then the other relations in single cells, then placeholder entries when there are
 * fewer than four relations. setMemberInfo rebuilds the list and replaces the adapter data on
 * every call. The grid's span lookup reads each item's view type from the adapter to choose its
 * width.
 */
package com.cyvarel.live.app.biz.me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.app.biz.user.adapter.RelationListItemDecoration
import com.cyvarel.live.app.biz.user.adapter.RelationshipListAdapter
import com.cyvarel.live.app.biz.user.adapter.RelationshipListViewData
import com.cyvarel.live.app.databinding.XlvsViewUserDetailRelationBinding
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.RelationType
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson

class UserDetailRelationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var binding: XlvsViewUserDetailRelationBinding? = null
    private var relationshipListAdapter: RelationshipListAdapter? = null


    init {
        binding = XlvsViewUserDetailRelationBinding.inflate(LayoutInflater.from(context), this)
        relationshipListAdapter = RelationshipListAdapter(context)
        binding?.rvRelationList?.apply {
            val layoutManager = GridLayoutManager(context, 3)
            // Items whose adapter view type is 1 span all three columns, and every other type
            // takes one cell. For example, types [1,0,0,0] give one full row followed by a row of
            // three.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val viewType = adapter?.getItemViewType(position)
                    return when (viewType) {
                        1 -> 3
                        else -> 1
                    }
                }
            }
            this.layoutManager = layoutManager
            addItemDecoration(RelationListItemDecoration())
            adapter = relationshipListAdapter
        }
    }

    fun setMemberInfo(memberJson: MemberJson?) {
        val relationshipList = mutableListOf<RelationshipListViewData>()
        // The adapter gets the current member before the list is rebuilt.
        relationshipListAdapter?.curMemberInfo = memberJson
        // Big-icon relations are sorted by days, highest first, and get type 1. A null member or a
        // null list adds none.
        val specialRelations =
            memberJson?.relation_list?.filter { it.big_icon == true }?.sortedByDescending { it.days }
        if (specialRelations != null) {
            for (item in specialRelations) {
                relationshipList.add(RelationshipListViewData(1, item))
            }
        }
        // Relations whose big_icon is false or null keep their incoming order and get type 0.
        for (item in (memberJson?.relation_list ?: listOf())) {
            if (item.big_icon != true) {
                relationshipList.add(RelationshipListViewData(0, item))
            }
        }

        // A relation counts as CP if either its type or its name says so. normalSize counts all
        // the others, so the two counts add up to the list size.
        val cpSize = memberJson?.relation_list?.filter {
            it.relation_type == RelationType.CP || it.relation_name == "CP"
        }?.size ?: 0
        val normalSize = memberJson?.relation_list?.filter {
            it.relation_type != RelationType.CP && it.relation_name != "CP"
        }?.size ?: 0
        // Placeholders are added only when there are fewer than four relations in total. For
        // example, one CP and one friend add just a CUSTOM_FRIEND placeholder, and no relations at
        // all add both placeholders.
        if ((cpSize + normalSize) < 4) {
            if (cpSize == 0) {
                relationshipList.add(
                    RelationshipListViewData(
                        0, RelationUserInfoJson(
                            relation_type = RelationType.CP,
                        )
                    )
                )
            }
            if (normalSize < 3) {
                relationshipList.add(
                    RelationshipListViewData(
                        0, RelationUserInfoJson(
                            relation_type = RelationType.CUSTOM_FRIEND,
                        )
                    )
                )
            }
        }
        relationshipListAdapter?.setData(relationshipList)
    }
}
