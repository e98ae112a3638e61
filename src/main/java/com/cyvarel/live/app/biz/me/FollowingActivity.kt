/*
 * Shows a paged list of the accounts a member follows, with a follow or unfollow control on each
 * row. Loading is driven by the base list activity: getObservable chooses the page request,
 * onSuccess sets or appends rows and showEmpty ends the refresh and toggles the empty view.
 * onFollow sends the follow or unfollow call for a row and stores the server's isFollow answer in
 * that row. Member changes posted on EventBus are kept in updateMember and updateMemberPosition,
 * then merged into the matching row when the activity next resumes.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.room.biz.me.BaseUserListActivity
import com.cyvarel.live.roomsdk.room.biz.me.adapter.FollowersAdapter
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.UpdateMemberEvent
import com.cyvarel.live.roomsdk.room.infra.utils.MemberUtils

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.json.JSONObject

import rx.Observable
import rx.schedulers.Schedulers

class FollowingActivity : BaseUserListActivity() {
    var updateMember: MemberJson? = null
    private var updateMemberPosition = 0


    var mid: Long? = null

    override fun initView() {
        // If open omitted the extra because mid is the signed-in user, the value here is 0, not
        // null, and list requests carry that 0. It is set ahead of super.initView() and the first
        // getList(true).
        mid = intent.getLongExtra(KEY_MID, 0)
        super.initView()
        refreshLayout?.setAdapter(adapter)
        // The first load is a refresh, so onSuccess replaces the row data.
        getList(true)
        val map = HashMap<String, String?>()
        map["enter_from"] = intent?.getStringExtra(FROM)
        reportEvent("show", "follow_page", map)
    }

    override fun setAdapter() {
        adapter = FollowersAdapter(this, ::onFollow)
    }

    fun onFollow(item: MemberJson) {
        // atted of null or 0 means not followed and picks attentionAdd; any other value, such as
        // 1, picks attentionCancel.
        val observable: Observable<JSONObject> = if (item.atted != null && item.atted != 0) {
            ApiServiceUtil.gUserApi.attentionCancel(item.id)
        } else {
            // This event is posted before the add request runs, whether or not that request later
            // succeeds.
            EventBus.getDefault().post(AttentionAdjustReportEvent());
            ApiServiceUtil.gUserApi.attentionAdd(item.id)
        }
        // The request runs on the IO scheduler, results are handled on the main thread and
        // bindUntilEvent ends the subscription. atted changes only on a response, with a missing
        // isFollow read as 0.
        observable.subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = { jsonObject ->
                    val isFollow = jsonObject?.optInt("isFollow", 0)
                    item.atted = isFollow
                    adapter.notifyDataSetChanged()
                    if ((isFollow ?: 0) > 0) {
                        // The notification permission dialog opens only for a positive isFollow,
                        // not for 0.
                        NotificationDialogUtils.openNotificationPermissionDialog(this)
                    }
                },
                context = this
            )
    }

    override fun onSuccess(datajson: UserMemberDataJson?, isRefresh: Boolean) {
        if (isRefresh) {
            adapter.setData(datajson?.list)
        } else {
            adapter.addData(datajson?.list)
        }
    }

    override fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson> {
        // Passing a null offset on refresh requests the first page; otherwise the base class's
        // offset selects the next page of the accounts mid follows.
        return ApiServiceUtil.gUserApi.attentionAtts(if (isRefresh) null else offset, mid)
    }

    // Remembers the changed member; it is applied to the list in onResume.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUser(event: UpdateMemberEvent?) {
        event?.let {
            // The adapter position includes header rows, so they are removed: position 2 with one
            // header maps to data index 1.
            val pos: Int = event.position - adapter.headViewCount
            if (pos < 0 || pos >= adapter.data.size) return
            val memberJson = adapter.data[pos]
            // The event is ignored unless its member id equals the id at that index, guarding
            // against a position that no longer matches.
            if (memberJson == null || event.memberJson.id != memberJson.id) return
            updateMember = event.memberJson
            updateMemberPosition = pos
        }
    }

    override fun onResume() {
        super.onResume()
        // The pending change is applied once and then cleared, so it is not applied again on the
        // next resume.
        if (updateMember != null) {
            updateMember()
            updateMember = null
        }
    }

    private fun updateMember() {
        // The stored index is checked against the current size because a refresh or shrink may
        // have happened since the event; the lower bound was enforced in updateUser.
        if (updateMemberPosition < adapter.data.size) {
            val memberJson = adapter.data[updateMemberPosition]
            if (memberJson == null || updateMember == null) return
            // Copies the stored member into the list entry via MemberUtils, then refreshes only
            // that row, shifting the index by the header count.
            MemberUtils.updateMember(memberJson, updateMember!!)
            adapter.notifyItemChanged(updateMemberPosition + adapter.headViewCount)
        }
    }

    override fun showEmpty() {
        refreshLayout?.finishRefresh()
        // With no rows, the no-follow message is shown; any rows hide the empty view.
        if (adapter.data.isNullOrEmpty()) {
            emptyView?.showEmpty(getString(R.string.live_room_NoFollow), R.drawable.ic_item_no_content)
        } else {
            emptyView?.hideEmpty()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_ur_live_following
    }

    companion object {
        private const val KEY_MID = "mid"
        private const val FROM = "from"
        fun open(context: Context, mid: Long? = null, from: String? = "other_profile") {
            val intent = Intent(context, FollowingActivity::class.java)
            // For the signed-in user no KEY_MID is added, which makes initView fall back to 0.
            if (!AccountManager.instance.isSelf(mid)) intent.putExtra(KEY_MID, mid)
            intent.putExtra(FROM, from)
            context.startActivity(intent)
        }
    }

}
