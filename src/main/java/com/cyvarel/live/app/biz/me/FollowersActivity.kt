/*
 * Shows a paged list of the accounts that follow a member and lets the viewer follow or unfollow
 * each of them from their row. The base list activity drives the loading: getObservable picks the
 * page request, onSuccess replaces or appends rows and showEmpty settles the refresh state. A tap
 * on a row's follow control goes to onFollow, which calls the matching endpoint and writes the
 * returned state back into that row. Member edits made elsewhere arrive as EventBus events, are
 * held in updateMember and updateMemberPosition, and are merged into the list on the next
 * onResume.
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

class FollowersActivity : BaseUserListActivity() {

    var updateMember: MemberJson? = null
    private var updateMemberPosition = 0

    var mid: Long? = null

    override fun initView() {
        // When open left the extra out because the member is the signed-in user, this yields 0,
        // not null, and that 0 is what the list requests send. mid is set before super.initView()
        // and before the first getList(true).
        mid = intent.getLongExtra(KEY_MID, 0)
        super.initView()
        refreshLayout?.setAdapter(adapter)
        // Loads the first page as a refresh, so onSuccess replaces the rows.
        getList(true)
        val map = HashMap<String, String?>()
        map["enter_from"] = intent?.getStringExtra(FROM)
        reportEvent("show", "followers_page", map)
    }

    override fun setAdapter() {
        adapter = FollowersAdapter(this, ::onFollow)
    }

    fun onFollow(item: MemberJson) {
        // A null or 0 atted counts as not followed and leads to attentionAdd; any other value, for
        // example 1, leads to attentionCancel.
        val observable: Observable<JSONObject> = if (item.atted != null && item.atted != 0) {
            ApiServiceUtil.gUserApi.attentionCancel(item.id)
        } else {
            // Posted before the request is made, so it goes out even if the add call then fails.
            EventBus.getDefault().post(AttentionAdjustReportEvent());
            ApiServiceUtil.gUserApi.attentionAdd(item.id)
        }
        // Runs the request on the IO scheduler, delivers the result on the main thread and ties it
        // to bindUntilEvent. The row changes only when a response arrives: a missing isFollow
        // field reads as 0.
        observable.subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = { jsonObject ->
                    val isFollow = jsonObject?.optInt("isFollow", 0)
                    item.atted = isFollow
                    adapter.notifyDataSetChanged()
                    if ((isFollow ?: 0) > 0) {
                        // Only a positive isFollow opens the notification permission dialog; an
                        // answer of 0 does not.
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
        // A refresh sends a null offset to ask for the first page; later pages send the base
        // class's current offset, with mid naming the member whose followers are listed.
        return ApiServiceUtil.gUserApi.attentionFans(if (isRefresh) null else offset, mid)
    }

    // Remembers the changed member; it is applied to the list in onResume.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePost(event: UpdateMemberEvent?) {
        event?.let {
            // event.position counts header rows, so they are subtracted: position 3 with one
            // header gives data index 2.
            val pos: Int = event.position - adapter.headViewCount
            if (pos < 0 || pos >= adapter.data.size) return
            val memberJson = adapter.data[pos]
            // Drops events whose member id differs from the row at that index, so a stale position
            // cannot overwrite a different member.
            if (memberJson == null || event.memberJson.id != memberJson.id) return
            updateMember = event.memberJson
            updateMemberPosition = pos
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the stored change once and clears it, so a later resume does not apply it again.
        if (updateMember != null) {
            updateMember()
            updateMember = null
        }
    }

    private fun updateMember() {
        // The index is checked again because the list may have been refreshed or shortened between
        // the event and this resume; updatePost already made it non-negative.
        if (updateMemberPosition < adapter.data.size) {
            val memberJson = adapter.data[updateMemberPosition]
            if (memberJson == null || updateMember == null) return
            // Merges the stored member into the existing list entry, then redraws that one row,
            // adding the header count back to get its adapter position.
            MemberUtils.updateMember(memberJson, updateMember!!)
            adapter.notifyItemChanged(updateMemberPosition + adapter.headViewCount)
        }
    }

    override fun showEmpty() {
        refreshLayout?.finishRefresh()
        // The no-followers message appears only when the adapter holds no rows; otherwise the
        // empty view is hidden.
        if (adapter.data.isNullOrEmpty()) {
            emptyView?.showEmpty(getString(R.string.live_room_NoFollowers), R.drawable.ic_item_no_content)
        } else {
            emptyView?.hideEmpty()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_ur_live_follower
    }

    companion object {
        private const val KEY_MID = "mid"
        private const val FROM = "from"
        fun open(context: Context, mid: Long? = null, from: String? = "other_profile") {
            val intent = Intent(context, FollowersActivity::class.java)
            intent.putExtra(FROM, from)
            // KEY_MID is left out when mid is the signed-in user, so initView reads the default 0.
            if (!AccountManager.instance.isSelf(mid)) intent.putExtra(KEY_MID, mid)
            context.startActivity(intent)
        }
    }

}
