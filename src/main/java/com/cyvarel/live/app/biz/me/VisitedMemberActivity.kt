/*
 * Shows a paged list of a member's visitors under a header of today's, new and total visitor
 * counts. Each resume first fetches the weekly card visitor privilege, then, only when logged in,
 * reloads the list from its first page, so the privilege is known before onSuccess decides which
 * visitors to blur. Each page's members are turned into list rows, and the weekly card view and
 * empty state are refreshed after every page.
 */
package com.cyvarel.live.app.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.me.adapter.VisitedMemberAdapter
import com.cyvarel.live.app.biz.me.view.VisitorsListHeaderView
import com.cyvarel.live.app.databinding.ActivityVisitedMemberBinding
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.weeklycard.VisitorWeeklyCardPrivilegeJson
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.biz.me.BaseUserAndGalleryListActivity
import com.cyvarel.live.roomsdk.room.biz.me.json.VisitorListViewData
import com.trello.rxlifecycle.android.ActivityEvent
import com.cyvarel.live.util.log.HyLog
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class VisitedMemberActivity : BaseUserAndGalleryListActivity(), View.OnClickListener {
    private lateinit var binding: ActivityVisitedMemberBinding

    /**
     * Set from the weekly card request; it is null when logged out or when that request fails,
     * which onSuccess treats as no privilege.
     */
    private var weeklyCardPrivilegeData: VisitorWeeklyCardPrivilegeJson? = null
    private val vipApi = VipApi()

    /**
     * Read from the intent in initView; getLongExtra yields 0 when open left the extra out, and
     * the value is passed to myVisitors for every page.
     */
    var mid: Long? = null
    private var visitorsListHeaderView: VisitorsListHeaderView? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_visited_member
    }

    override fun initView() {
        binding = ActivityVisitedMemberBinding.bind(findViewById(R.id.cl_activity_visited_member))
        mid = intent.getLongExtra(KEY_MID, 0L)
        super.initView()
        visitorsListHeaderView = VisitorsListHeaderView(this)
        refreshLayout?.setAdapter(adapter)
    }

    /**
     * hasReportedVisitorLogShow and mHasReportShow limit their show events to one report per
     * activity instance, although onResume and refreshes repeat.
     */
    private var hasReportedVisitorLogShow = false
    private var mHasReportShow = false
    /**
     * Last privilege state seen by onSuccess, also sent as privilege_status 1 or 0 in the page
     * show event.
     */
    private var mHasPrivilege = false
    override fun onResume() {
        super.onResume()

        if (!hasReportedVisitorLogShow) {
            WeeklyCardReportHelper.reportShow(this, "visitor_log")
            hasReportedVisitorLogShow = true
        }
        // Runs on every resume, so returning to the screen fetches the privilege again and reloads
        // the first page.
        loadWeeklyCardPrivilegeDataFirst()
    }

    private fun loadData() {
        val instance = AccountManager.getInstance()
        if (instance != null && instance.isLogin()) {
            getList(true)
        } else {
            HyLog.e(TAG, "unLogin!!!!", true)
        }
    }

    override fun setAdapter() {
        this.adapter = VisitedMemberAdapter(this)
    }

    override fun onSuccess(datajson: UserMemberDataJson?, isRefresh: Boolean) {
        // Missing privilege data counts as no album privilege, so visitors get blurred.
        mHasPrivilege = weeklyCardPrivilegeData?.is_can_view_album ?: false
        val showBlur = !mHasPrivilege
        if (isRefresh) {
            // Removed before being added again below, so repeated refreshes leave one header with
            // updated counts.
            adapter.removeHeaderView(visitorsListHeaderView)
            var layoutParams = visitorsListHeaderView?.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            visitorsListHeaderView?.layoutParams = layoutParams
            visitorsListHeaderView?.setTodayVisitorsCount(datajson?.today_count ?: 0L)
            visitorsListHeaderView?.setTodayNewVisitorsCount(datajson?.new_visit ?: 0L)
            visitorsListHeaderView?.setTotalVisitorsCount(datajson?.total_count ?: 0L)
            adapter.addHeaderView(visitorsListHeaderView)
            // On the first page the first visitor stays unblurred
            datajson?.list?.let {
                // For example, without privilege, in a list of three the first member keeps its
                // showBlur value and the other two get true.
                it.forEachIndexed { index, memberJson ->
                    if (index > 0) {
                        memberJson.showBlur = showBlur
                    }
                }
            }
            adapter.setData(convertData(datajson?.list) as MutableList<VisitorListViewData>?)

            // Page show is reported only once rows exist, so an empty first page sends nothing.
            if (adapter.data.size > 0) {
                reportPageShow()
            }
        } else {
            // Later pages blur every member when there is no privilege, including the first one on
            // the page.
            datajson?.list?.forEach { it.showBlur = showBlur }
            adapter.addData(convertData(datajson?.list))
        }
        showEmpty()
        updateWeeklyCardView()
    }

    private fun reportPageShow() {
        if (!mHasReportShow) {
            mHasReportShow = true
            val params = hashMapOf<String, Any?>("privilege_status" to if (mHasPrivilege) 1 else 0)
            reportEvent("show", "visitor_page", params)
        }
    }

    /**
     * Each member yields a type 1 row, plus a type 2 row when it has arty_photos; two members, one
     * with photos, give three rows.
     */
    private fun convertData(list: List<MemberJson>?): ArrayList<VisitorListViewData> {
        val list1 = arrayListOf<VisitorListViewData>()
        list?.forEach {
            list1.add(VisitorListViewData(1, it))
            if ((it.arty_photos?.size ?: 0) > 0) {
                list1.add(VisitorListViewData(2, it))
            }
        }
        return list1
    }

    /**
     * A refresh passes a null cursor to start from the first page, and later pages pass nextcb.
     */
    override fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson> {
        return ApiServiceUtil.gUserApi
            .myVisitors(if (isRefresh) null else nextcb, mid)
    }

    override fun showEmpty() {
        refreshLayout?.finishRefresh()
        if (adapter.data.isNullOrEmpty()) {
            emptyView?.showEmpty(getString(R.string.pico_visitor_list_empty), R.drawable.ic_visitor_empty)
            (emptyView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin = getDp(92)
            }
        } else {
            emptyView?.hideEmpty()
        }
    }

    override fun onClick(v: View) {
    }

    private fun loadWeeklyCardPrivilegeDataFirst() {
        val instance = AccountManager.getInstance()
        if (instance != null && instance.isLogin()) {
            // Both the result and the error path end in loadData, so the list loads whether or not
            // the privilege request succeeds; bindUntilEvent stops delivery once the activity is
            // destroyed.
            vipApi.weeklyCardVisitor()
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    weeklyCardPrivilegeData = it
                    loadData()
                }, {
                    HyLog.e(TAG, "loadWeeklyCardPrivilegeDataFirst error", it, true)
                    weeklyCardPrivilegeData = null
                    loadData()
                })
        } else {
            weeklyCardPrivilegeData = null
            loadData()
        }
    }

    private fun updateWeeklyCardView() {
        binding.weeklyCardPrivilegeOpenView?.setPrivilegeData(weeklyCardPrivilegeData)
    }

    companion object {
        private const val TAG = "VisitedMemberActivity"
        private const val KEY_MID = "mid"

        fun open(context: Context, mid: Long? = null, from: String? = null) {
            val intent = Intent(context, VisitedMemberActivity::class.java)

            // The mid extra is added only when mid is not the current user's own id.
            if (AccountManager.getInstance().isSelf(mid).not()) {
                intent.putExtra(KEY_MID, mid)
            }

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }
}
