/*
 * Renders one relationship slot in a list and routes taps on it. bind first applies the per-type
 * style, then fills in the partner's data, then installs a click listener. That order matters
 * because the data step overwrites texts, the wing icon and the add icon that the style step
 * resets. userId is checked against the signed-in account through AccountManager.isSelf. That
 * check chooses the add icon and whether a tap opens the bind page, the space page or the
 * partner's user detail.
 */
package com.cyvarel.live.app.biz.user.adapter.holder

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.databinding.ItemRelationsipViewBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.event.OpenUserDetailEvent
import com.cyvarel.live.base.biz.widget.span.TextColorSizeSpan
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.chat.ui.chat.cp.CpH5Helper
import com.cyvarel.live.roomsdk.room.biz.cp.RelationConstants

import org.greenrobot.eventbus.EventBus

/**
 * userId is passed to the bind and space pages and compared with the signed-in account. It stays
 * fixed for the holder's life while items change on each bind.
 */
class RelationShipItemHolder(itemView: View, var userId: Long?) : BaseViewHolder<RelationUserInfoJson>(itemView) {

	/**
	 * Nullable but assigned in init, so every later access goes through safe calls.
	 */
	private var binding: ItemRelationsipViewBinding? = null

	private var mContext: Context = itemView.context

	init {
		binding = ItemRelationsipViewBinding.bind(itemView)
	}

	override fun bind(item: RelationUserInfoJson?, position: Int) {
		item ?: return

		setRelationItemStyle(item)

		setRelationItemData(item)

		// The branches are checked in order and each returns. An empty slot seen on another user's
		// list wins first. Next comes a relation involving the signed-in account. Any other case
		// falls through to opening the partner's detail.
		itemView.setOnClickListener {
			//为空且当前用户不是自己的情况
			if (!this.isSelf() && this.isRelationEmpty(item)) {
				val currentUserInfo = AccountManager.getInstance().getUserInfo()
				// A non-null cp_info on the signed-in account blocks binding and shows a toast
				// instead.
				if (currentUserInfo?.cp_info != null) {
					ToastUtil.showShort(this.itemView.context.getString(R.string.room_cp_already_have))
				} else {
					CpH5Helper.jumpCpBindPage(this.itemView.context, this.userId, true)
				}
				return@setOnClickListener
			}

			if (this.isMyRelation(item)) {
				// On one's own list the partner's id is passed. Otherwise the listed owner's id is
				// passed.
				CpH5Helper.jumpCpSpacePage(this.itemView.context, if(this.isSelf()) item.member?.id else this.userId)
				return@setOnClickListener
			}

			//id 无效的用户不能够跳转到用户详情
			if ((item.member?.id ?: 0L) > 0) {
				EventBus.getDefault().post(
					OpenUserDetailEvent(
						item.member!!.id,
						"user_detail_relation",
						UserDetailExtras(tabId = 3)
					)
				)
			}
		}
	}

	/**
	 * Returns true only when a partner exists and either the listed owner or the partner is the
	 * signed-in account.
	 */
	private fun isMyRelation(item: RelationUserInfoJson): Boolean {
		if (this.isRelationEmpty(item)) {
			return false
		}

		return if (!AccountManager.getInstance().isSelf(this.userId) && !AccountManager.getInstance().isSelf(item.member?.id)) {
			return false
		} else {
			true
		}
	}

	private fun isRelationEmpty(item: RelationUserInfoJson): Boolean {
		return item.member == null
	}

	private fun isSelf(): Boolean {
		return AccountManager.getInstance().isSelf(this.userId)
	}

