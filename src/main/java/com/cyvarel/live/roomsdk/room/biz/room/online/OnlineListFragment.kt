/*
 * Shows a paged list of a room's online users, grouped into sections that each start with a
 * summary header row. The view setup reads the tab role from the arguments, builds the adapter and
 * wires the refresh layout; refresh, load-more and empty-view taps all go through tryFetchList to
 * fetchListFromServer. For non-manager roles, the server response is merged with a batch
 * follow-status lookup on an io thread, then notifyUI on the main thread drops official members
 * and rebuilds or appends adapter rows. The offset field carries the paging cursor between calls,
 * and titleMemberData records whether the online-viewers header row already exists.
 */
package com.cyvarel.live.roomsdk.room.biz.room.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.bean.acct.isOfficial
import com.cyvarel.live.roomsdk.bean.room.RoomOnlineDataJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomMicFollowHelper
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import com.cyvarel.live.util.json.JsonUtil
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.schedulers.Schedulers

/**
 * canCheckUserDuration is only passed through to the adapter.
 */
class OnlineListFragment(private val canCheckUserDuration: Boolean = false) : Fragment() {
    private var onlineRefreshLayout: BaseSmartRefreshLayout? = null

    var adapter: RoomOnlineAdapter2? = null

    /**
     * Paging cursor copied from every successful response; a refresh ignores it and sends an empty
     * string instead.
     */
    var offset: String? = null

    /**
     * Header row of the online-viewers section; cleared on refresh so a later load-more page knows
     * whether it must add the header itself.
     */
    private var titleMemberData: MemberDataJson? = null

