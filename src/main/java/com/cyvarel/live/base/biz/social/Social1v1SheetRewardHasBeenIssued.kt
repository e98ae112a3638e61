/*
 * Shows a non-cancelable centered sheet for a chat card reward, with its title, description, icon
 * and, if given, a downloaded background image. Display starts from the companion: tryShow runs a
 * permission request in the current activity's lifecycle scope. Only when the response's
 * "has_card_bounce_permission" flag is true does it call fetchPickChatCard. That call requests a
 * chat card and, if card info is returned, builds and shows the sheet in the passed activity. The
 * background download is started in init and keyed by its URL, and the same URL is released when
 * the sheet leaves the window.
 */
package com.cyvarel.live.base.biz.social

import android.app.Activity
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.WfSheetSocial1v1RewardHasBeenIssuedBinding
import com.cyvarel.live.roomsdk.bean.chat.social1v1.ChatCardInfo
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

/**
 * 领取奖励系统发放 Sheet
 */
class Social1v1SheetRewardHasBeenIssued(
        activity: Activity,
        val data: ChatCardInfo
) : BaseCenterViewBindingSheet<WfSheetSocial1v1RewardHasBeenIssuedBinding>(activity) {

    /**
     * Created lazily on first access, which happens in init below; it binds the view found by
     * rtContent inside rootView.
     */
    override val binding: WfSheetSocial1v1RewardHasBeenIssuedBinding by lazy {
        WfSheetSocial1v1RewardHasBeenIssuedBinding.bind(rootView.findViewById(R_2.id.rtContent))
    }

    override fun getLayoutResId(): Int? = R_2.layout.wf_sheet_social_1v1_reward_has_been_issued

    init {
        // The tvIKnow button set up next is the close action this sheet wires itself.
        setCancelable(false)
        binding.tvIKnow.setOnClickListener {
            dismiss()
        }
        binding.tvTitle.text = data.title
        binding.tvRewardDesc.text = data.content
        WfGlide.load(binding.ivRewardIcon, url = data.icon)
        // When back_ground_icon is null no download starts and the layout keeps its own
        // background.
        data.back_ground_icon?.let { url ->
            WeDownloadUtil.tryDownloadNew(activity, url, callback = object : WeDownloadUtil.OnCompleteCallback {

                // The downloaded file path is decoded into a bitmap, which is wrapped with the
                // sheet's resources and set as the background of layoutSheetDialog.
                override fun onComplete(file: String) {
                    file?.let {
                        val bitmap = BitmapFactory.decodeFile(it)
                        val resource: Resources = resources
                        val backgroundDrawable = BitmapDrawable(resource, bitmap)
                        binding.layoutSheetDialog.background = backgroundDrawable
                    }
                }

                // A failed download is only logged, and the sheet stays open with its default
                // background.
                override fun onError(reason: String?) {
                    HyLog.d(TAG, "download back_ground_icon failure, reason:$reason");
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passes the same URL used for the download in init, which is null when no background was
        // requested.
        WeDownloadUtil.releaseSjgyCallback(data.back_ground_icon)
    }

    companion object {
        const val TAG = "Social1v1SheetRewardHasBeenIssued"

        fun tryShow(context: Activity) {
            ActivityInstanceUtils.getCurrentActivity()?.getLifecycleCoroutineScope()
                ?.launch {
                    // The scope comes from the current activity, not from context; with no current
                    // activity the request is never made.
                    ApiServiceUtil.gChatRoomChatApi.checkAutoStrikeUpPermissionNotCs()
                        ?.getResult()
                        ?.onSuccess { jsonObject ->
                            HyLog.i(TAG, "tryShow checkUserPermission success, [$jsonObject]")
                            // A missing or false flag ends the flow silently, without an error
                            // log.
                            jsonObject?.takeIf {
                                it.obtainBoolean("has_card_bounce_permission")
                            }?.let {
                                fetchPickChatCard(context)
                            }
                        }?.onError {
                            HyLog.e(TAG, "tryShow checkUserPermission error, [${it.message}]")
                        }
                }
        }

        private fun fetchPickChatCard(context: Activity) {
            context.getLifecycleCoroutineScope()
                ?.launch {
                    ApiServiceUtil.gChatRoomChatApi.pickChatCard()
                        ?.getResult()
                        ?.onSuccess { json ->
                            HyLog.i(TAG, "pickChatCard success, [$json]")
                            // A null chat_card_info shows nothing; otherwise a new sheet is built
                            // from the card and shown in context.
                            json?.chat_card_info?.let {
                                Social1v1SheetRewardHasBeenIssued(context, it).showOption()
                            }
                        }?.onError {
                            HyLog.e(TAG, "pickChatCard error, [${it.message}]")
                        }
                }
        }
    }
}