	/**
	 * 设置item数据
	 */
	private fun setRelationItemData(item: RelationUserInfoJson) {
		if (item.member != null) {
			binding?.ivAdd?.visibility = View.GONE
			binding?.wivAvatar?.visibility = View.VISIBLE

			binding?.ivAdd?.setImageResource(R.mipmap.cp_icon_add)
			binding?.tvRelationName?.text = "Lv.${item.level} ${item.relation_name}"
			binding?.wivAvatar?.builder?.setImageUrl(item.member?.avatar_urls?.lowResolution)?.setIsCircle(true)?.build()

			// Only status 1 gets the first saturation filter. Any other value, including null,
			// gets the second.
			if (item.status == 1) {
				binding?.wivAvatar?.colorFilter = ColorUtil.colorFilterSaturation1()
			} else {
				binding?.wivAvatar?.colorFilter = ColorUtil.colorFilterSaturation0()
			}

			binding?.tvRelationUserName?.text = item.member?.name

			if (item.relation_type == RelationConstants.RelationType.CP) {
				// The span starts at index 2 and is as long as the digit count of days. For days =
				// 15 it colors indices 2 and 3, so it relies on the formatted string placing the
				// number there.
				val spannable = SpannableString(mContext.getString(R.string.cp_time, item.days))
				spannable.setSpan(object : TextColorSizeSpan() {
					override fun getTextColor(): Int {
						return Color.parseColor("#FF73B6")
					}

					override fun getTextSize(): Float {
						return UIUtil.spToPx(14F)
					}
				}, 2, 2 + "${item.days}".length,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

				binding?.tvStatus?.text = spannable
			} else {
				val spannable = SpannableString(mContext.getString(R.string.cp_time, item.days))
				spannable.setSpan(object : TextColorSizeSpan() {
					override fun getTextColor(): Int {
						return Color.parseColor("#FFC267")
					}

					override fun getTextSize(): Float {
						return UIUtil.spToPx(14F)
					}
				}, 2, 2 + "${item.days}".length,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

				binding?.tvStatus?.text = spannable
			}
			// Hides the privilege label even for custom friends, whose style step had shown it.
			binding?.tvRelationPrivilege?.visibility = View.GONE
			binding?.ivWing?.visibility = View.VISIBLE
		} else {
			binding?.ivAdd?.visibility = View.VISIBLE
			binding?.wivAvatar?.visibility = View.GONE
		}
	}

	/**
	 * 设置不同的类型的关系样式
	 */
	private fun setRelationItemStyle(item: RelationUserInfoJson) {
		// Types other than CP and custom friend match neither branch. They keep whatever
		// backgrounds and colors the recycled view had before.
		if (item.relation_type == RelationConstants.RelationType.CP) {
			binding?.clRelationName?.setBackgroundResource(R.drawable.shape_cp_top_title_bg)
			binding?.clItem?.setBackgroundResource(R.drawable.shape_cp_list_item_bg)
			binding?.fclAvatar?.getFilletViewModel()?.setFillColor(Color.parseColor("#33FF73B6"))
			binding?.tvRelationName?.text = mContext.getString(R.string.cp_title)
			binding?.tvRelationPrivilege?.visibility = View.GONE
			binding?.tvStatus?.setTextColor(Color.parseColor("#80FF73B6"))
			binding?.tvRelationUserName?.setTextColor(Color.parseColor("#FF73B6"))
		} else if (item.relation_type == RelationConstants.RelationType.CUSTOM_FRIEND) {
			binding?.clRelationName?.setBackgroundResource(R.drawable.shape_custom_friend_top_title_bg)
			binding?.clItem?.setBackgroundResource(R.drawable.shape_custom_friend_list_item_bg)
			binding?.fclAvatar?.getFilletViewModel()?.setFillColor(Color.parseColor("#33ED9C3C"))
			binding?.tvRelationName?.text = mContext.getString(R.string.custom_friend_title)
			binding?.tvRelationPrivilege?.visibility = View.VISIBLE
			binding?.tvStatus?.setTextColor(Color.parseColor("#80FFC267"))
			binding?.tvRelationUserName?.setTextColor(Color.parseColor("#80FFC267"))
		}
		// This text only stays visible for empty slots, because setRelationItemData replaces it
		// when a member exists.
		binding?.tvStatus?.text = mContext.getString(R.string.in_love)
		if (AccountManager.getInstance().isSelf(userId)) {
			binding?.ivAdd?.setImageResource(R.mipmap.cp_icon_add)
		} else {
			binding?.ivAdd?.setImageResource(R.mipmap.cp_call_send)
		}
		// Reset here so a recycled row never keeps the wing icon. setRelationItemData shows it
		// again only when a partner is present.
		binding?.ivWing?.visibility = View.GONE
	}

	companion object {

		/**
		 * Inflates with attachToRoot false so that the list, not this call, attaches the row to
		 * parent.
		 */
		fun create(parent: ViewGroup, userId: Long?): RelationShipItemHolder {
			return RelationShipItemHolder(
					LayoutInflater.from(parent.context).inflate(
							R.layout
									.item_relationsip_view, parent, false
					)!!, userId
			)
		}
	}

}
