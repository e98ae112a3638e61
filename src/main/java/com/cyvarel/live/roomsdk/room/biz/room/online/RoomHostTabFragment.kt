/*
 * Shows one page of a room's host list inside a pull-to-refresh list. Every load goes through
 * getList and calls HostMgrApi, using hostList or normalHostList depending on the type argument.
 * Each returned entry is wrapped as a MemberDataJson. notifyUI then drops entries whose group_role
 * is 0, and notify drops official accounts before it fills or extends the adapter. Loads start
 * from onViewCreated, pull-to-refresh, load-more, the empty view's retry and
 * HostMgrListRefreshEvent.
 */
package com.cyvarel.live.roomsdk.room.biz.room.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.bean.acct.isOfficial
import com.cyvarel.live.roomsdk.bean.room.RoomOnlineDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.adapter.RoomOnlineAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.BaseRoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.AddHostEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsFragmentRoomHostTabBinding
import com.cyvarel.live.roomsdk.room.infra.room_host_mgr.HostMgrListAdapter
import com.cyvarel.live.roomsdk.room.infra.room_host_mgr.HostMgrListRefreshEvent
import com.cyvarel.live.roomsdk.room.infra.room_host_mgr.api.HostMgrApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomHostTabFragment : BaseFragment(), View.OnClickListener {

    var binding: XlvsFragmentRoomHostTabBinding? = null

    companion object {
        /**
         * Stores the tab position under the "type" key, and onCreate reads it back into type.
         */
        fun newInstance(type: Int): RoomHostTabFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = RoomHostTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 0-管理员   1-普通
     */
    var type: Int? = 0

    var adapter: RoomOnlineAdapter? = null
    var offset: String? = null
    var titleMemberData: MemberDataJson? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 when the key is absent, but type stays null when there are no arguments
        // at all.
        type = arguments?.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.xlvs_fragment_room_host_tab, container, false)
        binding = XlvsFragmentRoomHostTabBinding.bind(root.findViewById(R.id.rootView))
        initView()
        return root
    }

    fun initView() {
        binding?.run {
            // The adapter is built with the tab type, or 0 when type is null. Pull-to-refresh
            // reloads with isRefresh true, and load-more appends with false.
            adapter = HostMgrListAdapter(requireContext(), type ?: 0)
            refreshLayout.setAdapter(adapter)
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getList(true)
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
            emptyView?.setOnRefreshClick {
                getList(true)
            }
        }
    }

    fun getList(isRefresh: Boolean) {
        // Shows the loading state only when the adapter's list is known to be empty. A null list
        // or existing rows leave the current view in place.
        if (adapter?.data?.isEmpty() == true) {
            emptyView?.showLoading()
        }
        startLoadData(isRefresh)
    }

    fun startLoadData(isRefresh: Boolean) {
        // Type 0 queries hostList, and any other value, including null, queries normalHostList.
        // Both calls take the room id and the current user's own member id, which may be null.
        val observable = if(type == 0) {
            HostMgrApi().hostList(RoomData.getRoomIdV3(), RoomInstance.getInstance().roomDetailJson?.self_member?.id)
        }else {
            HostMgrApi().normalHostList(RoomData.getRoomIdV3(), RoomInstance.getInstance().roomDetailJson?.self_member?.id)
        }
        observable?.mainThread()?.compose(bindUntilEvent())?.subscribe({
            val roomOnlineDataJson = RoomOnlineDataJson()
            roomOnlineDataJson.list = arrayListOf()
            roomOnlineDataJson.aristocracy_list = arrayListOf()
            // Each response item becomes the first constructor argument of a MemberDataJson whose
            // other fields are null. aristocracy_list stays empty, so only the member section is
            // filled.
            it.List?.forEach {
                roomOnlineDataJson.list.add(
                    MemberDataJson(it, null, null, null, null, null, null, null, null, null)
                )
            }
            notifyUI(roomOnlineDataJson, isRefresh)
        }, {
            notifyUIError(it)
        })
    }

    fun notifyUI(it: RoomOnlineDataJson, isRefresh: Boolean) {
        // Entries with group_role 0 are removed from both sections before display.
        if (it.list.isNotEmpty()) {
            filterHostManager(it.list)
        }
        if (it.aristocracy_list.isNotEmpty()) {
            filterHostManager(it.aristocracy_list)
        }
        notify(it, isRefresh)
        // For the room owner, the bottom button is revealed and its listener set only on the
        // change from GONE to VISIBLE, so later loads don't set the listener again.
        if ((RoomInstance.getInstance() as BaseRoomInstance).isFangzhu()) {
            if (binding?.bottomButton?.visibility == View.GONE) {
                binding?.bottomButton?.visibility = View.VISIBLE
                binding?.bottomButton?.setOnClickListener(this)
            }
        }
    }

    private fun notify(it: RoomOnlineDataJson, isRefresh: Boolean) {
        // Official accounts are removed first, so the counts and lists used below already exclude
        // them.
        filterOfficialMember(it)
        offset = it.offset
        // A refresh rebuilds the whole list, with optional aristocracy header and rows first, then
        // optional member header and rows, and replaces the adapter data.
        if (isRefresh) {
            val mainList = arrayListOf<MemberDataJson>()
            if (!it.aristocracy_list.isNullOrEmpty()) {
                getOnlineSummery(mainList, it.aristocracy_cnt, 1)?.let { titleOnline ->
                    mainList.add(titleOnline)
                }
                mainList.addAll(it.aristocracy_list)
            }

            if (!it.list.isNullOrEmpty()) {
                titleMemberData = getOnlineSummery(mainList, it.member_cnt, 2)?.also { titleOnline ->
                    mainList.add(titleOnline)
                }
                mainList.addAll(it.list)
            }
            adapter?.setData(mainList)
        } else {
            // Load-more keeps the existing rows. Members already present are replaced in place by
            // removeMember, and only the remaining new ones are appended.
            if (!it.list.isNullOrEmpty()) {
                if (titleMemberData == null) {
                    titleMemberData = getOnlineSummery(it.list, it.member_cnt, 2)
                    titleMemberData?.member_cnt = it.member_cnt
                    titleMemberData?.let {
                        adapter?.addData(it)
                    }
                }
                adapter?.data?.let { list ->
                    removeMember(list, it)
                }
                adapter?.addData(it.list)
            }
        }
        // more == 1 means further pages remain, so load-more stays enabled and no footer text is
        // set. A null adapter list takes the same path.
        if (it.more == 1 || adapter?.data == null) {
            binding?.refreshLayout?.finishLoadMore()
            showEmpty()
            return
        }
        // The footer text depends on the total row count. For example, 250 rows give the top-200
        // message, 5 rows give an empty footer, and 50 rows give the no-more-data message.
        if ((adapter?.data?.size ?: 0) >= 200) {
            adapter?.no_more_data =
                context?.getString(R.string.xlvs_hy_Only_show_the_top_200_here)
        } else if ((adapter?.data?.size ?: 0) < 7){
            adapter?.no_more_data = ""
        }else {
            adapter?.no_more_data = context?.getString(R.string.xlvs_hy_no_more_data)
        }
        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        showEmpty()
    }

    private fun filterHostManager(list: ArrayList<MemberDataJson>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val memberDataJson = iterator.next()
            if (memberDataJson.group_role == 0) {
                iterator.remove()
            }
        }
    }

    /**
     * 过滤官方账号成员
     */
    private fun filterOfficialMember(data: RoomOnlineDataJson) {
        // Each removed official entry also lowers its section count by one. For example,
        // member_cnt 10 with 2 official members ends at 8.
        val iterator = data.aristocracy_list?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val memberDataJson = iterator.next()
            if (memberDataJson.member?.isOfficial == true) {
                data.aristocracy_cnt--
                iterator.remove()
            }
        }

        val iterator1 = data.list.iterator()
        while (iterator1.hasNext()) {
            val memberDataJson = iterator1.next()
            if (memberDataJson.member?.isOfficial == true) {
                data.member_cnt--
                iterator1.remove()
            }
        }
    }

    fun getOnlineSummery(
        list: ArrayList<MemberDataJson>,
        count: Int,
        type: Int
    ): MemberDataJson? {

        return null
    }

    /**
     * Changes the incoming page in place. For existing ids [A, B] and incoming [B, C], B's row is
     * overwritten at its index and B is dropped from the page, leaving only C for addData.
     */
    fun removeMember(
        mainList: MutableList<MemberDataJson?>,
        data: RoomOnlineDataJson
    ) {
        val iterator = data.list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            for (i in mainList.indices) {
                if (mainList[i]?.member?.id == next?.member?.id) {
                    mainList[i] = next
                    iterator.remove()
                    break
                }
            }
        }
    }

    fun notifyUIError(it: Throwable) {
        ToastUtil.showLong(it)
        showError()
    }

    /**显示错误提示
     */
    private fun showError() {
        // Both refresh and load-more are finished, since the failed load may have come from
        // either. The error page appears only when there are no rows; otherwise the existing rows
        // stay visible.
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadmoreWithError()
        if (adapter?.data.isNullOrEmpty()) {
            emptyView?.showError()
        } else {
            emptyView?.hideEmpty()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getList(true)
    }

    /**显示空界面
     */
    private fun showEmpty() {
        // Only the refresh indicator is finished here, because notify finishes load-more before
        // calling this.
        binding?.refreshLayout?.finishRefresh()
        if (adapter?.data.isNullOrEmpty()) {
            emptyView?.showEmpty()
        } else {
            emptyView?.hideEmpty()
        }
    }

    override fun isNeedLec(): View? {
        return binding?.refreshLayout
    }

    override fun onClick(v: View?) {
        if (v == binding?.bottomButton) {
            EventBus.getDefault().post(AddHostEvent("host_sheet", type = type ?: 0))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: HostMgrListRefreshEvent) {
        getList(true)
    }
}
