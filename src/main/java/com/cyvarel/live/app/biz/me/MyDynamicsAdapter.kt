/*
 * Binds each post's low-resolution cover image into its row and sends any tap on a row to the
 * fragment's user-post screen, whichever item was tapped.
 */
package com.cyvarel.live.app.biz.me

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.other.URLStruct

/**
 * 我的动态列表适配器。
 */
internal class MyDynamicsAdapter(
    private val fragment: UserHomepageFragment,
    data: MutableList<URLStruct>?,
) : BaseQuickAdapterCompat<URLStruct, BaseViewHolder>(2131559140, data) {

    /**
     * 绑定动态封面和点击目标。
     */
    override fun convert(holder: BaseViewHolder, item: URLStruct) {
        val ivCover: ImageView = holder.getView(R.id.ivCover)
        WfGlide.load(ivCover, url = item?.lowResolution)
        // Every row opens the same post screen, and the tapped item is not passed along.
        holder.setOnClickListener(R.id.llItemRoot) {
            fragment.gotoUserPostActivity()
        }
    }
}
