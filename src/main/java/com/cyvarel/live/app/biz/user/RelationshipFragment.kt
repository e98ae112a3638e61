/*
 * Shows one member's relations in a three-column grid. initView reads the user id from the
 * arguments, then sets up the adapter and the layout. setMemberInfo runs either when called
 * directly or from an UpdateMemberEvent whose member id matches. It orders the relations, may add
 * placeholder items, and hands the list to the adapter. binding is non-null only between
 * onCreateView and onDestroyView.
 */
package com.cyvarel.live.app.biz.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.app.biz.user.adapter.RelationListItemDecoration
import com.cyvarel.live.app.biz.user.adapter.RelationshipListAdapter
import com.cyvarel.live.app.biz.user.adapter.RelationshipListViewData
import com.cyvarel.live.app.databinding.FragmentUserRelationshipBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.bean.other.RelationType
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.UpdateMemberEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelationshipFragment : BaseFragment() {

    private var binding: FragmentUserRelationshipBinding? = null
    private var relationshipListAdapter: RelationshipListAdapter? = null
    /**
     * Replaced in initView: if arguments exist without the key, it becomes 0; if arguments are
     * null, it becomes null.
     */
    private var userId: Long? = 0

    companion object {
        const val KEY_ID = "id"
        /**
         * The id stored under KEY_ID is the one initView reads back and updatePost matches
         * against.
         */
        fun newInstance(id: Long): RelationshipFragment {
            return RelationshipFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_ID, id)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserRelationshipBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released; later code reaches it only
        // through safe calls.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        userId = arguments?.getLong(KEY_ID)
        relationshipListAdapter = RelationshipListAdapter(requireContext())

        binding?.rvRelationList?.run {
            val gridManager = GridLayoutManager(context, 3)

            // big-icon items (view type 1) take the full row
            gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // This lookup runs at layout time, after the adapter is attached. A view type 1
                // item spans all three columns, so it sits alone on its row; every other item
                // takes one column.
                override fun getSpanSize(position: Int): Int {
                    val viewType = adapter?.getItemViewType(position)
                    return if (viewType == 1) 3 else 1
                }
            }
            layoutManager = gridManager
            addItemDecoration(RelationListItemDecoration())
            adapter = relationshipListAdapter
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePost(event: UpdateMemberEvent?) {
        if (event == null) return
        val id = event.memberJson.id
        // Events for other members are ignored, and a null userId makes every event be ignored.
        if (userId != null && id == userId) {
            setMemberInfo(event.memberJson)
        }
    }

    /**
     * Builds the relation list from the member's relations and hands it to the adapter.
     * @param memberJson MemberJson
     */
    fun setMemberInfo(memberJson: MemberJson?) {
        val dataList = ArrayList<RelationshipListViewData>()
        // Set even when memberJson is null, so the adapter's member info is cleared too.
        relationshipListAdapter?.curMemberInfo = memberJson

        // Big-icon relations come first, sorted by days with the largest first; the rest follow in
        // their original order.
        memberJson?.relation_list?.filter { it.big_icon == true }
            ?.sortedByDescending { it.days }
            ?.forEach {
                dataList.add(RelationshipListViewData(1, it))
            }

        memberJson?.relation_list?.filter { it.big_icon != true }
            ?.forEach {
                dataList.add(RelationshipListViewData(0, it))
            }

        val cpCount = memberJson?.relation_list?.count {
            it.relation_type == RelationType.CP || it.relation_name == "CP"
        } ?: 0

        // This is the exact complement of cpCount, so the two counts add up to the list size, or 0
        // when there is no list.
        val friendCount = memberJson?.relation_list?.count {
            (it.relation_type != RelationType.CP) && (it.relation_name != "CP")
        } ?: 0

        // For example, one CP and one friend give a total of 2. cpCount is not 0, so no CP
        // placeholder is added, but friendCount 1 < 3 adds one friend placeholder. At most one
        // placeholder of each kind is ever added.
        if (cpCount + friendCount < 4) {
            if (cpCount == 0) { // add default cp item if cp count less than 1
                dataList.add(RelationshipListViewData(0, RelationUserInfoJson(relation_type = RelationType.CP)))
            }
            if (friendCount < 3) { // add default friend item if not enough
                dataList.add(RelationshipListViewData(0, RelationUserInfoJson(relation_type = RelationType.CUSTOM_FRIEND)))
            }
        }

        relationshipListAdapter?.setData(dataList)
    }
}
