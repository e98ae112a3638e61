/*
 * Shows a subtitle row in the home list. create inflates the layout binding for a parent, and bind
 * reads the item's data as a HomeSubListTitleJson to fill the title text and icon.
 */
package com.cyvarel.live.app.biz.main.view.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.app.databinding.XlvsHomeListSubTitleBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.home.HomeSubListTitleJson

class HomeListSubTitleHolder(val binding: XlvsHomeListSubTitleBinding) : BaseViewHolder<HomePageListViewData>(binding.root) {

    override fun bind(item: HomePageListViewData?, position: Int) {
        val data = item?.data
        // A null item, or data of another type, yields null here. That clears the title and leaves
        // the icon as it was.
        val homeSubListTitleJson = data as? HomeSubListTitleJson
        binding.apply {
            tvTitle.text = homeSubListTitleJson?.title

            homeSubListTitleJson?.let {
                ivTitleIcon.setImageResource(it.icon)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): HomeListSubTitleHolder {
            // Passing false means the parent only supplies layout params, and the view is not
            // attached to it here.
            val binding = XlvsHomeListSubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeListSubTitleHolder(binding)
        }
    }
}
