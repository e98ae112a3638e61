/*
 * Shows a floating banner in `container` announcing that a member reached a new noble or wealth
 * grade, using a `FloatContainerView` owner for context, gating and the entry animation. `tryShow`
 * rebuilds the banner layout, starts the background animation and sets the click handler. The
 * avatar, title and icons are filled only when the background animation starts and
 * `owner.canPrepare` agrees; after that, `owner.showEntryAnim` is called. Clicking opens the
 * message's room, either directly or after `FloatInterceptorHelper` handles an intercept.
 * `release` detaches and frees the animation, and `startTitleMove` and `release` turn the title's
 * selected state on and off.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.FloatUpgradeProfileJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils

class FloatHelperNobleWealth(
	val owner: FloatContainerView,
	val container: FrameLayout
) {

	/**
	 * These view references are reassigned on every inflate, so they always point into the most
	 * recently added banner.
	 */
	private var animBg          : WfAnimView?   = null
	private var userAvatar      : UserAvatarView? = null
	private var tvTitle         : TextView?     = null
	private var ivRightIcon     : WebImageView? = null
	private var tvLevelSub      : TextView?     = null

	fun tryShow(msg: FloatUpgradeProfileJson?, req: ReqFloat? = null) {
		// A null message leaves whatever banner is already in the container untouched.
		msg ?: return

		initWealthAndNobleUpgradeFloatView()
		// This must run after the inflate, because `animBg` is a fresh view by then; the flag is
		// true only when a request came with the message.
		animBg?.useLocalWebpRelease = req != null
		startRenderWealthAndNobleUpgradeBg(msg, req)
		initWealthAndNobleUpgradeClick(msg)
	}

	private fun initWealthAndNobleUpgradeFloatView() {
		// The old animation is released before its view is removed, since `animBg` is about to be
		// replaced by the new layout's view.
		animBg?.release()
		container.removeAllViews()

		val layout = (FrameLayout.inflate(container.context, R.layout.xlvs_hy_live_room_float_for_wealth_and_noble, null) as ConstraintLayout).apply {

			animBg = findViewById(R.id.wealth_and_noble_float_bg)
			userAvatar = findViewById(R.id.user_avatar)
			tvTitle = findViewById(R.id.noble_float_tv_title)
			ivRightIcon = findViewById(R.id.iv_right_icon)
			tvLevelSub = findViewById(R.id.tv_level_sub)
		}

		container.addView(layout)
	}

	private fun startRenderWealthAndNobleUpgradeBg(theMsg: FloatUpgradeProfileJson, req: ReqFloat?) {
		// This flag makes the content render and `showEntryAnim` run at most once per `tryShow`,
		// even if `onAnimStart` fires again. If `canPrepare` refuses, a later start can still
		// render.
		var rendered = false

		animBg?.animCallback = object : DefaultUniAnimListener() {
			override fun onAnimStart() {
				if (!rendered && owner.canPrepare(req)) {
					rendered = true
					// Any other type leaves the banner's text and icons unset and never calls
					// `showEntryAnim`.
					when (theMsg.type) {
						1101    -> renderNobleGrade(theMsg.member, req)
						1102    -> renderWealthGrade(theMsg.member, req)
					}
				}
			}
		}

		AnimBean(
			animType = 3,
			showUrl = theMsg.bg_url,
			alias = "财富/贵族",
			repeatNum = 2,
			model = 1101
		).run { animBg?.tryPlayAnim(this) }
	}

	private fun initWealthAndNobleUpgradeClick(theMsg: FloatUpgradeProfileJson) {
		container.setOnClickListener {
			// A room id of zero or less makes the click do nothing, so `hasRoomId` below is always
			// true.
			theMsg.room_id.takeIf { it > 0 } ?: return@setOnClickListener

			if (FloatInterceptorHelper.isIntercept(hasRoomId = theMsg.room_id > 0)) {
				FloatInterceptorHelper.handleIntercept(container.context) {
					onClickNoble(theMsg)
				}
			} else {
				onClickNoble(theMsg)
			}
		}
	}

	private fun onClickNoble(theMsg: FloatUpgradeProfileJson) {
		val context = owner.context
		OpenRoomUtils.openRoom(context, theMsg.room_id, "we_floating_screen")
	}

	private fun renderWealthGrade(member: MemberJson?, req: ReqFloat?) {
		userAvatar?.setAvatar(member?.avatar_urls?.lowResolution)
		userAvatar?.setAvatarFrame(member?.live_privilege?.avatar?.icon)
		owner.context.getString(R.string.xlvs_hy_upgrade_wealth_dialog_tips, member?.name, member?.wealth_level?.level_name)
			.let { tvTitle?.text = getUpgradeSummery(it, member?.name, member?.wealth_level?.level_name) }
		ivRightIcon?.setImageURI(member?.wealth_level?.icon)
		tvLevelSub?.text = member?.wealth_level?.id.toString()
		tvLevelSub?.visibility = View.VISIBLE

		owner.showEntryAnim(req = req)
	}

	private fun renderNobleGrade(member: MemberJson?, req: ReqFloat?) {
		userAvatar?.setAvatar(member?.avatar_urls?.lowResolution)
		userAvatar?.setAvatarFrame(member?.live_privilege?.avatar?.icon)
		owner.context.getString(R.string.xlvs_hy_upgrade_noble_dialog_tips, member?.name, member?.live_privilege?.noble_info?.noble_name)
			.let { tvTitle?.text = getUpgradeSummery(it, member?.name, member?.live_privilege?.noble_info?.noble_name) }
		ivRightIcon?.setImageURI(member?.live_privilege?.noble_info?.noble_static_icon)
		// The noble branch has no numeric sub-level, so this label is hidden; the wealth branch
		// shows it.
		tvLevelSub?.visibility = View.GONE

		owner.showEntryAnim(req = req)
	}

	//设置标题颜色
	private fun getUpgradeSummery(summery: String, name: String? = "", label: String? = ""): SpannableString {
		// If the name or label is null, plain text is returned with no color. Otherwise both
		// substrings are colored; for "Ann reached Gold" with name "Ann", the span covers 0 to 3.
		val index = summery.indexOf(name ?: return SpannableString(summery))
		val indexTheme = summery.indexOf(label ?: return SpannableString(summery))
		val span = SpannableString(summery).apply {
			setSpan(ForegroundColorSpan(Color.parseColor("#FFD800")), index, index + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			setSpan(ForegroundColorSpan(Color.parseColor("#FFD800")), indexTheme, indexTheme + label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		return span
	}

	fun release() {
		// Clearing the callback first keeps a late `onAnimStart` from rendering into a released
		// banner.
		animBg?.animCallback = null
		tvTitle?.isSelected = false
		animBg?.release()
	}

	fun startTitleMove() {
		// The selected state is set here and cleared only by `release`.
		tvTitle?.isSelected = true
	}
}
