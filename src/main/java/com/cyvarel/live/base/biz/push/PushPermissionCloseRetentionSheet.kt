/*
 * Shows a centered sheet that tries to keep push notifications on, and reports each show and click
 * as a "msg_guid" analytics event with source "7". A caller must call fillData to supply the
 * callback that opens push settings; this also logs the "show" event. The close icon and the
 * keep-open button both log button "open" and only dismiss. The close-push text logs button
 * "close", runs the stored callback, then dismisses.
 */
package com.cyvarel.live.base.biz.push

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetPushRetentionPermissionBinding

class PushPermissionCloseRetentionSheet(activity: Activity) :
    BaseCenterViewBindingSheet<XlvsHySheetPushRetentionPermissionBinding>(activity) {
    /**
     * Defaults to a no-op, so tapping close-push before fillData only logs and dismisses.
     */
    private var mJumpToPushSetting: (() -> Unit)? = {}
    /**
     * Binds against the rtContent view inside the root view on first access, and reads the same
     * binding on every later access.
     */
    private val bindingDelegate = lazy {
        XlvsHySheetPushRetentionPermissionBinding.bind(getRootView().findViewById(R_2.id.rtContent))
    }

    override val binding: XlvsHySheetPushRetentionPermissionBinding
        get() = bindingDelegate.value

    /**
     * Reading binding here forces the lazy bind while the constructor runs, so the root view must
     * already contain rtContent.
     */
    init {
        binding.ivClose.setOnSingleClickListener {
            reportKeepOpenEvent()
            dismiss()
        }
        binding.ftvKeepOpen.setOnSingleClickListener {
            reportKeepOpenEvent()
            dismiss()
        }
        // The analytics event is sent before the settings callback runs, and dismiss comes last.
        binding.tvClosePush.setOnClickListener {
            reportCloseEvent()
            mJumpToPushSetting?.invoke()
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_push_retention_permission
    }

    /**
     * Call this once after construction: it stores the callback and logs the "show" event.
     */
    fun fillData(jumpToPushSetting: () -> Unit) {
        mJumpToPushSetting = jumpToPushSetting

        reportEvent(
            context, "show", "msg_guid",
            mutableMapOf<String, Any?>().apply {
                put("mid", AccountManager.getInstance().currentUserId)
                // Source "7" matches PushPermissionSheet.PUSH_CLOSE_MESSAGE.
                put("source", "7")
            }
        )
    }


    private fun reportCloseEvent() {
        reportEvent(
            context, "click", "msg_guid",
            mutableMapOf<String, Any?>().apply {
                put("mid", AccountManager.getInstance().currentUserId)
                put("source", "7")
                put("button", "close")
            }
        )
    }

    private fun reportKeepOpenEvent() {
        reportEvent(
            context, "click", "msg_guid",
            mutableMapOf<String, Any?>().apply {
                put("mid", AccountManager.getInstance().currentUserId)
                put("source", "7")
                put("button", "open")
            }
        )
    }
}
