/*
 * Shows a small level badge for a chat partner, fetched by friend id. It hides itself when the
 * response says not to show it or when the request fails. The caller's callback fires the first
 * time the badge becomes visible, and not on later queries of the same view.
 */
package com.cyvarel.live.base.biz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.base.databinding.XlvsViewChatBreakWhiteBinding
import com.cyvarel.live.roomsdk.bean.chat.breakwhite.BreakWhitePendantJson

class ChatBreakWhiteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    var binding: XlvsViewChatBreakWhiteBinding

    /**
     * Stays true until a response with show set arrives; it is never reset, so firstCallBack runs
     * at most once per view.
     */
    var firstQuery = true

    init {
        binding = XlvsViewChatBreakWhiteBinding.inflate(LayoutInflater.from(context), this)
    }

    @SuppressLint("CheckResult")
    fun queryBeakWhitePendant(friendId: Long, firstCallBack: () -> Unit) {
        // Observed on the main thread and disposed with the context's lifecycle; an error is
        // treated like an empty response.
        mainThread(ApiServiceUtil.gChatRoomChatApi.chatBreakWhitePendant(friendId))
            .compose(RxLifecycleUtil.bindUntilEvent(context))
            .progressSubscribe(
                {
                    setBreakWhiteData(it, firstCallBack)
                },
                onError = {
                    it.printStackTrace()
                    setBreakWhiteData(null, firstCallBack)
                }
            )
    }

    private fun setBreakWhiteData(data: BreakWhitePendantJson?, firstCallBack: () -> Unit) {
        if (data != null) {
            visibility = if (data.show) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The level text is updated even when show is false and the view is hidden.
            binding.tvBreakWhiteLevel.text = "v" + data.grow_level
            if (firstQuery && data.show) {
                firstCallBack()
                firstQuery = false
            }
        } else {
            visibility = View.GONE
        }
    }
}
