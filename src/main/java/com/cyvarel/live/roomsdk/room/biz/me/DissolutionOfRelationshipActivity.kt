/*
 * Shows a pageable list of members for breaking or rebuilding a relationship, depending on an
 * integer type passed in the launch intent, where 0 means break and any other value means rebuild.
 * The companion's open() packs the extras, initView() reads them back, and the stored type then
 * decides the title, which list endpoint getObservable() calls, and which EquipSendUtils action a
 * row tap triggers. A preloaded member page can be passed in, and the list is then filled from it
 * instead of from the first network request. Each row's follow button toggles attention on that
 * member.
 */
package com.cyvarel.live.roomsdk.room.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.other.UserMemberDataJson
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.adapter.FollowersAdapter
import com.cyvarel.live.roomsdk.room.infra.utils.EquipSendUtils
import kotlinx.android.synthetic.main.xlvs_hy_activity_following.titleView
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.schedulers.Schedulers

class DissolutionOfRelationshipActivity : BaseUserListActivity() {
	
	companion object {
		const val INTENT_FROM = "from"
		const val INTENT_TYPE = "type"
		const val INTENT_MEMBER_DATA_JSON = "memberDataJson"
		const val INTENT_RELATION_ITEM = "relationCardsJson"
		
		/**
		 * Non-Activity contexts such as the application context cannot start an activity without
		 * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case. memberDataJson defaults
		 * to null, which makes the screen fetch its first page itself.
		 */
		fun open(context: Context, from: String?, relationCardsJson: RelationCardsJson, type: Int, memberDataJson: UserMemberDataJson? = null) {
			val intent = Intent(context, DissolutionOfRelationshipActivity::class.java)
			intent.putExtra(INTENT_FROM, from)
			intent.putExtra(INTENT_RELATION_ITEM, relationCardsJson)
			intent.putExtra(INTENT_RELATION_ITEM, relationCardsJson)
			intent.putExtra(INTENT_TYPE, type)
			intent.putExtra(INTENT_MEMBER_DATA_JSON, memberDataJson)
			if (context !is Activity) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			context.startActivity(intent)
		}
	}
	
	/**
	 * Held as nullable, but initView() reads it with a default of 0, so a launch without the extra
	 * behaves as the break case.
	 */
	private var type: Int? = null
	private var from: String? = null
	private var relationCardsJson: RelationCardsJson? = null
	
	override fun getLayoutResId(): Int {
		return R.layout.xlvs_hy_activity_following
	}
	
	override fun initView() {
		from = intent.getStringExtra(INTENT_FROM)
		type = intent.getIntExtra(INTENT_TYPE, 0)
		relationCardsJson = intent.getParcelableExtra(INTENT_RELATION_ITEM)
		val memberDataJson = intent.getParcelableExtra<UserMemberDataJson>(INTENT_MEMBER_DATA_JSON)
		// The extras are read before the base initialisation runs, so type, from and
		// relationCardsJson are already set by then.
		super.initView()
		if (type != null && type == 0) {
			titleView.setTitleMsg(R.string.xlvs_hy_Release_relationship)
		} else {
			titleView.setTitleMsg(R.string.xlvs_hy_Compound_relationship)
		}
		refreshLayout?.setAdapter(adapter as HeaderAdapter<*>?)
		// With a preloaded page, it becomes the refreshed data and the empty view is updated at
		// once. Copying its offset and nextcb lets the next load-more continue after that page
		// rather than starting again.
		if (memberDataJson != null) {
			onSuccess(memberDataJson, true)
			showEmpty()
			offset = memberDataJson.offset
			nextcb = memberDataJson.nextcb
		} else {
			getList(true)
		}
	}
	
	override fun setAdapter() {
		adapter = FollowersAdapter(this, { item -> onFollow(item) }, false)
		(adapter as FollowersAdapter).onItemClick = { item, _, _ ->
			equipSend(item)
		}
	}
	
	fun onFollow(item: MemberJson) {
		// A null or 0 atted counts as not followed and sends an add request, which also posts
		// AttentionAdjustReportEvent. Any other value sends a cancel request.
		val observable = if (item.atted == null || item.atted == 0) {
			EventBus.getDefault().post(AttentionAdjustReportEvent())
			ApiServiceUtil.gUserApi.attentionAdd(item.id)
		} else {
			ApiServiceUtil.gUserApi.attentionCancel(item.id)
		}
		observable.subscribeOn(Schedulers.io())
				.mainThread()
				.compose(bindUntilEvent())
				.progressSubscribe({
					// The server's isFollow replaces atted instead of simply flipping it. For
					// example, atted 0 leads to an add; a reply with isFollow 1 sets atted to 1,
					// redraws the list and opens the notification-permission dialog.
					val isFollow = it?.optInt("isFollow", 0)
					item.atted = isFollow
					adapter.notifyDataSetChanged()
					if ((isFollow ?: 0) > 0) {
						NotificationDialogUtils.openNotificationPermissionDialog(this)
					}
				}, this)
	}
	
	override fun onSuccess(datajson: UserMemberDataJson?, isRefresh: Boolean) {
		if (isRefresh) {
			adapter.setData(datajson?.list)
		} else {
			adapter.addData(datajson?.list)
		}
	}
	
	override fun getObservable(isRefresh: Boolean): Observable<UserMemberDataJson> {
		// A refresh passes a null offset to request the first page; load-more passes the stored
		// offset.
		return if (type == null || type != 0)
			ApiServiceUtil.gUserApi.getRebuildRupelationList(if (isRefresh) null else offset)
		else
			ApiServiceUtil.gUserApi.getBreakRupelationList(if (isRefresh) null else offset)
	}
	
	override fun showEmpty() {
		refreshLayout?.finishRefresh()
		// The refresh spinner is stopped first, and then the empty view is hidden or shown
		// depending on whether the adapter holds any rows.
		if (adapter.data?.isNotEmpty() == true) {
			emptyView?.hideEmpty()
		} else {
			emptyView?.showEmpty(getString(R.string.xlvs_hy_empty), R.drawable.xlvs_hy_ic_empty_no_data_contact)
		}
	}
	
	/**
	 * This uses the same type split as getObservable(), so a tapped row gets the action that
	 * matches the list it came from.
	 */
	fun equipSend(memberJson: MemberJson) {
		if (type == null || type != 0)
			EquipSendUtils.rebuildRelation(this, memberJson, relationCardsJson, true)
		else
			EquipSendUtils.breakupRelation(this, memberJson, relationCardsJson, true)
	}
	
}
