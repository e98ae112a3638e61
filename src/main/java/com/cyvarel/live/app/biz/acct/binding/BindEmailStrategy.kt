/*
 * When the main-business dialog flow asks it to show, opens the email-binding sheet with its
 * follow-up dialog enabled, then stores today's date with a displayed flag.
 */
package com.cyvarel.live.app.biz.acct.binding

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.app.biz.dialog.BindEmailHelper
import com.cyvarel.live.base.biz.utils.MainBusinessDialogStrategy
import com.xl.basic.coreutils.date.DateUtil
import kotlinx.coroutines.launch

class BindEmailStrategy(var activity: FragmentActivity) : MainBusinessDialogStrategy {

    override fun onShow() {
        BindEmailHelper.bindEmailSheetHelper.showDialog(activity)
        // The save runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            val dateString = DateUtil.formatDate("yyyy-MM-dd", System.currentTimeMillis())
            saveEmailBindDialogDataStore(
                activity, EmailBindDialogDataStoreBean(
                    dateString!!, true
                )
            )
        }
    }
}
