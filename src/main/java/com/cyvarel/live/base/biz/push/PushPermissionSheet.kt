/*
 * Shows a centered sheet asking the user to enable push notifications. Its layout and analytics
 * source depend on the type code from PushPermissionEvent. fillData must run first: it stores the
 * settings callback, fills the text, and picks which avatar row to show from the type. It also
 * logs a "show" event. Each click then logs a "click" event carrying that same source and
 * dismisses the sheet. Only the open button runs the callback.
 */
package com.cyvarel.live.base.biz.push

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetPushPermissionBinding

class PushPermissionSheet(activity: Activity) :
    BaseCenterViewBindingSheet<XlvsHySheetPushPermissionBinding>(activity) {
    /**
     * Defaults to a no-op, so tapping open before fillData only logs and dismisses.
     */
    private var mJumpToPushSetting: (() -> Unit)? = {}
    private val bindingDelegate = lazy {
        XlvsHySheetPushPermissionBinding.bind(getRootView().findViewById(R_2.id.rtContent))
    }

    /**
     * Starts as "0" and is replaced by data.type in fillData, so a click before fillData reports
     * source "0".
     */
    private var source: String = "0"

    override val binding: XlvsHySheetPushPermissionBinding
        get() = bindingDelegate.value

    init {
        // The event is logged before dismissing; the stored callback is not run.
        binding.ivClose.setOnClickListener {
            reportEvent(
                context, "click", "msg_guid",
                mutableMapOf<String, Any?>().apply {
                    put("mid", AccountManager.getInstance().currentUserId)
                    put("source", source)
                    put("button", "close")
                }
            )
            dismiss()
        }
        // Unlike the close path, the callback runs before the event is logged.
        binding.ftvOpenPush.setOnClickListener {
                mJumpToPushSetting?.invoke()
                reportEvent(
                    context, "click", "msg_guid",
                    mutableMapOf<String, Any?>().apply {
                        put("mid", AccountManager.getInstance().currentUserId)
                        put("source", source)
                        put("button", "open")
                    }
                )
                dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_push_permission
    }



    /**
     * Each type code gets its own layout. "1" shows the room avatar and "2" the user avatar, each
     * loading image_url and showing name. "7" hides the avatar row and tips and sets the title to
     * 14. Any other code, such as "5", only hides the avatar row, and the source is still reported
     * as "5".
     */
    fun fillData(data: PushPermissionEvent, jumpToPushSetting: () -> Unit) {
        mJumpToPushSetting = jumpToPushSetting
        binding.tvTitle.text = data.title
        binding.tvTips.text = data.content
        source = data.type
        if (data.type == PUSH_SUBSCRIBE_ROOM) {
            binding.FllLayoutRoomUser.visibility = View.VISIBLE
            binding.ivRoomAvatar.visibility = View.VISIBLE
            binding.ivUserAvatar.visibility = View.GONE
            WfGlide.load(binding.ivRoomAvatar, url = data.image_url)
            binding.tvName.text = data.name
        } else if (data.type == PUSH_SUBSCRIBE_USER) {
            binding.FllLayoutRoomUser.visibility = View.VISIBLE
            binding.ivRoomAvatar.visibility = View.GONE
            binding.ivUserAvatar.visibility = View.VISIBLE
            WfGlide.load(binding.ivUserAvatar, url = data.image_url)
            binding.tvName.text = data.name
        } else if (data.type == PUSH_CLOSE_MESSAGE) {
            binding.FllLayoutRoomUser.visibility = View.GONE
            binding.tvTips.visibility = View.GONE
            // The title shrinks to 14 because this case shows only the title.
            binding.tvTitle.textSize = 14F;
        } else {
            binding.FllLayoutRoomUser.visibility = View.GONE
        }

        reportEvent(
            context, "show", "msg_guid",
            mutableMapOf<String, Any?>().apply {
                put("mid", AccountManager.getInstance().currentUserId)
                put("source", data.type)
            }
        )
    }

    /**
     * Only codes "1", "2" and "7" get their own branch in fillData. The remaining constants all
     * take the else branch.
     */
    companion object {
        const val PUSH_SUBSCRIBE_ROOM = "1"
        const val PUSH_SUBSCRIBE_USER = "2"
        const val PUSH_CONTINUOUS_CHAT = "3"
        const val PUSH_TAB_MESSAGE = "4"
        const val PUSH_DYNAMIC = "5"
        const val PUSH_ENTER_SETTING = "6"
        const val PUSH_CLOSE_MESSAGE = "7"
    }
}
