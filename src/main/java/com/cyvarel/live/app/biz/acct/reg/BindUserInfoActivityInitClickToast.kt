/*
 * Click handler that ignores the clicked view and always shows the nearby-location alert string as
 * a short toast.
 */
package com.cyvarel.live.app.biz.acct.reg

import com.cyvarel.live.app.R
import android.view.View
import com.cyvarel.live.base.infra.util.toast.ToastUtil

private object BindUserInfoActivityInitClickToast : (View) -> Unit {

  override fun invoke(view: View) {
    ToastUtil.showShort(R.string.live_nearby_location_alert)
  }
}
