/*
 * Shows each index page status from the view model on the empty view and sets whether the pager is
 * visible. When the status is CONTENT, it also requests the page for the selected service and
 * gender.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import androidx.core.view.isVisible
import com.cyvarel.live.roomsdk.room.R_2

internal suspend fun EntertainmentOrderFragment.collectIndexStatus() {
    viewModel.indexStatus.collect { status ->
        binding?.apply {
            when (status) {
                EntertainmentOrderPageStatus.LOADING -> indexEmptyView.showLoading()
                EntertainmentOrderPageStatus.EMPTY -> indexEmptyView.showEmpty(
                    getString(R_2.string.xlvs_hy_empty_tip_home_tab),
                )

                EntertainmentOrderPageStatus.ERROR -> indexEmptyView.showError(
                    getString(R_2.string.click_retry),
                )

                EntertainmentOrderPageStatus.CONTENT -> indexEmptyView.hideEmpty()
            }
            // The pager is visible only for CONTENT and is hidden while loading, empty or in
            // error.
            val isContent = status == EntertainmentOrderPageStatus.CONTENT
            viewPager.isVisible = isContent
        }
        if (status == EntertainmentOrderPageStatus.CONTENT) {
            // No page is requested while no service is selected.
            viewModel.selectedServiceId.value?.let {
                requestPage(
                    it,
                    viewModel.selectedGender.value,
                    false,
                )
            }
        }
    }
}
