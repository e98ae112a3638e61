/*
 * Fills the room's super-chat header. For the current user's own item it shows the owner badge
 * over a nine-patch background, and it queues items with audit_status 2 into the inner container.
 * fillData takes a whole list, fillSingleData takes one item, and destroy releases the container's
 * queue.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.annual

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.annual.SuperChatItem
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveDominatingParentBinding

/**
 * 直播间霸屏Header
 */
class DominatingParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: XlvsViewLiveDominatingParentBinding

    init {
        binding = XlvsViewLiveDominatingParentBinding.inflate(LayoutInflater.from(context), this)
    }


    fun fillSingleData(data: SuperChatItem) {
        val currentUserId = AccountManager.getInstance().currentUserId.toString()

        // Ids are compared as strings, so the current user id is converted with toString first.
        // Items from other users leave the badge and background unchanged.
        if (data.mid == currentUserId) {
            // Elvis binds tighter than >, so a null remain counts as 0 and hides the badge.
            binding.dominatingOwner.isVisible = data.remain?:0 > 0
            val drawable = DanmakuBitmapManager.getInstance()
                .getOrDownloadNineDrawable(context, data.bg_url, null)
            if (drawable != null) {
                binding.bgDominating.setImageDrawable(drawable)
            } else {
                binding.bgDominating.setImageResource(RoomResources.drawable.xlvs_dominating_bg)
            }

        }
        // 入队
        if (data.audit_status == 2) {
            binding.flDominatingContainer.enqueueDominating(data)
        }

    }
    fun fillData(data: List<SuperChatItem>) {
        val currentUserId = AccountManager.getInstance().currentUserId.toString()
        val userTop = mutableListOf<SuperChatItem>()
        val waitShowList = mutableListOf<SuperChatItem>()
        data.forEach {
            // Only the user's own items with audit_status 1 feed the badge. The user's items with
            // any other status join the rest and may be queued.
            if (it.mid == currentUserId && it.audit_status == 1) {
                userTop += it
            } else {
                waitShowList += it
            }
        }
        // Only the first matching item sets the background; if there is none, the badge is hidden.
        userTop.firstOrNull()?.let {
            binding.dominatingOwner.isVisible = true
            val drawable = DanmakuBitmapManager.getInstance()
                .getOrDownloadNineDrawable(context, it.bg_url, null)
            if (drawable != null) {
                binding.bgDominating.setImageDrawable(drawable)
            } else {
                binding.bgDominating.setImageResource(RoomResources.drawable.xlvs_dominating_bg)
            }
        } ?: run {
            binding.dominatingOwner.isVisible = false
        }
        // 入队
        waitShowList.forEach {
            if (it.audit_status == 2) {
                binding.flDominatingContainer.enqueueDominating(it)
            }
        }

    }

    fun destroy() {
        binding.flDominatingContainer.release()
    }
}
