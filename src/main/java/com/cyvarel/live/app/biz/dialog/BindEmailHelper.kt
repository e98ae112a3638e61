/*
 * Decides on each call whether to show the email-binding sheet, using a fetched login config, and
 * closes the bind dialog once the current user's email turns out to be bound. On the first call,
 * the sheet is queued through MainBusinessDialogHelper. Later calls return early if the sheet is
 * already showing; otherwise they show it directly. The lazy sheet and the pageFirstShown flag are
 * shared by every caller of this object.
 */
package com.cyvarel.live.app.biz.dialog

import androidx.fragment.app.FragmentActivity
import com.cyvarel.live.app.biz.acct.binding.BindEmailSheetHelper
import com.cyvarel.live.app.biz.acct.form.id.EmailBindDialogHelper
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.base.biz.utils.MainBusinessDialogHelper

object BindEmailHelper {

    val bindEmailSheetHelper by lazy(LazyThreadSafetyMode.NONE) {
        BindEmailSheetHelper()
    }

    /**
     * Cleared synchronously after the first call, before any config arrives, so every later call
     * takes the resume branch.
     */
    private var pageFirstShown = true

    fun tryShowBindEmailDialog(activity: FragmentActivity) {
        if (pageFirstShown) {
            AcctBindHelper.fetchLoginConfig(activity) {
                // Only status 2 leads to a sheet; status 1, any other value and a null config show
                // nothing.
                if (it?.pop_tips_status == 1) {
                } else if (it?.pop_tips_status == 2) {
                    // 需要弹窗
                    MainBusinessDialogHelper.addBindEmail(true, null, true) {
                        bindEmailSheetHelper.showDialog(activity, true)
                    }
                }
            }
        } else {
            // 非首次进入
            if (bindEmailSheetHelper.isShowing) {
                // 已经展示绑邮箱弹窗
                return
            }
            AcctBindHelper.fetchLoginConfig(activity) {
                if (it?.pop_tips_status == 2) {
                    // 需要弹窗
                    MainBusinessDialogHelper.addBindEmailByResume()
                    bindEmailSheetHelper.showDialog(activity, true)
                }
            }
        }
        pageFirstShown = false

        // Runs on every call, whichever branch was taken; a successful fetch with bind_status of 1
        // or more closes the bind dialog, and a null status counts as 0.
        AcctBindHelper.fetchEmailBindStatus(
            activity,
            AccountManager.getInstance().currentUserId
        ) { emailBind, isSuccess ->
            if (isSuccess && (emailBind?.bind_status ?: 0) >= 1) {
                EmailBindDialogHelper.closeDialogByBindEmail()
            }
        }
    }
}
