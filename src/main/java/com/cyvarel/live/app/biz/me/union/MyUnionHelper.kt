/*
 * Fetches the user's guild check result and uses it to set up a menu row: its visibility, title,
 * right-hand text or message badge, and what a tap does. The request runs in a lifecycle coroutine
 * scope. On success checkEntranceVisible styles the row and then binds the tap handler through
 * clickMenu. On failure the error is logged and toasted, and the row is left as it was.
 */
package com.cyvarel.live.app.biz.me.union

import com.cyvarel.live.app.R
import android.view.View
import android.widget.TextView
import com.cyvarel.live.app.infra.widget.MenuItemView
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.union.UserUnionDetails
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

class MyUnionHelper {
    companion object {
        const val TAG = "MyUnionHelper"
        /**
         * Review states compared against the status field of the guild details.
         */
        const val STATUS_NEED_SIGN = 0
        const val STATUS_REVIEW_ING = 1
        const val STATUS_REVIEW_PASS = 2

        /**
         * Role values compared against the role field when signing is still needed.
         */
        const val ROLE_OWNER = 1
        const val ROLE_MEMBER = 2
    }

    fun fetchMyUnionInfo(menu: MenuItemView) {
        // If no lifecycle scope is available, no request is made and the row keeps its current
        // state.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gLiveApi.guildCheck().getResult()
                .onSuccess {
                    checkEntranceVisible(it, menu)
                }.onError {
                    HyLog.e(TAG, "err:${it.message}")
                    ToastUtil.showShort(it)
                }
        }
    }

    private fun clickMenu(menu: MenuItemView, unionInfo: UserUnionDetails?) {
        menu.setOnClickListener {
            // An entry flag of true wins over status and role and always opens the redirect URL.
            if (unionInfo?.show_entry == true) {
                SchemeUtils.openActivityByUrl(menu.context, unionInfo.redirect_url)
                return@setOnClickListener
            }

            // A null result or a status outside the three constants makes the tap do nothing.
            when(unionInfo?.status) {
                STATUS_NEED_SIGN -> {
                    // Roles other than owner and member also do nothing.
                    when(unionInfo.role) {
                        ROLE_OWNER -> {
                            SchemeUtils.openActivityByUrl(menu.context, unionInfo.redirect_url)
                        }

                        ROLE_MEMBER -> {
                            ToastUtil.showShort(R.string.hy_guild_join_partner_failed)
                        }
                    }
                }

                STATUS_REVIEW_ING -> {
                    SchemeUtils.openActivityByUrl(menu.context, unionInfo.redirect_url)
                }

                STATUS_REVIEW_PASS -> {
                    SchemeUtils.openActivityByUrl(menu.context, unionInfo.redirect_url)
                }
            }

        }
    }

    private fun checkEntranceVisible(unionInfo: UserUnionDetails?, menu: MenuItemView) {
        if (unionInfo?.show_entry == true) {
            menu.visibility = View.VISIBLE
            menu.setLeftText(R.string.hy_guild_review_title_owner)
            // A missing count is treated as 0, and the badge is hidden unless the count is
            // positive.
            val msgCount = unionInfo.msg_count ?: 0
            val msgNumTv = menu.findViewById<TextView>(R.id.tv_number)
            if (msgCount > 0) {
                msgNumTv.visibility = View.VISIBLE
                msgNumTv.text = msgCount.toString()
            } else {
                msgNumTv.visibility = View.GONE
            }

        } else {
            menu.setLeftText(getToLocalString(R.string.hy_guild_entrance_title))
            // Null details or a guild id of 0 or less hide the row.
            if ((unionInfo?.guild_id ?: 0) <= 0) {
                menu.visibility = View.GONE
            } else {
                menu.visibility = View.VISIBLE
            }

            // Null details or statuses outside the three constants leave whatever right text was
            // set before.
            when(unionInfo?.status) {
                STATUS_NEED_SIGN -> {
                    menu.setRightText(menu.context.getString(R.string.hy_guild_entrance_text))
                    menu.setRightTextSize(10f)
                }

                STATUS_REVIEW_ING -> {
                    menu.setRightText(menu.context.getString(R.string.hy_guild_reviewing))
                    menu.setRightTextSize(10f)
                }

                STATUS_REVIEW_PASS -> {
                    menu.setRightText("")
                }
            }
        }

        // The tap handler is bound even when the row is hidden, and each fetch replaces the
        // previous listener.
        clickMenu(menu, unionInfo)
    }
}
