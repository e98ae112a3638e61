/*
 * Shows a bottom sheet listing a host's profile skills, styled from a ProfileSkillConfig, and
 * opens a service flow through a lazily created coordinator when a skill is tapped. In chat detail
 * and live room activities, the sheet first dismisses itself and remembers the tapped service id.
 * It then shows the coordinator only after it has detached from the window. In other activities
 * the coordinator opens straight over the sheet. The pendingServiceId and serviceHandoff flags tie
 * the tap, the dismiss listener and onDetachedFromWindow together, and the callback given to
 * bindLifetime clears both.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillConfig
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillStyle
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.util.android.EdgeToEdgeHelper

class ProfileSkillsSheet(
    activity: Activity,
    private val host: EntertainmentOrderHostUiModel,
    private val config: ProfileSkillConfig,
) : BaseBottomSheet(activity) {
    private val list by lazy { ProfileSkillListView(activity) }
    private val coordinator by lazy {
        // The callback clears the handoff flag before dismissing, so that dismissal is not treated
        // as a handoff.
        ProfileSkillPresenter.coordinator(activity, "profile_skill_sheet") {
            serviceHandoff = false
            dismiss(false)
        }
    }
    /**
     * Service id waiting to be shown once the sheet has detached; set only by a handoff tap and
     * cleared by the posted show or the lifetime callback.
     */
    private var pendingServiceId: Long? = null
    /**
     * True while the sheet closes to hand off to the coordinator; it blocks further taps and keeps
     * the dismiss listener from calling cleanupOnRelease.
     */
    private var serviceHandoff: Boolean = false

    init {
        findViewById<View>(RoomResources.id.view_navigation_bar_background)
            .setBackgroundColor(ProfileSkillStyle.color(config.pageBackgroundEnd))
        findViewById<View>(RoomResources.id.layout_sheet_dialog).apply {
            ProfileSkillStyle.background(
                this,
                config.pageBackgroundStart,
                config.pageBackgroundEnd,
                config.pageBackgroundAlpha,
                20,
            )
            (background as? GradientDrawable)?.let { drawable ->
                val radius = drawable.cornerRadius
                // GradientDrawable radii come in x/y pairs for top-left, top-right, bottom-right
                // and bottom-left, so only the two top corners stay rounded.
                drawable.cornerRadii = floatArrayOf(
                    radius, radius, radius, radius,
                    0f, 0f, 0f, 0f,
                )
            }
        }

        findViewById<CommonTitleView>(RoomResources.id.skill_navigation).apply {
            setTitleMsg(config.title)
            findViewById<TextView>(RoomResources.id.tv_title).apply {
                setTextColor(ProfileSkillStyle.color(config.textColor, currentTextColor))
            }
            setLeftClickListener { dismiss() }
        }
        findViewById<FrameLayout>(RoomResources.id.skill_list_container).addView(list)
        list.bind(config) {
            openService(it.serviceId)
        }
        // The callback drops any queued service and closes both the coordinator and the sheet; the
        // returned cleanupOnRelease is invoked from the dismiss listener unless a handoff is under
        // way.
        val cleanupOnRelease = ProfileSkillPresenter.bindLifetime(activity) {
            pendingServiceId = null
            serviceHandoff = false
            coordinator?.dismiss()
            dismiss(false)
        }
        addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
            override fun startDismiss() {
                coordinator?.dismiss()
            }

            override fun dismiss() {
                coordinator?.dismiss()
                if (!serviceHandoff) cleanupOnRelease()
            }
        })
    }

    override fun getLayoutResId(): Int? = RoomResources.layout.wf_sheet_profile_skills

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec? {
        // Returns null where edge-to-edge is unsupported; views are passed as lambdas, so they are
        // looked up only when the helper calls them.
        return if (EdgeToEdgeHelper.isSupported()) {
            EdgeToEdgeHelper.bottomSheetSpec(
                { findViewById<View>(RoomResources.id.view_navigation_bar_background) },
                listOf({ findViewById<View>(RoomResources.id.layout_sheet_dialog) }),
            )
        } else null
    }

    private fun openService(serviceId: Long) {
        if (mActivity is ChatDetailActivity ||
            mActivity is BaseLiveRoomActivity
        ) {
            // Taps are ignored while the sheet is not added, closing or animating, while a handoff
            // is already pending, with no coordinator, or when the host is not purchasable.
            if (!isAdded || isDismiss || animationPerforming || serviceHandoff ||
                coordinator == null || !host.isPurchasable
            ) return
            pendingServiceId = serviceId
            serviceHandoff = true
            dismiss()
        } else {
            coordinator?.show(host, serviceId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val serviceId = pendingServiceId ?: return
        // Posting runs the show after detaching has finished; the id check skips it if the
        // lifetime callback cleared pendingServiceId in between.
        mActivity.window.decorView.post {
            if (pendingServiceId == serviceId) {
                pendingServiceId = null
                coordinator?.show(host, serviceId)
            }
        }
    }
}
