/*
 * Asks the account service whether to prompt for email binding and, only when bind_email_remind is
 * 2 or 3, queues an EmailBindDialog through MainPageDialogManager. For 3, a TransparentSheet is
 * shown first and closed when the dialog reports it is shown or after 3000 ms, whichever comes
 * first. Both are kept in fields so they can be dismissed later.
 */
package com.cyvarel.live.app.biz.acct.form.id

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.TransparentSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager
import kotlinx.coroutines.launch

object EmailBindDialogHelper {

    /**
     * Holds only the latest dialog; each qualifying call replaces it, and closeDialogByBindEmail
     * acts on this one.
     */
    private var dialog: EmailBindDialog? = null
    private var montreal: TransparentSheet? = null

    fun tryShowEmailBindDialog(activity: Activity) {
        // If no lifecycle scope is available, no request is made and nothing is shown.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gAccountApi
                .bindRemind()
                .getResult()
                .onSuccess { result ->
                    if ((result?.bind_email_remind == 2 || result?.bind_email_remind == 3)) {
                        if (result?.bind_email_remind == 3) {
                            showMontreal(activity)
                        }

                        // The second argument is true only for value 3, the same case that showed
                        // the sheet.
                        dialog = EmailBindDialog(activity, result?.bind_email_remind == 3)
                        dialog?.addShowListener(object : BaseParentSheet.OnSheetShowListener {
                            override fun onShow() {
                                closeMontreal()
                            }
                        })
                        dialog?.let {
                            MainPageDialogManager.tryShowDialog(
                                10,
                                it
                            )
                        }
                    }
                }
                .onError {
                    ToastUtil.showShort(it)
                }
        }
    }

    private fun showMontreal(activity: Activity) {
        // Dismisses any earlier sheet before the field is overwritten, so it is not left on screen
        // without a reference.
        closeMontreal()

        montreal = TransparentSheet(activity).apply {
            showInOption()
        }

        // Runs on the main thread after 3000 ms and closes whatever sheet the field holds then; if
        // the dialog already closed it, the isShowing check makes this do nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            closeMontreal()
        }, 3000)
    }

    private fun closeMontreal() {
        try {
            montreal?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeDialogByBindEmail() {
        try {
            dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
