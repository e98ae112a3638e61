package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.R_2
import kotlinx.coroutines.launch

/**
 * Sends the block request for a host and, once the server confirms it, removes the host from the
 * lists. The caller has already put userId in blockingUserIds.
 */
internal fun EntertainmentOrderFragment.launchBlockRequest(userId: Long) {
    // Tied to the view lifecycle, so the request is cancelled when the fragment's view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            ApiServiceUtil.gUserApi.block(userId)
                .getResult()
                .onSuccess {
                    // The host leaves the list only after the server confirms the block.
                    viewModel.removeHost(userId)
                    ToastUtil.showShort(R_2.string.Blocking_successful)
                }
                .onError {
                    ToastUtil.showShort(it)
                }
        } finally {
            // In finally so the id is released on success, error or cancellation; otherwise it
            // would stay in blockingUserIds.
            blockingUserIds.remove(userId)
        }
    }
}
