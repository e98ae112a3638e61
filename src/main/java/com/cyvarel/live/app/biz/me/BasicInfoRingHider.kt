/*
 * Hides the basic-info ring image when invoked as a no-argument callback on the given binding.
 */
package com.cyvarel.live.app.biz.me

import android.view.View

import com.cyvarel.live.app.databinding.WfUserHomepageSubTopPersonalInfoBinding

/**
 * 隐藏基础信息戒指图片。
 */
internal class BasicInfoRingHider(
    private val binding: WfUserHomepageSubTopPersonalInfoBinding,
) : () -> Unit {

    /**
     * 清空基础信息戒指资源并隐藏视图。
     */
    override fun invoke() {
        binding.ringBase.visibility = View.GONE
        // Clearing the drawable also releases the image the view holds.
        binding.ringBase.setImageDrawable(null)
    }
}
