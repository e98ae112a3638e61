package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api.EntertainmentOrderApi
import kotlinx.coroutines.launch

/**
 * Review entry of the landing page: asks for the latest finished order the user has not reviewed
 * yet and, when it can still be reviewed, opens the review sheet for it once the page is resumed.
 * A failed request or an order that is not reviewable shows nothing.
 */
internal class OrderReviewEntryController(
    private val activity: Activity,
    private val owner: LifecycleOwner,
) {
    private val api = EntertainmentOrderApi()

    fun start() {
        owner.lifecycleScope.launch {
            val item = when (val result = api.getLatestUnreviewedOrder().getResult()) {
                is Result.Success -> result.data?.item
                is Result.Error -> null
            } ?: return@launch
            if (!item.isReviewable) return@launch
            owner.lifecycle.withResumed {
                OrderReviewLauncher.open(
                    activity = activity,
                    orderId = item.order_id.toString(),
                    hostName = item.anchor_nickname.orEmpty(),
                    serviceName = item.service_name.orEmpty(),
                    owner = owner,
                )
            }
        }
    }
}
