/*
 * Shows a paged, pull-to-refresh list of gift series for a target user, which can be filtered by a
 * gift card picked from a bottom popup. The arguments set by newInstance are read in
 * onViewCreated, and initRefreshLayout then wires the adapter and refresh listener and starts the
 * first fetch. Every fetch in tryFetchRoomList sends currentPage and the selected card's level. A
 * page 1 response replaces both the list and the card choices, while later pages are appended.
 * currentPage is shared state: refresh resets it to 1, load-more raises it, a failure rolls it
 * back, and a success overwrites it with the page the server returns.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.CardJson
import com.cyvarel.live.roomsdk.bean.gift.GiftSeriesJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.ViewGiftGuideListBinding
import rx.schedulers.Schedulers

class GiftGuideListFragment:BaseFragment() {

    companion object {

        const val TYPE_GIFT_GUIDE_HAS = 1
        const val TYPE_GIFT_GUIDE_NO = 2
        const val TYPE_GIFT_GUIDE_ACTIVITY = 3

        const val KEY_TYPE = "type"
        const val KEY_TARGET_ID = "target_id"
        const val KEY_FROM_CHAT = "from_chat"

        /**
         * The arguments are only read in onViewCreated, so a fragment made without this factory
         * falls back to type 0 and the current user.
         */
        fun newInstance(type: Int, targetId: Long, fromChat: Boolean): GiftGuideListFragment {
            return GiftGuideListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TYPE, type)
                    putLong(KEY_TARGET_ID, targetId)
                    putBoolean(KEY_FROM_CHAT, fromChat)
                }
            }
        }

    }

    lateinit var binding: ViewGiftGuideListBinding
    var adapter: GiftGuideItemAdapter? = null

    private var type: Int = 0
    private var targetId: Long = 0
    private var fromChat: Boolean = false

    /**
     * This 1-based page number is set by refresh or load-more just before a fetch, and the
     * response then overwrites it.
     */
    private var currentPage = 1
    /**
     * While this is null, the request sends card level -1.
     */
    private var currentGiftCard: CardJson? = null

    /**
     * This is replaced only by page 1 responses, and the type popup does nothing until it is
     * non-empty.
     */
    private var giftCardList: ArrayList<CardJson>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewGiftGuideListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        type = arguments?.getInt(KEY_TYPE) ?: 0
        // The current user is used only when the arguments are null; if a bundle exists but lacks
        // the key, getLong gives 0.
        targetId = arguments?.getLong(KEY_TARGET_ID) ?: AccountManager.getInstance().currentUserId
        fromChat = arguments?.getBoolean(KEY_FROM_CHAT) ?: false

        binding.tvGiftGuideType.setOnClickListener {
            showSelectGiftTypeDialog()
        }

        initRefreshLayout()
    }

    private fun showSelectGiftTypeDialog() {
        val list = giftCardList ?: return
        if (list.isEmpty()) return

        // Picking a card stores it as the filter, updates the label, then calls autoRefresh on the
        // refresh layout.
        XPopup.Builder(context).hasShadowBg(true).asCustom(GiftSelectBottomPopupView(requireContext(), list) {
            currentGiftCard = it
            setUpGiftType(it)
            binding.refreshLayout.autoRefresh()
        }).show()
    }

    /**
     * This makes the label take the first card only once, so later page 1 responses don't
     * overwrite a card the user picked.
     */
    private var firstLoad = true

    private fun setUpGiftType(it: CardJson?) {
        if (it == null) {
            binding.tvGiftGuideType.visibility = View.GONE
            return
        }

        // The label is shown only for TYPE_GIFT_GUIDE_HAS and stays hidden for the other types
        // even when a card exists.
        binding.tvGiftGuideType.visibility = if (type == TYPE_GIFT_GUIDE_HAS) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvGiftGuideType.text = "${it.name} (${it.count})"

        // A card with level -1 is drawn grey, and any other level is drawn orange.
        binding.tvGiftGuideType.setTextColor(
            if (it.level == -1) {
                resources.getColor(RoomResources.color.xlvs_font_grey_60)
            } else {
                resources.getColor(RoomResources.color.xlvs_auxiliary_orange)
            }
        )

    }

    private fun initRefreshLayout() {
        adapter = GiftGuideItemAdapter(requireContext(), fromChat)
        binding.refreshLayout.setAdapter(adapter)

        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setFooterViewBottomPadding(80.dp)
        binding.refreshLayout.setOnBHRefreshListener(createRefreshListener())

        // The first fetch runs here; if getEmptyView returns null, no retry click is installed.
        tryFetchRoomList()

        val emptyView = getEmptyView() ?: return
        emptyView.setOnRefreshClick {
            currentPage = 1
            tryFetchRoomList()
        }
    }

    private fun createRefreshListener(): OnBHRefreshListener {
        return object : OnBHRefreshListener {

            override fun onRefresh() {
                currentPage = 1
                tryFetchRoomList()
            }

            override fun onLoadMore() {
                // The page is raised before the fetch; the error branch lowers it again if the
                // request fails.
                currentPage += 1
                tryFetchRoomList()
            }

        }
    }

    private fun tryFetchRoomList() {
        // The fourth parameter keeps the API's default value
        ApiServiceUtil.gLiveApi.getGiftGuideList(
            targetId, type, currentPage, cardLevel = currentGiftCard?.level ?: -1
        )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(this))
            .subscribe({
                binding.refreshLayout.finishRefresh()

                // A null response resets the page to 1.
                currentPage = it?.page ?: 1

                // Page 1 replaces the adapter data, and any other page is appended; for example, a
                // load-more that returns page 3 goes through addData.
                if (it?.page == 1) {
                    giftCardList = it.cards
                    if (firstLoad) {
                        setUpGiftType(giftCardList?.getOrNull(0))
                        firstLoad = false
                    }
                    adapter?.setData(parseGiftJson(it.gift_series))
                } else {
                    adapter?.addData(parseGiftJson(it?.gift_series))
                }

                // Load-more stays enabled only when more is true, and any other value marks the
                // end of the data.
                if (it?.more == true) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                checkEmpty()
            }, {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // This undoes a failed load-more: if the page moved from 2 to 3 and failed, it
                // goes back to 2, so the next load-more asks for page 3 again. It never drops
                // below 1.
                if (currentPage > 1) currentPage -= 1
                ToastUtil.showShort(it)
                checkEmpty()
            })
    }

    /**
     * A series with a non-empty background_url gets VIEW_TYPE_SKIN, and any other series gets
     * VIEW_TYPE_NORMAL; null input returns null.
     */
    private fun parseGiftJson(data: List<GiftSeriesJson>?): List<GiftGuideListViewData>? {
        return data?.map {
            GiftGuideListViewData(
                viewType = if (it.background_url.isNullOrEmpty()) {
                    GiftGuideListViewData.VIEW_TYPE_NORMAL
                } else {
                    GiftGuideListViewData.VIEW_TYPE_SKIN
                }, it
            )
        }
    }

    override fun isNeedLec(): View {
        return binding.refreshLayout
    }

    /**
     * This runs after both success and failure, so a failed first load with no data still shows
     * the empty view.
     */
    private fun checkEmpty() {
        if (adapter?.data?.isEmpty() == true) {
            getEmptyView()?.showEmpty(
                context?.getString(RoomResources.string.xlvs_hy_empty_tip_home_tab),
                RoomResources.drawable.xlvs_hy_ic_empty_no_data
            )
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

}
