/*
 * Adapts an RxJava 1 Subscriber to Kotlin lambdas and ties a Loading indicator to the stream's
 * life: onStart shows it, and onError or onCompleted hides it through dismissDialog. Showing and
 * dismissing use the same condition, showDialog set and the context an Activity, so they stay
 * paired. The cancelable flag, which can be changed later through setCancelable, decides whether
 * errors are also toasted.
 */
package com.cyvarel.live.base.infra.netbiz.callback

import android.app.Activity
import android.content.Context

import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.log.HyLog

import rx.Subscriber

class ProgressSubscriber3<T>(
    context: Context?,
    showDialog: Boolean,
    cancelable: Boolean,
    val onNext: (T) -> Unit,
    var onError: ((Throwable) -> Unit)? = null,
    var onCompleted: (() -> Unit)? = null
) : Subscriber<T>() {
    private var context: Context? = null
    private var showDialog = true
    private var cancelable = true

    init {
        init(context, showDialog, cancelable)
    }

    private fun init(context: Context?, showDialog: Boolean, cancelable: Boolean) {
        this.context = context
        this.showDialog = showDialog
        this.cancelable = cancelable
    }

    override fun onNext(t: T) {
        onNext.invoke(t)
    }

    override fun onStart() {
        if (showDialog && context != null && context is Activity) {
            Loading.showLoading(context as Activity)
        }
        super.onStart()
    }

    /**
     * Dismisses first, then runs the caller's handler, then toasts; if any of these throws, the
     * failure is logged with both messages instead of escaping the subscriber.
     */
    override fun onError(e: Throwable) {
        try {
            dismissDialog()
            onError?.invoke(e)
            if (cancelable) {
                ToastUtil.showShort(e)
            }
        } catch (handlerException: Exception) {
            HyLog.e(
                "ProgressSubscriber3",
                "Exception while handling error. Original error: ${e.message}, Handler error: ${handlerException.message}",
                handlerException
            )
        }
    }

    /**
     * The caller's completion lambda runs before the indicator is dismissed.
     */
    override fun onCompleted() {
        onCompleted?.invoke()
        dismissDialog()
    }

    fun dismissDialog() {
        if (showDialog && context != null && context is Activity) {
            Loading.dismiss(context as Activity)
        }
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }
}
