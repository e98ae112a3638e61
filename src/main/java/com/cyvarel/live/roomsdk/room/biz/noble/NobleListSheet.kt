/*
 * Shows, in a bottom sheet, the paged list of noble users online in the current room, with
 * pull-to-refresh and load-more driven by BaseSmartRefreshLayout. A refresh or load-more callback
 * calls getList, which asks NobleApi for one page and fills NobleListAdapter. It then updates the
 * title count and the refresh layout's state, and redraws the bottom guide from the signed-in
 * user's noble level. pageNum is the only paging state kept between calls. Tapping a row posts a
 * ClickUserEvent on the default EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.noble

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.bean.acct.nobelInfo
import com.cyvarel.live.roomsdk.bean.acct.nobleLevel
import com.cyvarel.live.roomsdk.bean.noble.NobleHighLevel
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.noble.api.NobleApi
import com.cyvarel.live.roomsdk.room.biz.noble.entrance.NobleEntranceHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class NobleListSheet(val activity: Activity) : BaseBottomSheet(activity) {


    /**
     * Rows requested per page; a page shorter than this tells the list there is no more data.
     */
    private var pageSize: Int = 10
    /**
     * Page that the next load-more asks for; each successful response sets it to the fetched page
     * plus one.
     */
    private var pageNum: Int = 1
    /**
     * Assigned in initView, so it must run before getList, showEmpty or showError touch the
     * adapter.
     */
    private lateinit var nobleListAdapter: NobleListAdapter
    private val nobleEntranceHelper: NobleEntranceHelper by lazyFast { NobleEntranceHelper() }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_noble_list
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        val listener = object : NobleListAdapter.OnItemClickListener {
            // Rows whose member is null are ignored, so only rows with a member id post the event.
            override fun onItemClick(dataJson: MemberDataJson) {
                val member = dataJson.member
                if (member != null) {
                    EventBus.getDefault().post(ClickUserEvent(member.id, "online_noble_users"))
                }
            }
        }
        nobleListAdapter = NobleListAdapter(getContext(), listener)
        // The same refresh layout is looked up again for each call; any of these settings applies
        // to that one view.
        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).setAdapter(nobleListAdapter)
        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).setEnableRefresh(true)
        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).setEnableLoadMore(true)
        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).autoRefresh()
        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList)
            .setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getList(true)
                }

                override fun onLoadMore() {
                    getList(false)
                }
            })
    }

    /**
     * Needs a non-null user from AccountManager, because the !! throws otherwise. Clearing the
     * container first keeps exactly one guide in it, even though this runs after every successful
     * page.
     */
    private fun renderBottomGuide(level: NobleHighLevel? = null) {
        val layoutInflater = LayoutInflater.from(getContext())
        val userInfo = AccountManager.getInstance().getUserInfo()!!
        val nobleInfo = userInfo.nobelInfo
        val nobleLevel = userInfo.nobleLevel.toInt()
        // Levels 1 to 6 get the renewal action. Any other value, including 0 or a negative level,
        // falls to the else branch with the open-now action.
        when (nobleLevel) {
            1, 2, 3, 4, 5, 6 -> {
                val bottomGuide = layoutInflater.inflate(R_2.layout.xlvs_hy_noble_list_bottom_guide_1to4, null)
                findViewById<FrameLayout>(R_2.id.flBottomGuideContainer).removeAllViews()
                findViewById<FrameLayout>(R_2.id.flBottomGuideContainer).addView(bottomGuide)

                val tvAction = bottomGuide.findViewById<TextView>(R_2.id.tvAction)
                tvAction.setText(R_2.string.xlvs_renew_new)
                tvAction.setOnClickListener {
                    nobleEntranceHelper.openNobleUrl(getContext(), nobleInfo, "noble_list_sheet")
                }

                val tvTitle1 = bottomGuide.findViewById<TextView>(R_2.id.tvTitle1)
                if (userInfo.nobleLevel > 0) {
                    tvTitle1.setText(R_2.string.xlvs_hy_noble_noble_list_bottom_guide_open_currency_renewal)
                } else {
                    tvTitle1.setText(R_2.string.xlvs_hy_noble_noble_list_bottom_guide_open_currency_rebate)
                }
                // In single-hint languages the first title may wrap to two lines and the second
                // title is hidden; elsewhere each title gets one line.
                tvTitle1.maxLines = if (isSingleHint()) 2 else 1
                bottomGuide.findViewById<TextView>(R_2.id.tvTitle2).visibility = if (isSingleHint()) View.GONE else View.VISIBLE

            } else -> {
                val bottomGuide = layoutInflater.inflate(R_2.layout.xlvs_hy_noble_list_bottom_guide_1to4, null)
                findViewById<FrameLayout>(R_2.id.flBottomGuideContainer).removeAllViews()
                findViewById<FrameLayout>(R_2.id.flBottomGuideContainer).addView(bottomGuide)

                val tvAction = bottomGuide.findViewById<TextView>(R_2.id.tvAction)
                tvAction.setText(R_2.string.xlvs_hy_noble_noble_list_bottom_guide_open_now)
                tvAction.setOnClickListener {
                    nobleEntranceHelper.openNobleUrl(getContext(), nobleInfo, "noble_list_sheet")
                }

                val tvTitle1 = bottomGuide.findViewById<TextView>(R_2.id.tvTitle1)
                tvTitle1.maxLines = if (isSingleHint()) 2 else 1
                bottomGuide.findViewById<TextView>(R_2.id.tvTitle2).visibility = if (isSingleHint()) View.GONE else View.VISIBLE

            }
        }
    }

    /**
     * True only for the exact tags en-US and vi-VN; any other language gets both title lines.
     */
    private fun isSingleHint() = LanguageHelper.getInstance().getCountryLanguage(getContext()) == "en-US" || LanguageHelper.getInstance().getCountryLanguage(getContext()) == "vi-VN"


    /**
     * A refresh always requests page 1, and load-more requests pageNum. If the lifecycle scope is
     * null, nothing is requested and the layout's spinner is not finished here.
     */
    private fun getList(pullDownRefresh: Boolean) {
        val page = if (pullDownRefresh) 1 else pageNum
        getLifecycleCoroutineScope()?.launch {
            val roomId = RoomData.getRoomIdV3()
            NobleApi().onlineNobleList(roomId, pageSize, page).getResult().onSuccess {
                val userList = it?.aristocracy_list
                if (pullDownRefresh) {
                    // Only a non-null empty list takes the empty path. A null list goes to the
                    // else branch and is shown with a count of the adapter's data.
                    if (userList != null && userList.isEmpty()) {
                        nobleListAdapter.data = userList
                        showEmpty()
                        // The empty case uses the title string that has no count argument.
                        findViewById<TextView>(R_2.id.online_list_tab_layout).text = activity.getString(R_2.string.xlvs_hy_noble_list_title_2)
                    } else {
                        nobleListAdapter.data = userList
                        // The count is the adapter's total size after the assignment, not just
                        // this page's size.
                        findViewById<TextView>(R_2.id.online_list_tab_layout).text = activity.getString(R_2.string.xlvs_hy_noble_list_title, nobleListAdapter.data.size.toString())
                        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).finishRefresh()
                        // A null list counts as 0. For example, 7 rows with pageSize 10 gives 7 <
                        // 10, so load-more is closed.
                        if ((userList?.size ?: 0) < pageSize) {
                            findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).finishLoadMoreWithNoMoreData()
                        }
                    }
                } else {
                    // Load-more appends, so the title count grows. For example, 10 rows plus a
                    // page of 4 makes 14, and 4 < 10 closes load-more.
                    nobleListAdapter.addData(userList)
                    findViewById<TextView>(R_2.id.online_list_tab_layout).text = activity.getString(R_2.string.xlvs_hy_noble_list_title, nobleListAdapter.data.size.toString())
                    if ((userList?.size ?: 0) < pageSize) {
                        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).finishLoadMoreWithNoMoreData()
                    } else {
                        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).finishLoadMore()
                    }
                }
                // For example, a refresh fetches page 1 and sets pageNum to 2, so the next
                // load-more asks for page 2.
                pageNum = page + 1
                // Passing true ends the refresh spinner whichever kind of request this was.
                finishRefresh(true)
                // 底部引导
                renderBottomGuide(it?.noble_next_level_info_detail)
            }.onError { showError() }
        }
    }

    /**
     * Ends the refresh. The empty message appears only when the adapter holds null or no rows;
     * otherwise the empty view is hidden.
     */
    private fun showEmpty() {
        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList)?.finishRefresh()
        if (nobleListAdapter.data.isNullOrEmpty()) {
            getEmptyView()?.showEmpty(activity.getString(R_2.string.xlvs_hy_noble_list_no_noble_user))
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    /**
     * Ends both refresh and load-more. The error view replaces the list only when no rows are
     * held, so a failed later page leaves the loaded rows visible.
     */
    private fun showError() {
        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList)?.finishRefresh()
        findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList)?.finishLoadmoreWithError()
        if (nobleListAdapter.data.isNullOrEmpty()) {
            getEmptyView()?.showError()
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    /**
     * true ends the refresh spinner; false ends load-more.
     */
    private fun finishRefresh(pullDownRefresh: Boolean) {
        if (pullDownRefresh) {
            findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).finishRefresh()
        } else {
            findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList).finishLoadMore()
        }
    }

    override fun showOption(): Boolean {
        return super.showOption()
    }

    /**
     * Hands the sheet's refresh layout to the base sheet.
     */
    override fun isNeedLec(): View {
        return findViewById<BaseSmartRefreshLayout>(R_2.id.rlNobleList)
    }

}
