/*
 * Shows one user's gift wall as a paged list. Pages are fetched from the live API and shown in a
 * pull-to-refresh, auto-load-more list. onViewCreated reads the arguments, then initRefreshLayout
 * wires the adapter, scroll and refresh listeners and starts the first fetch. Each fetch path
 * (first load, refresh, load-more, empty-view retry) sets currentPage first. tryFetchRoomList then
 * requests that page and replaces currentPage with the page the server reports. Tapping a gift
 * opens a reward-request sheet when fromChat is set, otherwise an info sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.wall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftWallListJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftInfoSheet
import com.cyvarel.live.roomsdk.room.biz.gift.wall.sheet.GiftWallRewardRequestSheet
import com.cyvarel.live.roomsdk.room.databinding.ViewGiftWallListBinding
import rx.schedulers.Schedulers

class GiftWallListFragment : BaseFragment() {
    lateinit var binding: ViewGiftWallListBinding
    var adapter: GiftItemAdapter? = null
    private var type: Int = 0
    private var targetId: Long = 0
    private var currentPage = 1
    private var hasMore = true
    internal var isNeedRefreshWhenResume = false
    private var fromChat = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewGiftWallListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the type is 0, which matches neither TYPE constant and is sent to the
        // API as is.
        type = arguments?.getInt(KEY_TYPE) ?: 0
        // The current user is used only when arguments is null; a bundle without the key makes
        // getLong return 0.
        targetId = arguments?.getLong(KEY_TARGET_ID) ?: AccountManager.getInstance().currentUserId
        fromChat = arguments?.getBoolean(FROM_CHAT) ?: false
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        adapter = GiftItemAdapter()
        adapter?.setOnItemClickListener { adapter, _, position ->
            clickItem(adapter.data[position] as? GiftJson)
        }

        val recyclerView = binding.refreshLayout.recyclerView
        recyclerView?.apply {
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(GiftWallGiftListDecoration())
            // Pause image loading while the list is flinging
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // If the list has no context, nothing is paused or resumed.
                    val context = this@apply.context ?: return

                    // Image requests pause only while a fling settles and resume when the list
                    // goes idle or is dragged by hand, so the flung rows skip loading images.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> WfGlide.resumeRequests(context)
                        RecyclerView.SCROLL_STATE_DRAGGING -> WfGlide.resumeRequests(context)
                        RecyclerView.SCROLL_STATE_SETTLING -> WfGlide.pauseRequests(context)
                    }
                }
            })
        }

        binding.refreshLayout.apply {
            setAdapter(this@GiftWallListFragment.adapter)
            setEnableAutoLoadMore(true)
            setFooterViewBottomPadding(80.dp)
            setOnBHRefreshListener(createRefreshListener())
        }
        // First load uses page 1, the field's initial value.
        tryFetchRoomList()
        emptyView?.setOnRefreshClick {
            // Resetting to 1 makes the response replace the list instead of appending to it.
            currentPage = 1
            tryFetchRoomList()
        }
    }

    private fun clickItem(giftJson: GiftJson?) {
        giftJson ?: return
        if (fromChat) {
            GiftWallRewardRequestSheet(requireActivity(), giftJson).showOption()
            return
        }
        GiftInfoSheet(requireActivity(), giftJson).showOption()
    }

    private fun createRefreshListener(): OnBHRefreshListener = object : OnBHRefreshListener {
        override fun onRefresh() {
            currentPage = 1
            tryFetchRoomList()
        }

        override fun onLoadMore() {
            // The page is advanced before the request; the error handler steps it back if the
            // request fails.
            currentPage += 1
            tryFetchRoomList()
        }
    }

    private fun tryFetchRoomList() {
        ApiServiceUtil.gLiveApi
            .getGiftWallList(targetId, type, currentPage)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(this))
            .subscribe({ json: GiftWallListJson? ->
                binding.refreshLayout.finishRefresh()
                // The server's page wins over the requested one; a null response resets paging to
                // 1. Example: load-more from page 2 requests 3, and a reply with page 3 keeps it
                // at 3.
                currentPage = json?.page ?: 1
                // Page 1 replaces the whole list, so a refresh drops pages loaded earlier; any
                // other page appends.
                if (json?.page == 1) {
                    adapter?.setList(json.gifts)
                } else {
                    json?.gifts?.let { adapter?.addData(it) }
                }
                // A null or false more flag marks the end, and auto load-more stops until the next
                // refresh.
                if (json?.more == true) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                checkEmpty()
            }, { t ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Rollback example: a failed load-more for page 3 sets the page back to 2, so the
                // next load-more asks for 3 again. The guard keeps the page at 1 or more.
                if (currentPage > 1) currentPage -= 1
                ToastUtil.showShort(t)
                checkEmpty()
            })
    }

    override fun isNeedLec(): View {
        return binding.refreshLayout
    }

    private fun checkEmpty() {
        // A null adapter counts as not empty, so the empty view is hidden.
        if (adapter?.data?.isEmpty() == true) {
            emptyView?.showEmpty(
                context?.getString(RoomResources.string.xlvs_hy_empty_tip_home_tab),
                RoomResources.drawable.xlvs_hy_ic_empty_no_data
            )
        } else {
            emptyView?.hideEmpty()
        }
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_TARGET_ID = "target_id"
        const val FROM_CHAT = "from_chat"

        const val TYPE_GIFT_WALL_HAS = 1
        const val TYPE_GIFT_WALL_NO = 2

        /**
         * fromChat defaults to false, so item taps open the info sheet unless the caller opts in.
         */
        fun newInstance(type: Int, targetId: Long, fromChat:Boolean = false): GiftWallListFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            bundle.putLong(KEY_TARGET_ID, targetId)
            bundle.putBoolean(FROM_CHAT, fromChat)
            return GiftWallListFragment().apply {
                arguments = bundle
            }
        }
    }
}
