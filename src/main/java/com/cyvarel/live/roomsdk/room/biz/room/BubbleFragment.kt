/*
 * Shows a pageable list of bubble equipment from the live shop API, where the user can send an
 * item or preview it on their member. onViewCreated reads the newInstance arguments, builds the
 * adapter with its two click callbacks, wires the refresh layout to getData and starts the first
 * load. getData fetches a page and replaces or appends the adapter data. showEmpty or showError
 * then settle the empty view and the refresh layout. Tab-show analytics fire from onViewCreated or
 * setUserVisibleHint, whichever first sees the fragment both visible and ready.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.ShopDataJson
import com.cyvarel.live.roomsdk.bean.props.LivePrivilegeJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.adapter.BubbleAdapter
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickShopEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.roomsdk.room.infra.utils.EquipSendUtils
import java.util.HashMap
import kotlinx.android.synthetic.main.xlvs_hy_fragment_props.*
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class BubbleFragment :
    BaseFragment() {

    companion object {
        const val INTENT_MEMBER_JSON = "memberJson"
        const val INTENT_SHOW_BUY = "isShowBuy"

        /**
         * A null member is stored as a null parcelable, which later routes sends through the
         * member chooser.
         */
        fun newInstance(
            from: String,
            isShowBuy: Int = 0,
            member: MemberJson? = null
        ): BubbleFragment {
            return BubbleFragment().apply {
                arguments = Bundle().apply {
                    putString("from", from)
                    putInt(INTENT_SHOW_BUY, isShowBuy)
                    putParcelable(INTENT_MEMBER_JSON, member)
                }
            }
        }
    }

    /**
     * Paging cursor from the last response: it is sent back on load-more and ignored on refresh.
     */
    var offset: String? = null
    var shopDataJson: ShopDataJson? = null
    var from: String? = null
    var tab_name = "dmk_bubble"
    var adapter: BubbleAdapter? = null
    var member: MemberJson? = null
    var isShowBuy: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.xlvs_hy_fragment_props, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        from = arguments?.getString("from", "")
        member = arguments?.getParcelable(INTENT_MEMBER_JSON)
        // A missing bundle or key falls back to 0, so isShowBuy is never left unset.
        isShowBuy = arguments?.getInt(INTENT_SHOW_BUY, 0) ?: 0

        // The first callback sends an item: with no preset member it opens a member chooser for
        // it, otherwise it sends straight to that member, and both paths log a store_buy event.
        // The second callback replaces the shop member's privilege with a fresh one holding the
        // item's avatar, vfx and dmk_bubble, then posts that member on EventBus.
        adapter = BubbleAdapter(activity, isShowBuy, {
            if (member == null) {
                MemberChooseBuilder()
                    .setTitle(requireContext().getString(R.string.xlvs_hy_send_props_title))
                    .setFrom(from)
                    .setActivityType(3)
                    .setSendPropsData(it)
                    .build(requireContext())
            } else {
                EquipSendUtils.equipSend(activity!!, member!!, it, from)
            }
            val map = HashMap<String, Any?>()
            map["goods"] = "bubble"
            map["way"] = "send"
            map["privilege_id"] = it.privilege_id
            context!!.liveEvent("store_buy", "hiya_goods", map)
        }, {
            shopDataJson?.member?.live_privilege = LivePrivilegeJson()
            shopDataJson?.member?.live_privilege?.avatar = it.avatar
            shopDataJson?.member?.live_privilege?.vfx = it.vfx
            shopDataJson?.member?.live_privilege?.dmk_bubble = it.dmk_bubble
            EventBus.getDefault().post(ClickShopEvent(shopDataJson?.member))
        })

        refreshlayout.setAdapter(adapter)
        refreshlayout?.run {
            setEnableRefresh(true)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onLoadMore() {
                    getData(false)
                }

                override fun onRefresh() {
                    getData(true)
                }

            })
        }

        emptyView?.setOnRefreshClick {
            getData(true)
        }
        getData(true)
        // Covers a fragment already visible when its view is created; setUserVisibleHint covers
        // later tab switches.
        if (userVisibleHint && context != null){
            val map = HashMap<String, Any?>()
            map["tab"] = "bubble"
            context!!.liveEvent("equip_tab_show", "dress_page", map)
        }
    }

    fun getData(isRefresh: Boolean) {
        // The loading state shows only while nothing is listed, so paging keeps the existing items
        // visible.
        if (adapter?.data.isNullOrEmpty()) {
            emptyView?.showLoading()
        }
        // A refresh sends a null offset to get the first page, while load-more sends the saved
        // cursor. The request runs on the io scheduler, and results come back on the main thread.
        val observable = ApiServiceUtil.gLiveApi.liveShopList(from, tab_name, if (isRefresh) null else offset)
            .subscribeOn(Schedulers.io()).mainThread().compose(bindUntilEvent())
        observable.progressSubscribe({
            // refreshlayout reads as null once the view is gone, so a late response is dropped.
            if (refreshlayout == null) {
                return@progressSubscribe
            }
            offset = it.offset
            if (isRefresh) {
                // Only a refresh replaces shopDataJson, so the preview callback edits the member
                // from the first page.
                shopDataJson = it
                adapter?.setData(it.equipments)
                refreshlayout.finishRefresh()
            } else {
                adapter?.addData(it.equipments)
            }

            showEmpty()

            // When more is false, load-more is closed until the next refresh.
            if (it.more) {
                refreshlayout.finishLoadMore()
            } else {
                refreshlayout.finishLoadMoreWithNoMoreData()
            }

        }) {
            if (refreshlayout == null) {
                return@progressSubscribe
            }
            showError()
        }
    }

    /**
     * Runs after every successful page and shows the empty state only when the adapter holds no
     * items.
     */
    fun showEmpty() {
        refreshlayout.finishRefresh()
        if (adapter?.data.isNullOrEmpty()) {
            emptyView?.showEmpty()
        } else {
            emptyView?.hideEmpty()
        }
    }

    /**
     * If items are already listed, a failure keeps them and only hides the empty view; the
     * load-more footer still shows the error.
     */
    fun showError() {
        if (refreshlayout != null) {
            refreshlayout.finishRefresh()
            refreshlayout.finishLoadMoreWithError()
            if (adapter?.data.isNullOrEmpty()) {
                emptyView?.showError()
            } else {
                emptyView?.hideEmpty()
            }
        }
    }

    override fun isNeedLec(): View? {
        return refreshlayout
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isResumed stops a hint that arrives before the view exists from logging; onViewCreated
        // logs in that case instead.
        if (isVisibleToUser && isResumed  && context != null) {
            val map = HashMap<String, Any?>()
            map["tab"] = "bubble"
            context!!.liveEvent("equip_tab_show", "dress_page", map)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
