/*
 * Draws one relation slot and decides what a tap on it does. bind applies the look for the slot's
 * relation_type, then fills in the member's name and avatar, then sets a click listener. The
 * listener opens the CP space page or a user detail page, shows a toast, or opens the CP bind
 * page. Each choice compares userId and the slot's member id with the logged-in account from
 * AccountManager.
 */
package com.cyvarel.live.roomsdk.room.biz.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.bean.other.RelationType
import com.cyvarel.live.roomsdk.chat.ui.chat.cp.CpH5Helper
import com.cyvarel.live.roomsdk.chat.ui.chat.external.UserDetailsActivityProxy
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.cp.RelationConstants
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemRoomRelationBinding

class RoomRelationItemHolder(itemView: View, var userId: Long?) : BaseViewHolder<RelationUserInfoJson>(itemView) {

    private val binding = XlvsHyItemRoomRelationBinding.bind(itemView)
    private val mContext = itemView.context
    override fun bind(item: RelationUserInfoJson?, position: Int) {
        // A null item returns before any view or listener is set.
        item ?: return
        setRelationItemStyle(item)
        // This runs after the style step, so a filled slot's relation_name replaces the default
        // type label.
        setRelationItemData(item)
        // 点击
        itemView.setOnClickListener {
            when {
                // isMyRelation already requires a member, so this branch is taken when userId is
                // the logged-in account or the slot has a member. An empty slot on the user's own
                // list falls through both inner cases and does nothing.
                isSelf() || isMyRelation(item) || isRelationEmpty(item).not() -> {
                    when {
                        isMyRelation(item) -> {
                            // Example: on the user's own list, a slot whose member is 42 opens the
                            // space with 42. On another user's list where the member is the
                            // logged-in account, it opens with userId.
                            CpH5Helper.jumpCpSpacePage(itemView.context, if (isSelf()) item.member?.id else userId)
                        }
                        (item.member?.id ?: 0L) > 0L -> {
                            // This is reached for a filled slot that involves neither userId nor
                            // the member as the logged-in account. The id check gives 0 when
                            // member is null, so this line only runs with a member present.
                            UserDetailsActivityProxy.open(mContext, item.member!!.id, "room_user_detail_relation", position = 3)
                        }
                    }

                }
                else -> { //跳转H5 创建CP
                    // For an empty slot on another user's list, first check whether the logged-in
                    // account already has any relation with userId, and name that relation in the
                    // toast.
                    hasRelation()?.let { //已经有CP/语音闺蜜SRelation
                        ToastUtil.showShort(itemView.context.getString(RoomResources.string.xlvs_hy_you_has_relation_already, it.relation_name))
                    } ?: run {
                        // Otherwise a CP slot is refused if the logged-in account already has a CP
                        // with anyone. Other types go straight to the bind page.
                        if (item.relation_type == RelationType.CP && hasCp()) {
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_you_has_cp_already)
                        } else {
                            CpH5Helper.jumpCpBindPage(it.context, userId, item.relation_type == RelationType.CP)
                        }
                    }
                }
            }

        }
    }

    private fun isMyRelation(item: RelationUserInfoJson): Boolean {
        return isRelationEmpty(item).not() && (AccountManager.getInstance().isSelf(userId) || AccountManager.getInstance().isSelf(item.member?.id))
    }

    /**
     * A slot counts as empty only when member is null, whatever relation_type or status it
     * carries.
     */
    private fun isRelationEmpty(item: RelationUserInfoJson) = item.member == null

    private fun isSelf() = AccountManager.getInstance().isSelf(userId)

    private fun setRelationItemData(item: RelationUserInfoJson) {
        item.member?.let {
            binding.tvRelationName?.text = item.relation_name
            binding.wivAvatar.builder
                .setImageUrl(item.member?.avatar_urls?.lowResolution)
                .setIsCircle(true).build()
            // Status 1 gets the saturation-1 filter. Any other status, including 0, gets
            // saturation-0.
            if (item.status == 1) {
                binding.wivAvatar.colorFilter = ColorUtil.colorFilterSaturation1()
            } else {
                binding.wivAvatar.colorFilter = ColorUtil.colorFilterSaturation0()
            }
        }
        // Empty slots clear the URL, drawable and filter so that a reused holder does not keep
        // showing a previous row's avatar or tint.
        if (item.member == null) {
            binding.wivAvatar.builder
                .setImageUrl(null)
                .setIsCircle(true).build()
            binding.wivAvatar.setImageDrawable(null)
            binding.wivAvatar.colorFilter = null
        }
    }

    private fun setRelationItemStyle(item: RelationUserInfoJson) {
        // This sets the background, default label, label background and add icon for each type.
        // The own-list icon is used when userId is the logged-in account.
        when (item.relation_type) {
            RelationConstants.RelationType.CP -> {
                binding.fclAvatar.filletViewModel.setFillColor(mContext.resources.getColor(RoomResources.color.xlvs_bg_relation_item_cp))
                binding.tvRelationName.text = mContext.getString(RoomResources.string.xlvs_hy_cp)
                binding.tvRelationName.filletViewModel.setFillColor(mContext.resources.getColor(RoomResources.color.xlvs_bg_relation_name_cp))
                if (AccountManager.getInstance().isSelf(userId)) {
                    binding.ivAdd.setImageResource(RoomResources.drawable.xlvs_hy_room_cp_empty_self)
                } else {
                    binding.ivAdd.setImageResource(RoomResources.drawable.xlvs_hy_room_add_cp)
                }
            }
            RelationConstants.RelationType.CUSTOM_FRIEND -> {

                binding.fclAvatar.filletViewModel.setFillColor(mContext.resources.getColor(RoomResources.color.xlvs_bg_relation_item_custom))
                binding.tvRelationName.text = mContext.getString(RoomResources.string.xlvs_hy_user_custom)
                binding.tvRelationName.filletViewModel.setFillColor(mContext.resources.getColor(RoomResources.color.xlvs_bg_relation_name_custom))
                if (AccountManager.getInstance().isSelf(userId)) {
                    binding.ivAdd.setImageResource(RoomResources.drawable.xlvs_hy_room_relation_empty_self)
                } else {
                    binding.ivAdd.setImageResource(RoomResources.drawable.xlvs_hy_room_add_relation_custom)
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Searches the logged-in account's relation list for an entry whose member is userId. It
     * returns null when the list is null or has no match.
     */
    private fun hasRelation() = AccountManager.getInstance().getUserInfo().relation_list?.firstOrNull { it.member?.id == userId }

    /**
     * True when the logged-in account's relation list holds any CP entry.
     */
    private fun hasCp(): Boolean {
        return AccountManager.getInstance().getUserInfo().relation_list?.firstOrNull { it.relation_type == RelationType.CP } != null
    }

    companion object {

        fun create(parent: ViewGroup, userId: Long?): RoomRelationItemHolder = RoomRelationItemHolder(
            LayoutInflater.from(parent.context).inflate(RoomResources.layout.xlvs_hy_item_room_relation, parent, false), userId)

    }
}
