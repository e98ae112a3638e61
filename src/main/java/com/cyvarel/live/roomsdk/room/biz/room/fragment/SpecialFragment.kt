/*
 * Shows a paged, pull-to-refresh list of special store cards and acts on a tapped card according
 * to its type and whether a target member was passed in. getData requests privilegeStoreList with
 * from, a paging offset and the member id, then hands the response to the adapter and updates the
 * empty, error and load-more states. Card taps go straight to EquipSendUtils when a member is set;
 * otherwise they first run relationshipHelper or getMemberData. newInstance builds the arguments
 * that onViewCreated reads before the first getData call.
 */
package com.cyvarel.live.roomsdk.room.biz.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.DissolutionOfRelationshipActivity
import com.cyvarel.live.roomsdk.room.biz.room.adapter.SpecialAdapter
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.roomsdk.room.infra.utils.EquipSendUtils
import rx.schedulers.Schedulers

class SpecialFragment : BaseFragment() {

    var from: String? = null
    /**
     * Paging cursor taken from the latest response; it is sent only on load-more, because a
     * refresh passes null to fetch from the start.
     */
    var offset: String? = null

    var adapter: SpecialAdapter? = null
    /**
     * When non-null, sends target this member directly and its id is passed to the list request.
     */
    var member: MemberJson? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.xlvs_hy_fragment_store, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        from = arguments?.getString("from", "")
        member = arguments?.getParcelable(INTENT_MEMBER_JSON)

        // Dispatch by card type, for example type 101 with a member calls breakupRelation, and
        // without one calls getMemberData(it, 0). Type 100 behaves the same in both branches, and
        // any type not listed does nothing.
        adapter = SpecialAdapter(requireActivity()) {
            if (member != null) {
                if (it.type == 10 || it.type == 20 || it.type == 30) {
                    EquipSendUtils.equipSend(activity!!, member!!, it)
                } else if (it.type == 100) {
                    EquipSendUtils.incRelationCntLimit(activity!!, it)
                } else if (it.type == 101) {
                    EquipSendUtils.breakupRelation(activity!!, member!!, it)
                } else if (it.type == 102) {
                    EquipSendUtils.rebuildRelation(activity!!, member!!, it)
                }
            } else {
                if (it.type == 10 || it.type == 20 || it.type == 30) {
                    relationshipHelper(it)
                } else if (it.type == 100) {
                    EquipSendUtils.incRelationCntLimit(activity!!, it)
                } else if (it.type == 101) {
                    getMemberData(it, 0)
                } else if (it.type == 102) {
                    getMemberData(it, 1)
                }
            }
        }
        requireView().findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshlayout).setAdapter(adapter)
        requireView().findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshlayout)?.apply {
            setEnableRefresh(true)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getData(true)
                }

                override fun onLoadMore() {
                    getData(false)
                }
            })
        }
        getEmptyView()?.setOnRefreshClick {
            getData(true)
        }
        // First load; the tab-show event below fires here only if the tab is already visible, and
        // otherwise setUserVisibleHint sends it later.
        getData(true)
        if (userVisibleHint && context != null) {
            liveEvent(requireContext(), "equip_tab_show", "dress_page", hashMapOf("tab" to "special"))
        }
    }

    fun getData(isRefresh: Boolean) {
        // The loading view appears only for an empty list, so items already shown stay visible
        // during a refresh or load-more.
        if (adapter?.data.isNullOrEmpty()) {
            getEmptyView()?.showLoading()
        }
        ApiServiceUtil.gLiveApi.privilegeStoreList(from, if (isRefresh) null else offset, member?.id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    // The response can arrive after the view is gone, so the callback stops when
                    // the refresh layout can't be found.
                    if (view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshlayout) == null) return@progressSubscribe
                    adapter?.relationCardsDataJson = it

                    // Overwritten on every response, refresh included, so the next load-more
                    // continues from the page just received.
                    offset = it?.offset

                    if (isRefresh) {
                        adapter?.setData(it?.relation_cards)
                    } else {
                        adapter?.addData(it?.relation_cards)
                    }

                    showEmpty()

                    // Only more == 0 ends paging; any other value, including a null response,
                    // leaves load-more enabled.
                    if (it?.more == 0) {
                        requireView().findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshlayout).finishLoadMoreWithNoMoreData()
                    } else {
                        requireView().findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshlayout).finishLoadMore()
                    }

                }) {
                    if (view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshlayout) == null) return@progressSubscribe
                    showError()
                }
    }

    /**
     * Called after the adapter is updated, so the empty state reflects the new data.
     */
    fun showEmpty() {
        requireView().findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshlayout).finishRefresh()

        if (!adapter?.data.isNullOrEmpty()) {
            getEmptyView()?.hideEmpty()
        } else {
            getEmptyView()?.showEmpty()
        }
    }

    /**
     * Existing items stay on screen after a failed request; the error page appears only when the
     * list is empty.
     */
    fun showError() {
        view?.findViewById<BaseSmartRefreshLoadLayout>(R.id.refreshlayout)?.let {
            it.finishRefresh()
            it.finishLoadMoreWithError()
            if (!adapter?.data.isNullOrEmpty()) {
                getEmptyView()?.hideEmpty()
            } else {
                getEmptyView()?.showError()
            }
        }
    }

    override fun isNeedLec(): View? {
        return view?.findViewById(R.id.refreshlayout)
    }

    /**
     * A type of 0 fetches the break list and any other value fetches the rebuild list; the same
     * type is passed on to DissolutionOfRelationshipActivity with the result.
     */
    fun getMemberData(relationCardsJson: RelationCardsJson, type: Int) {
        if (adapter?.data.isNullOrEmpty()) {
            getEmptyView()?.showLoading()
        }
        //关系解除 // 关系重建
        (if (type == 0) {
            ApiServiceUtil.gUserApi.getBreakRupelationList(null)
        } else {
            ApiServiceUtil.gUserApi.getRebuildRupelationList(null)
        })
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe( {
                    DissolutionOfRelationshipActivity.open(context!!, from, relationCardsJson, type, it)
                }, context)
    }

    fun relationshipHelper(relationCardsJson: RelationCardsJson) {
        // The card type is sent to the server, and on success the member chooser opens with
        // activity type 3 and this card so the user can pick a recipient; the response value
        // itself is not read.
        ApiServiceUtil.gLiveApi.relationshipHelper(relationCardsJson.type, null)
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    MemberChooseBuilder()
                            .setTitle(requireContext().getString(R.string.xlvs_hy_send_props_title))
                            .setFrom(from)
                            .setActivityType(3)
                            .setSendPropsData(relationCardsJson)
                            .build(requireContext())

                }, context)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Fires only when the tab becomes visible after resuming; together with the check in
        // onViewCreated this covers both orders of visibility and view creation.
        if (isVisibleToUser && isResumed && context != null) {
            liveEvent(requireContext(), "equip_tab_show", "dress_page", hashMapOf("tab" to "special"))
        }
    }

    companion object {

        const val INTENT_MEMBER_JSON = "memberJson"

        /**
         * member may be null, which selects the no-member branches of the tap dispatch.
         */
        fun newInstance(from: String, member: MemberJson? = null): SpecialFragment {
            val fragment = SpecialFragment()
            val bundle = Bundle()
            bundle.putString("from", from)
            bundle.putParcelable(INTENT_MEMBER_JSON, member)
            fragment.arguments = bundle
            return fragment
        }
    }
}
