/*
 * Gives any View a refresh_layout getter. On each read it calls KaceViewUtils.findViewById with
 * the chat module's R_2 id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_chat_notify_fragment.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.chat.R_2

val View.refresh_layout: BaseSmartRefreshLoadLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.refresh_layout, BaseSmartRefreshLoadLayout::class.java)
