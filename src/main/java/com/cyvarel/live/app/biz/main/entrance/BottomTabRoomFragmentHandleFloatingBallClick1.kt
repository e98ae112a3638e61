/*
 * Handles a floating ball tap by fetching a quick-entry room for linkType and opening its toUrl
 * through the scheme router. A network-error toast appears when the URL is empty or the router
 * does not open it. Request errors are logged and toasted, and other exceptions are caught the
 * same way.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.log.HyLog
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun BottomTabRoomFragment.handleFloatingBallClick(linkType: Int) {
    try {
        val response = ApiServiceUtil.gHomePageApi.getQuickEntryRoom(linkType).getResult()
        response.onSuccess { resp ->
            val toUrl = resp?.optString("toUrl").orEmpty()
            if (toUrl.isNotEmpty()) {
                val opened = SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    requireContext(),
                    toUrl,
                    "entertainment_page"
                )
                if (!opened) {
                    ToastUtil.showShort(R.string.k_client_network_error)
                }
            } else {
                ToastUtil.showShort(R.string.k_client_network_error)
            }
        }.onError {
            HyLog.d("HomeTab.Room", "getQuickEntryRoom fail, link_type=$linkType, err=${it.message}")
            ToastUtil.showShort(it)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        HyLog.e("HomeTab.Room", "handleFloatingBallClick exception: ${e.message}")
        ToastUtil.showShort(e.message)
    }
}
