/*
 * Binds one slot of a relationship list row, where each item is a RelationUserInfoJson for a CP or
 * custom-friend relation. A slot is filled when it has a member and empty otherwise. bind applies
 * the per-type style first and the member data second, so a filled slot overwrites the placeholder
 * status, add icon and wing set by the style step. A click opens the CP space page or the member's
 * detail, or, on an empty slot seen on someone else's profile, checks the signed-in account's
 * relation list before opening the bind page. userId is the profile owner, compared against the
 * signed-in account throughout.
 */
package com.cyvarel.live.app.biz.user.adapter.holder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.adapter.RelationshipListViewData
import com.cyvarel.live.app.databinding.ItemRelationsipViewBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.event.OpenUserDetailEvent
import com.cyvarel.live.base.biz.widget.span.TextColorSizeSpan
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.bean.other.RelationType
import com.cyvarel.live.roomsdk.chat.ui.chat.cp.CpH5Helper
import com.cyvarel.live.roomsdk.room.biz.cp.RelationConstants
import org.greenrobot.eventbus.EventBus

class RelationshipNormalItemHolder(
  itemView: View,
  var userId: Long?
) : BaseViewHolder<RelationshipListViewData>(itemView) {
  /**
   * Created once per holder and reused across binds, so any view not set during a bind keeps what
   * the previously bound item left.
   */
  private var binding: ItemRelationsipViewBinding? = ItemRelationsipViewBinding.bind(itemView)
  private val mContext = itemView.context

  override fun bind(viewData: RelationshipListViewData, position: Int) {
    // A null payload leaves the row untouched, while a non-null payload of another type throws at
    // the cast.
    val data = viewData.data as RelationUserInfoJson? ?: return
    setRelationItemStyle(data)
    setRelationItemData(data)
    itemView.setOnClickListener {
      if (!isRelationEmpty(data)) {
        // A filled slot with the signed-in account on either side goes to the CP space page, keyed
        // by the partner's id on one's own profile and by the profile owner's id otherwise.
        if (isMyRelation(data)) {
          CpH5Helper.jumpCpSpacePage(itemView.context, if (isSelf()) data.member?.id else userId)
        } else if ((data.member?.id ?: 0L) > 0L) {
          EventBus.getDefault()
              .post(OpenUserDetailEvent(data.member!!.id, "user_detail_relation", UserDetailExtras(tabId = 3)))
        }
      } else if (!isSelf()) {
        // If the viewed user is already a partner of the signed-in account, the toast shows the
        // existing relation name instead of binding again.
        val existRelationUserInfo = hasRelation()
        if (existRelationUserInfo != null) {
          ToastUtil.showShort(itemView.context.getString(R.string.relationship_exist,
              existRelationUserInfo.relation_name))
          return@setOnClickListener
        }
        // A CP slot is refused when the signed-in account already has any CP relation.
        if (data.relation_type == RelationType.CP && hasCp()) {
          ToastUtil.showShort(R.string.app_has_bond_cp)
          return@setOnClickListener
        }
        // The last argument tells the bind page whether a CP or a friend relation is requested.
        CpH5Helper.jumpCpBindPage(
            itemView.context,
            userId,
            data.relation_type == RelationType.CP
        )
      }
    }
  }

  /**
   * Types other than CP and custom friend keep earlier styling, but every type ends with the
   * waiting status and a hidden wing, which setRelationItemData reverses for filled slots.
   */
  private fun setRelationItemStyle(item: RelationUserInfoJson) {
    when (item.relation_type) {
      RelationConstants.RelationType.CP -> {
        binding?.apply {
          clRelationName.setBackgroundResource(R.drawable.bg_rel_cp)
          clItem.setBackgroundResource(R.drawable.bg_rel_cp_empty)
          fclAvatar.getFilletViewModel().setFillColor(Color.parseColor("#33FF73B6"))
          tvRelationName.text = mContext.getString(R.string.relationship_cp)
          tvRelationPrivilege.visibility = View.GONE
          tvStatus.setTextColor(Color.parseColor("#80FF73B6"))
          tvRelationUserName.setTextColor(Color.parseColor("#FF73B6"))
          tvStatus.text = mContext.getString(R.string.relationship_waiting_for_activation)
        }
        if (AccountManager.getInstance().isSelf(userId)) {
          binding?.ivAdd?.setImageResource(R.drawable.icon_playermvp_cp_2)
        } else {
          binding?.ivAdd?.setImageResource(R.drawable.icon_playermvp_cp_1)
        }
      }

      RelationConstants.RelationType.CUSTOM_FRIEND -> {
        binding?.apply {
          clRelationName.setBackgroundResource(R.drawable.bg_rel_friend)
          clItem.setBackgroundResource(R.drawable.bg_rel_friend_empty)
          fclAvatar.getFilletViewModel().setFillColor(Color.parseColor("#33ED9C3C"))
          tvRelationName.text = mContext.getString(R.string.relationship_friends)
          tvRelationPrivilege.visibility = View.VISIBLE
          tvStatus.setTextColor(Color.parseColor("#80FFC267"))
          tvRelationUserName.setTextColor(Color.parseColor("#80FFC267"))
          if (AccountManager.getInstance().isSelf(userId)) {
            ivAdd.setImageResource(R.drawable.icon_playermvp_friends_self)
          } else {
            ivAdd.setImageResource(R.drawable.icon_playermvp_friends)
          }
        }
      }
    }
    binding?.tvStatus?.text = mContext.getString(R.string.relationship_waiting_for_activation)
    binding?.ivWing?.visibility = View.GONE
  }

  /**
   * With a member, the avatar replaces the add icon and the label becomes level plus relation
   * name, so level 3 gives "Lv.3 " followed by the name. Without a member only the add icon shows.
   */
  private fun setRelationItemData(item: RelationUserInfoJson) {
    if (item.member != null) {
      binding?.ivAdd?.visibility = View.GONE
      binding?.wivAvatar?.visibility = View.VISIBLE
      binding?.ivAdd?.setImageResource(R.drawable.iconfont_add)
      binding?.tvRelationName?.text = "Lv.${item.level} ${item.relation_name}"
      binding?.wivAvatar?.builder
          ?.setImageUrl(item.member?.avatar_urls?.lowResolution)
          ?.setIsCircle(true)?.build()
      // Both filters are set explicitly so a recycled view never keeps the other one.
      if (item.status != 1) {
        binding?.wivAvatar?.setColorFilter(ColorUtil.colorFilterSaturation0())
      } else {
        binding?.wivAvatar?.setColorFilter(ColorUtil.colorFilterSaturation1())
      }

      binding?.tvRelationUserName?.text = item.member?.name

      if (item.relation_type != RelationConstants.RelationType.CP) {
        // Enlarges and colors the day count inside the formatted text. The span starts at index 2
        // here and at index 3 in the CP branch, covering as many characters as days has digits.
        // For example, days 15 spans 2 to 4 here and 3 to 5 for CP, so the offsets depend on where
        // the string resource places the number.
        val str = SpannableString(mContext.getString(R.string.app_affection_days, item.days))
        str.setSpan(object : TextColorSizeSpan() {
          override fun getTextSize(): Float = UIUtil.spToPx(14f)

          override fun getTextColor(): Int = Color.parseColor("#FFC267")

        }, 2, item.days.toString().length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.tvStatus?.text = str
      } else {
        val str = SpannableString(mContext.getString(R.string.app_affection_days, item.days))
        str.setSpan(object : TextColorSizeSpan() {
          override fun getTextSize(): Float = UIUtil.spToPx(14f)

          override fun getTextColor(): Int = Color.parseColor("#FF73B6")

        }, 3, item.days.toString().length + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.tvStatus?.text = str
      }
      // Filled slots hide the privilege label and show the wing, undoing the style step.
      binding?.tvRelationPrivilege?.visibility = View.GONE
      binding?.ivWing?.visibility = View.VISIBLE
    } else {
      binding?.ivAdd?.visibility = View.VISIBLE
      binding?.wivAvatar?.visibility = View.GONE
    }
  }

  private fun isRelationEmpty(item: RelationUserInfoJson) = item.member == null
  private fun isSelf() = AccountManager.getInstance().isSelf(userId)
  /**
   * True only for a filled slot where the profile owner or the partner is the signed-in account.
   */
  private fun isMyRelation(item: RelationUserInfoJson): Boolean {
    if (isRelationEmpty(item)) {
      return false
    }
    return AccountManager.getInstance().isSelf(userId)
        || AccountManager.getInstance().isSelf(item.member?.id)
  }

  //是否存在关系
  private fun hasRelation(): RelationUserInfoJson? {
    // Returns the first relation whose partner id equals userId, or null when the account info,
    // its list or a match is missing.
    return AccountManager.getInstance().userInfo?.relation_list?.find {
      it.member?.id == userId
    }
  }

  /**
   * False also when the account info or its relation list is null.
   */
  private fun hasCp(): Boolean {
    return AccountManager.getInstance().userInfo?.relation_list?.find {
      it.relation_type == RelationType.CP
    } != null
  }


  companion object {
    /**
     * The view is inflated without being attached to the parent, since the list attaches it
     * itself.
     */
    fun create(parent: ViewGroup, userId: Long?): RelationshipNormalItemHolder {
      val itemView = LayoutInflater.from(parent.context)
          .inflate(R.layout.item_relationsip_view, parent, false)
      return RelationshipNormalItemHolder(itemView, userId)
    }
  }
}
