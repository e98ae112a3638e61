/*
 * Handles a favorability change notice in two independent parts: the box notice and the bubble
 * notice. A type 3 box notice opens a confirm dialog about clearing favorability. The activity's
 * isClearFavorDialogShow flag keeps it to one at a time, and when it is dismissed the choice goes
 * to clearFavorAbilityLevel. Any other box type goes to tryShowFavorAbilitySheet. A bubble notice
 * of type 1 to 4 builds a tip text, which is shown over the task view 500 ms later.
 */
package com.cyvarel.live.im.biz.detail

import android.view.View
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.favorability.FavorAbilityTypeChangeJson
import com.cyvarel.live.roomsdk.chat.R_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class FavorAbilityLevelStateHandler(private val activity: ChatDetailActivity) :
    Function1<FavorAbilityTypeChangeJson?, Unit> {
    override fun invoke(json: FavorAbilityTypeChangeJson?) {
        val type = json?.box_notify?.notify_type
        if (json != null && type != null) {
            when (type) {
                // At least two members are required because the message names members[1]. The flag
                // blocks a second dialog while one is open.
                3 -> {
                    /**
                     * 清除弹窗展示, 本质就是一个确认弹窗
                     */

                    if (json.box_notify?.members != null
                        && (json.box_notify?.members?.size ?: 0) > 1
                        && !activity.isClearFavorDialogShow
                    ) {
                        // This is read by the dismiss listener. It stays 3 unless confirm sets 1
                        // or cancel sets 2.
                        val checkType = Ref.IntRef().apply { element = 3 }

                        NormalAlertDialog.Builder(activity)
                            .setTitle(activity.getString(R_2.string.xlvs_favorability_clearing_application))
                            .setMessage(
                                activity.getString(
                                    R_2.string.xlvs_clear_the_favor_hint,
                                    json.box_notify?.members?.get(1)?.name
                                )
                            )
                            .setIsShowCloseView(true)
                            .setTopBgResId(R_2.drawable.xlvs_bg_favorability_up)
                            .setConfirm(R_2.string.agree) {
                                checkType.element = 1
                            }
                            .setCancel(R_2.string.cancel) {
                                checkType.element = 2
                            }
                            .setDismissListener {
                                // The flag is cleared before the result is sent, so a later type 3
                                // notice can open a new dialog.
                                activity.isClearFavorDialogShow = false

                                // If the lifecycle scope is null, the block is not launched and no
                                // result is sent.
                                getLifecycleCoroutineScope()?.launch {
                                    activity.clearFavorAbilityLevel(checkType)
                                }
                            }
                            .build()?.show()

                        // This is set right after show(), so repeat notices are ignored until
                        // dismiss clears it.
                        activity.isClearFavorDialogShow = true
                    }
                }

                else -> {
                    activity.tryShowFavorAbilitySheet(json)
                }
            }
        }

        val content = json?.bubble_notify?.let {
            when (it.notify_type) {
                // 等级提升
                1 ->
                    activity.getString(
                        R_2.string.xlvs_bubble_tips_level_up,
                        it.level.toString()
                    )

                // 等级降级
                2 ->
                    activity.getString(
                        R_2.string.xlvs_bubble_tips_level_down,
                        it.level?.toString() ?: 0.toString()
                    )

                // 冻结
                3 -> {
                    // Dividing by 86400 turns seconds into whole days, so 172800 gives 2. Null, or
                    // anything under one day, is shown as 1.
                    val freezeDay = (it.interaction_interval ?: 0L) / 86400
                    toLocalString(
                        R_2.string.xlvs_bubble_tips_freeze,
                        if (freezeDay < 1) 1L else freezeDay
                    )
                }

                // 解冻
                4 -> {
                    // The unfreeze animation plays at once, before the delayed tip.
                    activity.binding.taskView.showUnfreezeAmin()
                    activity.getString(R_2.string.xlvs_bubble_tips_unfreeze)
                }

                else -> null
            }
        }

        if (content != null) {
            // The checks run when the delay ends, not now. If the task view is hidden by then, or
            // already has a bubble, the tip is dropped.
            activity.binding.taskView.postDelayed({
                if (activity.binding.taskView.visibility == View.VISIBLE &&
                    activity.binding.bubbleView.isBubbleShowingOrExist(activity.binding.taskView)
                        .not()
                ) {
                    activity.binding.bubbleView.dismissBubble(activity.binding.taskView)

                    // The tip stays for 5000 ms.
                    activity.binding.bubbleView.addBubble(
                        activity.binding.taskView,
                        content,
                        5000L,
                        1
                    )
                }
            }, 500)
        }
    }
}
