/*
 * Shows a paged contribution ranking for the current room, with the viewer's own rank pinned below
 * the list. Building the view inflates the layout and wires a LiveContributionAdapter into the
 * refresh layout, with pull-to-refresh off and load-more on. It then requests the first page right
 * away. Each getList call fetches one page by room id and type, continuing from the stored offset
 * cursor. On success it fills or extends the adapter, settles the footer and updates the empty
 * state; on failure it shows a toast and an error state. setMyRank fills the bottom row only on
 * first-page loads, and tapping that row posts a ClickUserEvent for the current user.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.infra.util.rxjava.bindLifecycle
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.adapter.LiveContributionAdapter
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserEvent
import org.greenrobot.eventbus.EventBus

/**
 * type is passed unchanged to liveContributionList to pick which ranking is fetched.
 */
class LiveContributionView(context: Context, val type: Int) : FrameLayout(context) {

    /**
     * Paging cursor from the last successful response, overwritten every time, even with null;
     * first-page loads ignore it and send an empty string.
     */
    var offset: String? = null

    var adapter: LiveContributionAdapter

    init {
        inflate(context, R_2.layout.xlvs_layout_live_contribution_list, this)
        adapter = LiveContributionAdapter(context)

        findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout).setAdapter(adapter)
        findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout).setEnableRefresh(false)
        findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout).setEnableLoadMore(true)
        // Both callbacks go through getList: onRefresh starts over from the first page, and
        // onLoadMore continues from offset.
        findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout).setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                getList(true)
            }

            override fun onLoadMore() {
                getList(false)
            }
        })
        // Retry from the empty or error state reloads from the first page, so offset, total and
        // the bottom rank row are reset too.
        findViewById<EmptyView>(R_2.id.emptyView).setOnRefreshClick {
            getList(true)
        }

        // The first request is sent while the view is still being constructed, so callers get data
        // loading without any further call.
        getList(true)

        // The view opens nothing itself; it only posts the current user id with the source
        // "contribution" for a subscriber to handle.
        findViewById<LinearLayout>(R_2.id.ll_my_rank).setOnClickListener {
            //点击底部自己头像
            EventBus.getDefault().post(ClickUserEvent(AccountManager.getInstance().currentUserId, "contribution"))
        }
    }

    fun getList(isRefresh: Boolean) {
        // The loading state appears only when no rows are shown, so a load-more request never
        // hides rows already on screen.
        if (adapter.data.isEmpty()) {
            findViewById<EmptyView>(R_2.id.emptyView)?.showLoading()
        }
        // A first-page load sends "" as the cursor, while later pages send the stored offset,
        // which may be null if the last response had none.
        ApiServiceUtil.gLiveRoomApi.liveContributionList(RoomData.getRoomIdV3(), if (isRefresh) "" else offset, type).mainThread().bindLifecycle(context).subscribe({ item ->

            offset = item?.offset
            // A first-page load replaces the rows and refreshes the viewer's rank and the adapter
            // total; load-more only appends.
            if (isRefresh) {
                setMyRank(item?.my_rank)
                adapter.total = item?.total
                adapter.setData(item?.list)
            } else {
                adapter.addData(item?.list)
            }
            // Only more == 1 keeps paging open; a null response or any other value ends it. The
            // footer text then depends on the row count: under 6 rows it is blank (4 rows gives
            // ""), and from 6 rows up it is the no-more-data string (10 and 120 both get it).
            if (item != null && item.more == 1) {
                findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout)?.finishLoadMore()
            } else {
                //设置没有更多数据
                if (adapter.data.size >= 99) {
                    adapter.no_more_data = context.getString(R_2.string.xlvs_hy_no_more_data)
                } else if (adapter.data.size < 6) {
                    adapter.no_more_data = ""
                } else {
                    adapter.no_more_data = context.getString(R_2.string.xlvs_hy_no_more_data)
                }
                findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
            }
            // Runs after both branches to end the refresh animation and switch between the empty
            // message and the list.
            showEmpty()
        }, {
            // The throwable goes straight to the toast, and then the refresh and load-more states
            // are closed as failed.
            ToastUtil.showLong(it)
            showError()
        })
    }


    private fun showEmpty() {
        findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout).finishRefresh()
        // The empty message appears only when the adapter holds no rows; otherwise any empty or
        // loading overlay is hidden.
        if (adapter.data == null || adapter.data!!.isEmpty()) {
            findViewById<EmptyView>(R_2.id.emptyView)
                .showEmpty(context.getString(R_2.string.xlvs_hy_There_is_no_ranking_for_the_time_being), R_2.drawable.xlvs_hy_ic_empty_no_data)
        } else {
            findViewById<EmptyView>(R_2.id.emptyView).hideEmpty()
        }
    }

    private fun showError() {
        findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout).finishRefresh()
        findViewById<BaseSmartRefreshLayout>(R_2.id.refreshLayout).finishLoadmoreWithError()
        // Existing rows stay visible after a failed load-more; the full error state is shown only
        // when nothing has loaded.
        if (adapter.data == null || adapter.data!!.isEmpty()) {
            findViewById<EmptyView>(R_2.id.emptyView).showError()
        } else {
            findViewById<EmptyView>(R_2.id.emptyView).hideEmpty()
        }
    }

    fun setMyRank(my_rank: MemberDataJson?) {
        // With no rank data, both the top label and the bottom row are hidden.
        if (my_rank == null) {
            findViewById<FilletLabelTextView>(R_2.id.fll_top).visibility = View.GONE
            findViewById<LinearLayout>(R_2.id.ll_my_rank).visibility = View.GONE
        } else {

            findViewById<FilletLabelTextView>(R_2.id.fll_top).visibility = View.VISIBLE
            findViewById<LinearLayout>(R_2.id.ll_my_rank).visibility = View.VISIBLE
            findViewById<LiveAvatarView>(R_2.id.anim_avatar).setAvatar(my_rank?.member)
            findViewById<FakeBoldTextView>(R_2.id.tv_nick).text = my_rank?.member?.name
            // A null, zero or negative contribution shows "0"; a positive value is formatted by
            // NumberUtils.getTwoStepStr.
            if(my_rank.contribution!=null){
                if(my_rank.contribution!!>0){
                    findViewById<FakeBoldTextView>(R_2.id.tv_gold).text = NumberUtils.getTwoStepStr(my_rank.contribution!!)
                }else{
                    findViewById<FakeBoldTextView>(R_2.id.tv_gold).text  = "0"
                }
            }else{
                findViewById<FakeBoldTextView>(R_2.id.tv_gold).text  = "0"
            }

            // A null rank skips this block, so the index image and text keep whatever a previous
            // call set.
            if (my_rank.rank != null) {
                // Ranks 1 to 3 show a medal image in place of the number text.
                when (my_rank.rank) {
                    1 -> {
                        findViewById<ImageView>(R_2.id.iv_index).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(R_2.id.tv_index).visibility = View.GONE
                        findViewById<ImageView>(R_2.id.iv_index).setImageResource(R_2.drawable.xlvs_hy_ic_live_contribution_rank1)
                    }
                    2 -> {
                        findViewById<ImageView>(R_2.id.iv_index).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(R_2.id.tv_index).visibility = View.GONE
                        findViewById<ImageView>(R_2.id.iv_index).setImageResource(R_2.drawable.xlvs_hy_ic_live_contribution_rank2)
                    }
                    3 -> {
                        findViewById<ImageView>(R_2.id.iv_index).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(R_2.id.tv_index).visibility = View.GONE
                        findViewById<ImageView>(R_2.id.iv_index).setImageResource(R_2.drawable.xlvs_hy_ic_live_contribution_rank3)
                    }
                    else -> {
                        findViewById<ImageView>(R_2.id.iv_index).visibility = View.GONE
                        findViewById<FakeBoldTextView>(R_2.id.tv_index).visibility = View.VISIBLE
                        // Rank 0 or anything above 99 reads "99+", and other values show as
                        // digits. For example, 42 shows "42" and 150 shows "99+".
                        findViewById<FakeBoldTextView>(R_2.id.tv_index).text = when {
                            (my_rank.rank ?: 0) == 0 -> {
                                "99+"
                            }
                            (my_rank.rank ?: 0) <= 99 -> {
                                my_rank.rank.toString()
                            }
                            else -> {
                                "99+"
                            }
                        }

                    }
                }
            }

            // Gender 1 shows the girl icon and 2 the boy icon. Any other value, or no member,
            // makes the icon INVISIBLE, so it still keeps its space in the layout.
            when (my_rank?.member?.gender) {
                1 -> {
                    findViewById<ImageView>(R_2.id.iv_gender).visibility = View.VISIBLE
                    findViewById<ImageView>(R_2.id.iv_gender).setImageResource(R_2.drawable.xlvs_hy_ic_live_girl)
                }
                2 -> {
                    findViewById<ImageView>(R_2.id.iv_gender).visibility = View.VISIBLE
                    findViewById<ImageView>(R_2.id.iv_gender).setImageResource(R_2.drawable.xlvs_hy_ic_live_boy)
                }
                else -> {
                    findViewById<ImageView>(R_2.id.iv_gender).visibility = View.INVISIBLE
                }
            }

        }
    }
}
