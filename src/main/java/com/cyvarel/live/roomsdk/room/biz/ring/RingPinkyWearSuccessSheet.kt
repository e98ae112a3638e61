/*
 * Shows a centered, non-cancelable sheet announcing that a pinky ring was worn, built from a wear
 * response whose missing name, loop animation and corner image fall back to an optional wall item.
 * All setup runs from the constructor: a null response dismisses at once, otherwise the views are
 * filled once. The primary button runs an optional callback, dismisses, then opens the gift wall
 * guide for the current user.
 */
package com.cyvarel.live.roomsdk.room.biz.ring

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ring.RingUseTailResp
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.guide.parent.GiftWallGuideParentActivity
import com.cyvarel.live.roomsdk.room.databinding.RingPinkyWearSuccessSheetBinding

/**
 * 小拇指戒指佩戴成功弹框。
 */
class RingPinkyWearSuccessSheet(
    activity: Activity,
    ringUseResp: RingUseTailResp?,
    fallbackItem: RingUserWallItem? = null
) : BaseCenterViewBindingSheet<RingPinkyWearSuccessSheetBinding>(activity) {

    private var onRingPinkyPrimaryClick: (() -> Unit)? = null
    private val hostActivity: Activity = activity

    /**
     * Bound lazily from clRootView; its first read happens in setupRingPinkyView during init.
     */
    override val binding: RingPinkyWearSuccessSheetBinding by lazyFast {
        RingPinkyWearSuccessSheetBinding.bind(rootView.findViewById(RoomResources.id.clRootView))
    }

    init {
        // With no response there is nothing to show, so the sheet dismisses without touching the
        // binding.
        if (ringUseResp == null) {
            dismiss()
        } else {
            setCancelable(false)
            setupRingPinkyView(ringUseResp, fallbackItem)
        }
    }

    override fun getLayoutResId(): Int? = RoomResources.layout.ring_pinky_wear_success_sheet

    private fun setupRingPinkyView(ringUseResp: RingUseTailResp, fallbackItem: RingUserWallItem?) {
        val name = ringUseResp.name ?: fallbackItem?.name ?: ""
        val content = RoomResources.string.wear_success.toLocalString(name)
        // Example: name "Moon" in "Wear Moon successfully" gives startSp 5 and a span over 5..9.
        val startSp = content.indexOf(name)
        // The isNotEmpty check matters because indexOf("") returns 0, which would pass the startSp
        // test with an empty span.
        val contentSp: CharSequence = if (name.isNotEmpty() && startSp >= 0) {
            SpannableString(content).apply {
                setSpan(
                    ForegroundColorSpan(ColorUtil.parseColor(ringUseResp.name_color, binding.tvRingPinkyName.currentTextColor)),
                    startSp,
                    startSp + name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            content
        }
        binding.tvRingPinkyTitle.text = contentSp
        binding.tvRingPinkyName.text = name
        binding.tvRingPinkyPrimary.text = RoomResources.string.family_packet_op51.toLocalString
        binding.uavRingPinkyAvatar.setAvatarNew(ringUseResp.avatar)
        binding.uavRingPinkyAvatar.setAvatarFrame(null)
        binding.uavRingPinkyAvatar.setStrokeWithFrame(false)
        binding.uavRingPinkyAvatar.setStrokeWithNoFrame(true, COLOR_RING_PINKY_BORDER)

        val entranceUrl = ringUseResp.ring_entrance_animation_url
        // The loop falls back to the wall item's static ring image.
        val loopUrl = ringUseResp.ring_loop_animation_url ?: fallbackItem?.ring_static_url
        binding.ringAnimView.bindUrls(entranceUrl, loopUrl)
        // The entrance animation plays only when its URL is non-blank.
        binding.ringAnimView.play(!entranceUrl.isNullOrBlank())

        val cornerUrl = ringUseResp.corner_url ?: fallbackItem?.corner_url
        // If both corner URLs are null or empty, the grade image keeps its layout default.
        if (!cornerUrl.isNullOrEmpty()) {
            binding.ivRingPinkyGrade.load(url = cornerUrl)
        }
        binding.ivRingPinkyClose.setOnClickListener { dismiss() }
        binding.tvRingPinkyPrimary.setOnSingleClickListener {
            onRingPinkyPrimaryClick?.invoke()
            // The activity is captured before dismiss, and the launch is posted to its decor view
            // so it runs after the dismiss call; with no window, nothing is launched.
            val activity = hostActivity
            dismiss()
            activity.window?.decorView?.post {
                GiftWallGuideParentActivity.start(activity, 0, AccountManager.getInstance().currentUserId)
            }
        }
    }

    companion object {
        private const val COLOR_RING_PINKY_BORDER = "#C2B9FF"
    }
}
