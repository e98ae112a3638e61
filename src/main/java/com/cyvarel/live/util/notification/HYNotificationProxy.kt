/*
 * Forwards show and cancel calls to the implementation set through setNotificationImp. The
 * implementation is reached through one lazily created shared instance. Until an implementation is
 * set, both calls do nothing.
 */
package com.cyvarel.live.util.notification

import android.content.Context
import kotlin.LazyThreadSafetyMode

class HYNotificationProxy : IHYNotificationProxy {

  private var mImp: IHYNotificationProxy? = null

  companion object {

    val instance: HYNotificationProxy by lazy(LazyThreadSafetyMode.NONE) { HYNotificationProxy() }

  }

  fun setNotificationImp(imp: IHYNotificationProxy) {
    this.mImp = imp
  }

  override fun show(context: Context, notification: IHYNotification) {
    mImp?.show(context, notification)
  }

  override fun cancel(context: Context, notification_id: Int) {
    mImp?.cancel(context, notification_id)
  }

}