    /**
     * Role used both by the adapter and by checkIsManagerRole to choose the request flag and
     * whether follow status is fetched.
     */
    private var roleStr: String = NewRoomOnlineSheet.STR_TAB_0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.xlvs_hy_fragment_online_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before createAdapter, because the adapter receives roleStr when it is
        // constructed.
        arguments?.takeIf { it.containsKey("tab_key") }?.also {
            roleStr = it.getString("tab_key") ?: NewRoomOnlineSheet.STR_TAB_0
        }
        onlineRefreshLayout = this.view?.findViewById(R.id.online_list_refreshLayout)
        // The adapter has to exist first: initRefreshLayout does nothing when the adapter is null.
        createAdapter()
        initRefreshLayout()
        initEmptyViewClick()
    }

    /**
     * The listener is set on the empty view and also on its inner ll_empty child, so a tap on
     * either one reloads from the first page.
     */
    private fun initEmptyViewClick() {

        view?.findViewById<EmptyView?>(R.id.online_list_empty_view)?.setOnClickListener {
            tryFetchList(true)
        }

        view?.findViewById<EmptyView?>(R.id.online_list_empty_view)
            ?.findViewById<LinearLayout?>(R.id.ll_empty)?.setOnClickListener {
                tryFetchList(true)
            }
    }


    private fun initRefreshLayout() {
        // If createAdapter found no current activity, none of this setup runs and no request is
        // ever made.
        adapter?.also {
            onlineRefreshLayout?.setAdapter(it)
            onlineRefreshLayout?.setEnableRefresh(true)
            onlineRefreshLayout?.setEnableLoadMore(true)

            onlineRefreshLayout?.setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    tryFetchList(true)
                }

                override fun onLoadMore() {
                    tryFetchList(false)
                }

            })

            // Asks for the first refresh; nothing else in the view setup fetches data.
            onlineRefreshLayout?.autoRefresh()
        }
    }

    private fun hideRefreshLayout() {
        onlineRefreshLayout?.letGone()
    }

    private fun showRefreshLayout() {
        onlineRefreshLayout?.letVisible()
    }

    private fun createAdapter() {

        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return

        adapter =
            RoomOnlineAdapter2(
                activity,
                canCheckUserDuration,
                object : RoomOnlineAdapter2.OnItemClickListener {
                    // Header rows carry no member, so tapping them posts no event.
                    override fun onItemClick(dataJson: MemberDataJson) {
                        dataJson.member?.also {
                            EventBus.getDefault().post(ClickUserEvent(it.id, "online_users"))
                        }
                    }
                },
                roleStr
            )
    }

    fun tryFetchList(isRefresh: Boolean) {
        // The loading state is shown only while the list has no rows, so a load-more over existing
        // rows keeps the list visible.
        if (adapter?.data?.isEmpty() == true) {
            view?.findViewById<EmptyView?>(R.id.online_list_empty_view)
                ?.showLoading()
        }

        fetchListFromServer(isRefresh)
    }

    private fun fetchListFromServer(isRefresh: Boolean) {
        ApiServiceUtil.gLiveRoomApi.liveOnlineUserList(
            RoomData.roomIdV3,
            if (isRefresh) "" else offset,
            null,
            NewRoomOnlineSheet.checkIsManagerRole(roleStr)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { onlineData ->
                val list = (onlineData.list ?: emptyList())
                    .plus(onlineData.aristocracy_list ?: emptyList())
                    .plus(onlineData.annual_right_list ?: emptyList())

                // Collects member ids from all three lists and dedups them; for example, id 5
                // appearing in both the online and annual lists is checked once.
                val ids = mutableListOf<Long>()
                list.map { item ->
                    ids.addAll(item.member?.let { listOf(it.id) } ?: listOf())
                }
                val ids2 = ids.toSet()

                // Managers, or a page with no members, skip the follow check, and the response is
                // passed on unchanged.
                if (ids2.isNotEmpty() && !NewRoomOnlineSheet.checkIsManagerRole(roleStr)) {
                    ApiServiceUtil.gUserApi.attentionBatchCheck(ids2).map {
                        // The follow map is keyed by the id as a string; an id missing from the
                        // map gets atted 0.
                        JsonUtil.parseObject(
                            it.toString(),
                            RoomMicFollowHelper.FollowData::class.java
                        )
                    }.map { followData ->
                        followData.map.also {
                            // map is used only for its side effect of setting atted; the mapped
                            // results are discarded.
                            onlineData.list?.map { item ->
                                val res =
                                    it[item.member?.id.toString()] ?: 0
                                item.member?.atted = res
                            }
                            onlineData.aristocracy_list?.map { item ->
                                val res =
                                    it[item.member?.id.toString()] ?: 0
                                item.member?.atted = res
                            }
                            onlineData.annual_right_list?.map { item ->
                                val res =
                                    it[item.member?.id.toString()] ?: 0
                                item.member?.atted = res
                            }

                        }
                        onlineData
                    }
                } else {
                    Observable.just(onlineData)
                }

            }
            .mainThread().subscribe({
                notifyUI(it, isRefresh)
            }, {
                notifyUIError(it)
            })
    }

    private fun notifyUI(it: RoomOnlineDataJson, isRefresh: Boolean) {
        // Filtering runs before rows are built, so the header counts already exclude removed
        // official members.
        filterOfficialMember(it)
        offset = it.offset

        // A refresh rebuilds all rows in this order: annual (header type 3), aristocracy (type 1),
        // then online viewers (type 2). For example, 2 annual, 0 aristocracy and 5 viewers give 8
        // rows: header, 2 rows, header, 5 rows.
        if (isRefresh) {
            titleMemberData = null
            val list = mutableListOf<MemberDataJson?>()

            //年费会员
            if (it.annual_right_list?.isNotEmpty() == true) {
                list.add(getOnlineSummery(it.annual_right_cnt, 3))
                it.annual_right_list?.forEach { dataJson ->
                    dataJson.titleType = -1
                }
                list.addAll(it.annual_right_list ?: emptyList())
            }

            //贵族
            if (it.aristocracy_list?.isNotEmpty() == true) {
                list.add(getOnlineSummery(it.aristocracy_cnt, 1))
                list.addAll(it.aristocracy_list ?: emptyList())
            }

            //在线观众
            if (it.list?.isNotEmpty() == true) {
                titleMemberData = getOnlineSummery(it.member_cnt, 2)
                list.add(titleMemberData)
                list.addAll(it.list ?: emptyList())
            }
            adapter?.data = list
        } else {
            // On load-more only the online list is appended; any aristocracy or annual entries in
            // later pages are not added.
            if (it.list?.isNotEmpty() == true) {
                //1、如果在线观众的数据格式为null，需要添加一列
                if (titleMemberData == null) {
                    titleMemberData = getOnlineSummery(it.member_cnt, 2)
                    titleMemberData?.member_cnt = it.member_cnt
                    titleMemberData?.also { dataJson ->
                        adapter?.addData(dataJson)
                    }
                }

                //5、刷新数据(先用新数据里的member替换旧数据里相同id的项)
                adapter?.data?.also { data ->
                    removeMember(data, it)
                }

                //6、再把新数据的member加入到列表里
                adapter?.addData(it.list)
            }
        }

        // more == 1 means another page exists. Otherwise the footer text depends on the row count,
        // header rows included: 200 or more shows the top-200 notice, 7 to 199 shows the
        // no-more-data text, and fewer than 7 shows nothing.
        if (it.more == 1) {
            onlineRefreshLayout?.finishLoadMore()
        } else {
            adapter?.also {
                val size = it.data?.size ?: 0
                it.no_more_data = when {
                    size >= 200 -> {
                        context?.getString(R.string.xlvs_hy_Only_show_the_top_200_here)
                    }
                    size >= 7 -> {
                        context?.getString(R.string.xlvs_hy_no_more_data)
                    }
                    else -> ""
                }
            }
            onlineRefreshLayout?.finishLoadMoreWithNoMoreData()
        }
        // showEmpty also finishes the refresh animation on success.
        showEmpty()
    }

    private fun notifyUIError(it: Throwable) {
        // The error is toasted, then showError ends both the refresh and the load-more states.
        ToastUtil.showLong(it)

        showError()
    }

    private fun showError() {
        onlineRefreshLayout?.finishRefresh()
        onlineRefreshLayout?.finishLoadmoreWithError()
        showEmpty()
    }

    /**
     * Each official member removed from a section also lowers that section's count by one, so its
     * header stays consistent; for example, aristocracy_cnt 10 with 2 official members becomes 8.
     */
    private fun filterOfficialMember(data: RoomOnlineDataJson) {
        data.aristocracy_list?.also {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val member = iterator.next().member
                val r = member != null && member.isOfficial
                if (r) {
                    data.aristocracy_cnt--
                }
                if (r) {
                    iterator.remove()
                }
            }
        }
        data.list.also {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val member = iterator.next().member
                val r = member != null && member.isOfficial
                if (r) {
                    data.member_cnt--
                }
                if (r) {
                    iterator.remove()
                }
            }
        }
        data.annual_right_list?.also {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val member = iterator.next().member
                val r = member != null && member.isOfficial
                if (r) {
                    data.annual_right_cnt--
                }
                if (r) {
                    iterator.remove()
                }
            }
        }
    }

    private fun getOnlineSummery(count: Int, type: Int): MemberDataJson {
        // Only the last two constructor arguments, type and count, are set; every other field is
        // null.
        return MemberDataJson(null, null, null, null, null, null, null, null, type, count)
    }

    /**
     * Each new item whose member id matches an existing row replaces that row in place and is
     * removed from the new list. The remaining items are then appended, so duplicates across pages
     * are not added twice. For example, existing id 7 and a new page [7, 9] update row 7 and leave
     * [9] to append.
     */
    private fun removeMember(mainList: MutableList<MemberDataJson?>, data: RoomOnlineDataJson) {
        val iter = data.list.iterator()
        // The size can be read once, because the loop only replaces elements and never changes the
        // length of mainList.
        val size: Int = mainList.size
        while (iter.hasNext()) {
            val item: MemberDataJson? = iter.next()
            for (i in 0 until size) {
                val dataItem: MemberDataJson? = mainList[i]
                if (dataItem?.member?.id == item?.member?.id) {
                    mainList[i] = item
                    iter.remove()
                    break
                }
            }
        }
    }

    /**
     * A null adapter counts as empty, so the empty view is shown in place of the refresh layout.
     */
    private fun showEmpty() {
        onlineRefreshLayout?.finishRefresh()

        if (adapter?.data.isNullOrEmpty()) {
            hideRefreshLayout()
            view?.findViewById<EmptyView?>(R.id.online_list_empty_view)
                ?.showEmpty()
        } else {
            showRefreshLayout()
            view?.findViewById<EmptyView?>(R.id.online_list_empty_view)
                ?.hideEmpty()
        }
    }

    companion object {
        const val TAG = "OnlineListFragment"
    }
}
