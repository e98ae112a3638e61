/*
 * Header for the visitors list that shows today's visitor count, today's new visitors and the
 * total, each set directly on the bound views by its own setter. Two private helpers keep a
 * per-user record of today's count in the common preferences as "<millis>_<count>". That record is
 * read back only when a user is logged in and it was written on the current day.
 */
package com.cyvarel.live.app.biz.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.databinding.XlvsHyMyVisitorsHeaderBinding
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.time.TBTimeUtils
import com.cyvarel.live.util.log.HyLog

class VisitorsListHeaderView @JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  private val binding: XlvsHyMyVisitorsHeaderBinding =
    XlvsHyMyVisitorsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

  init {initView()}

  private fun initView() {

  }

  fun setTodayVisitorsCount(count: Long) {
    binding.tvTodayCount.text = "$count"
  }

  fun setTodayNewVisitorsCount(count: Long) {
    // Zero or a negative count hides the new-visitors line; count 3 is formatted into
    // hy_me_visitor_today_new and shown.
    if (count > 0) {
      binding.tvTodayNewCount.visibility = View.VISIBLE
      binding.tvTodayNewCount.text = context.getString(R.string.hy_me_visitor_today_new, count)
    } else {
      binding.tvTodayNewCount.visibility = View.GONE
    }
  }

  fun setTotalVisitorsCount(count: Long) {
    binding.tvTotalCount.text = "$count"
  }

  private fun setLastTodayVisitorsCount(count: Long) {
    val isLogin = AccountManager.instance?.isLogin(context) ?: false
    if (!isLogin) return
    val timeStr = "${System.currentTimeMillis()}_$count"
    // The key ends with the current user id, so each account keeps its own record.
    val visitorsCountKey = "key_my_today_visitors_count${AccountManager.instance?.currentUserId}"
    AppInstances.getCommonPreference().edit().putString(visitorsCountKey, timeStr).apply()
  }

  private fun getLastTodayVisitorsCount(): Long {
    val isLogin = AccountManager.instance?.isLogin(context) ?: false
    if (!isLogin) return 0L
    val visitorsCountKey = "key_my_today_visitors_count${AccountManager.instance?.currentUserId}"
    val visitorsCount = AppInstances.getCommonPreference().getString(visitorsCountKey, null)
    if (visitorsCount.isNullOrEmpty()) return 0L
    val list = visitorsCount.split("_")
    // A missing, empty or malformed record, or a logged-out user, yields 0 instead of a stale
    // count.
    if (list.size != 2) return 0L
    val lastTime = list[0]
    HyLog.d("visitorCount","lastTime:${lastTime} lastCount:${list[1]}")
    if (TBTimeUtils.isSameDay(lastTime.toLong(), System.currentTimeMillis())) {
      // 是一天
      return list[1].toLong()
    }
    return 0L
  }
}
