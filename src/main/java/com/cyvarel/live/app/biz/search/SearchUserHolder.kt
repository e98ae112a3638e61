/*
 * Binds one user row of the search results. It reads the item's payload as a HomeMemberJson and
 * fills in the name, gender and age, ID badge and avatar. It also wires two clicks: one copies the
 * shown ID and the other opens that user's home page. Instances come from create, which inflates
 * the row layout against the parent without attaching it, so the RecyclerView can attach it
 * itself.
 */
package com.cyvarel.live.app.biz.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.databinding.XlvsViewItemSearchUserBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.roomsdk.bean.home.HomeMemberJson
import com.cyvarel.live.roomsdk.bean.search.HomeSearchItemData
import com.cyvarel.live.roomsdk.room.biz.view.context

class SearchUserHolder(val binding: XlvsViewItemSearchUserBinding) :
    BaseViewHolder<HomeSearchItemData>(binding.root) {


    companion object {
        fun create(parent: ViewGroup): SearchUserHolder {
            val binding =
                XlvsViewItemSearchUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return SearchUserHolder(binding)
        }
    }

    override fun bind(item: HomeSearchItemData?, position: Int) {
        // A missing item, or a payload of another type, leaves data null, so every field below
        // falls back: gender and age become 0, and a click on the row opens the home page for mid
        // 0.
        val data = item?.data as? HomeMemberJson
        // The spacer under the row shows only for the entry flagged as the last in its list.
        if (data?.isLastItemInList == true) {
            binding.viewBlankLine.visibility = View.VISIBLE
        } else {
            binding.viewBlankLine.visibility = View.GONE
        }
        binding.tvName.text = data?.nickname
        binding.userGenderView.setData(data?.gender ?: 0, data?.age ?: 0)
        binding.tvUserId.apply {
            setTextSize(14f)
            // 优先展示 zy_id，没有时展示 mid
            val idValue = data?.zy_id ?: data?.mid
            setOnClickListener {
                idValue.toString().copyTxt(R.string.livestre_copy_zy_id_success)
            }
            setUserId(idValue.toString(), defaultColor = R.color.white)
            setPretty(
                data?.isPrettyId() == true,
                data?.special_icon,
                R.color.white,
                data != null && !data.isPrettyId(),
                specialIconBg = data?.special_icon_bg,
                specialIconAnim = data?.special_icon_animation
            )
        }
        binding.userAvatarView.setAvatar(data?.avatar)
        binding.root.setOnClickListener {
            UserHomePageActivity.open(context, data?.mid ?: 0L, "7")
        }
    }
}
