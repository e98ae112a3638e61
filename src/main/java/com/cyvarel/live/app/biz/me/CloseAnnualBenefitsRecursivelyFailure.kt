/*
 * Failure handler that toasts the error and then reports completion with false through onComplete.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.infra.util.toast.ToastUtil

class CloseAnnualBenefitsRecursivelyFailure(
    private val onComplete: (Boolean) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtil.showShort(it)
        onComplete(false)
    }
}
