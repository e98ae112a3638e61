package com.cyvarel.live.app.biz.main.entrance

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.biz.me.guide.MeUserInfoGuideHelper
import com.cyvarel.live.app.biz.pay.RechargePackageManager
import com.cyvarel.live.app.databinding.WfBottomTabFragmentMeBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.FragmentVisibleStateHelper
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.event.LoginEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import com.cyvarel.live.util.json.containsKey
import com.cyvarel.live.util.json.obtainBoolean
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.schedulers.Schedulers

class BottomTabMeFragment : BaseFragment(), RechargePackageManager.RechargePackageChangeListener {

  companion object {

    private const val TAG = "BottomTabMeFragment"
  }

  private var isVisibleToUser = false

  var binding: WfBottomTabFragmentMeBinding? = null
  private var memberJson: MemberJson? = null
  private val fragmentVisibleStateHelper = FragmentVisibleStateHelper()

  private fun updateBindEmailStatus() {
    // Without an attached activity the bind status is not fetched, and the settings row keeps its
    // current text.
    AcctBindHelper.fetchEmailBindStatus(activity ?: return) { j, result ->
      if (!result) {
        return@fetchEmailBindStatus
      }
      // Only an explicit false hides the status; a null is_support_bind falls through to
      // bind_status.
      if (j != null && j.is_support_bind == false) {
        binding?.menuSettings?.setRightText("")
        binding?.menuSettings?.setRightTextColor(getToLocalColor(R.color.kk_9C9C9C))
        binding?.menuSettings?.setRightTextSize(10f)
        return@fetchEmailBindStatus
      }
      // A null response or an unknown bind_status falls to the else branch and clears the right
      // text.
      when (j?.bind_status) {
        0 -> {
          binding?.menuSettings?.setRightText(context?.getString(R.string.kk_email_bind_status_unbind))
          binding?.menuSettings?.setRightTextColor(getToLocalColor(R.color.kk_9C9C9C))
          binding?.menuSettings?.setRightTextSize(10f)
        }

        1 -> {
          binding?.menuSettings?.setRightText(context?.getString(R.string.kk_email_bind_status_bind))
          binding?.menuSettings?.setRightTextColor(getToLocalColor(R.color.kk_9C9C9C))
          binding?.menuSettings?.setRightTextSize(10f)
        }

        else -> {
          binding?.menuSettings?.setRightText("")
          binding?.menuSettings?.setRightTextColor(getToLocalColor(R.color.kk_9C9C9C))
          binding?.menuSettings?.setRightTextSize(10f)
        }
      }
    }
  }

  override fun onPause() {
    super.onPause()
    isVisibleToUser = false
    fragmentVisibleStateHelper.onPause()
    resetVisibleDialogSession()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun loginEvent(event: LoginEvent?) {
    memberJson = AccountManager.getInstance().account.userInfo
    setUserInfo()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refreshMemberEvent(refreshMemberEvent: RefreshMemberEvent?) {
    // Refresh only while this tab is resumed and shown, and only for the signed-in user's own
    // member id.
    if (isResumed && !isHidden) {
      if (AccountManager.getInstance()
          .isSelf(refreshMemberEvent?.mid)
      ) {
        refresh()
      }
    }
  }

  private fun setUserInfo() {
    // With no member data yet, none of the rows below are filled and they keep their last content.
    if (memberJson == null) {
      return
    }
    binding?.apply {
      wivCover.setAvatarWithFrame(memberJson)
      itemNoble.setData(memberJson, "nobel")
      itemVip.setData(memberJson, "vip")
      itemFamily.setData(memberJson, "family")
      itemWealth.setData(memberJson, "wealth")
      itemCharm.setData(memberJson, "charm")
    }
    setNameAndAge()
    setRoomData()
    setVisitorData()
    setFollowData()
    setFansData()
    setMenuWallet()
    setUserId()
    setCustomerService()
    checkBubble()
    renderMyUnion()
    renderNovaUserList()
    renderAnchorToolCenter()
    renderAnchorTask()
    renderShowVipCard()
    renderShowWeeklyCard()
    renderMeGuide()
  }

  private fun renderMeGuide() {
    // The guide is only offered while the tab is actually visible.
    if (!isVisibleToUser || isHidden) return

    // Only an explicit non-anchor skips the guide; an unknown state still shows it
    if (LiveConfig.getLiveConfig().`is_anchor`() == false) return

    // Posting waits until clUserInfo has been laid out, so the guide can position itself against
    // it.
    binding?.clUserInfo?.post {
      val ctx = activity ?: return@post
      MeUserInfoGuideHelper.tryShowGuide(ctx, binding!!.clUserInfo) {
      }
    }
  }

  private fun setNameAndAge() {
    binding?.tvUsername?.let {
      it.setNick(
        memberJson?.name,
        memberJson?.live_privilege?.profile,
        R.color.kk_common_white
      )
    }
  }

  private fun renderAnchorTask() {
    yourLaunch2(
      observable = ApiServiceUtil.getGHomePageApi().anchorTaskMyTaskEntrance(),
      onError = { error: Throwable? ->
        binding?.menuAnchorTask?.visibility = View.GONE
        HyLog.d(
          TAG,
          "request anchorTaskMyTaskEntrance exception, cuz [${error?.message}]",
          true
        )
        if (error !is NullPointerException) {
          ToastUtil.showShort(error)
        }
      },
      onNext = { data: JSONObject? ->
        val isShow = data?.obtainBoolean("is_show")
        if (isShow == true) {
          binding?.menuAnchorTask?.visibility = View.VISIBLE
          binding?.menuAnchorTask?.setLeftText(
            data.obtainString("task_name") ?: getToLocalString(R.string.kk_anchor_task)
          )
          binding?.menuAnchorTask?.setRightText(data.obtainString("task_sub_name"))

          binding?.menuAnchorTask?.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
              context,
              ConfigManager.getWebUrlConfigContentJson()?.anchor_task_full,
              "anchor_task_me_tab"
            )
          }
          binding?.menuAnchorTask?.setRightTextSize(10f)
        } else {
          binding?.menuAnchorTask?.visibility = View.GONE
        }
      }
    )
  }

  private fun renderAnchorToolCenter() {
    // Unlike the guide check, only an explicit true shows the tool center; an unknown state hides
    // it.
    binding?.menuMeAnchorToolCenter?.visibility = if (LiveConfig.getLiveConfig()
        .`is_anchor`() == true
    ) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun hiddenAutoStrikeUpEntranceAndRefreshUi() {
    binding?.menuMeAnchorToolCenter?.letGone()
  }

  @SuppressLint("CheckResult")
  private fun renderNovaUserList() {
    ApiServiceUtil.getGAccountApi().checkNovaUserList()
      .subscribeOn(Schedulers.io())
      .mainThread()
      .compose(bindUntilEvent())
      .subscribe({
        // Hide first so that a response without is_show_tab, or with it false, leaves the entry
        // hidden.
        binding?.menuMeNovaUserList?.visibility = View.GONE
        if (it != null && it.containsKey("is_show_tab") && it.getBoolean("is_show_tab")) {
          binding?.menuMeNovaUserList?.visibility = View.VISIBLE
        }
        // When is_show_break_rank is absent, menuBreakWhite keeps its current visibility.
        if (it != null && it.containsKey("is_show_break_rank")) {
          val isShow = it.getBoolean("is_show_break_rank")
          binding?.menuBreakWhite?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
      }, { throwable ->
        HyLog.d(TAG, "checkNovaUserList catch exception，cuz [${throwable.message}]")
      })
  }

  private fun renderMyUnion() {
    binding?.menuMineUnion?.let { getMyUnionHelper().fetchMyUnionInfo(it) }
  }

  private fun setRoomData() {
    binding?.tvRoom?.let {
      it.setCountFormatText(memberJson?.join_room_cnt)
    }
  }

  private fun setVisitorData() {
    binding?.tvVisitors?.setCountFormatText(
      memberJson?.visit_num
    )
    // A null count counts as 0 and hides the badge.
    val newVisit = memberJson?.new_visited_num ?: 0
    if (newVisit > 0) {
      binding?.tvVisitorsCount?.visibility = View.VISIBLE
      // The badge is capped: 42 shows "42", 150 shows "99+".
      if (newVisit > 99) {
        binding?.tvVisitorsCount?.text = "99+"
      } else {
        binding?.tvVisitorsCount?.text = "$newVisit"
      }
    } else {
      binding?.tvVisitorsCount?.visibility = View.GONE
    }
  }


  private fun checkBubble() {
    HyLog.d(TAG, "isVisibleToUser:$isVisibleToUser")
    // Posted so the check runs after layout; the visitor bubble is only checked when llVisitors
    // has a non-empty area on screen.
    binding?.llVisitors?.post {
      val rect = Rect()
      if (binding?.llVisitors?.getGlobalVisibleRect(rect) == true &&
        rect.width() > 0 &&
        rect.height() > 0
      ) {
        checkVisitorBubble()
      }
    }
  }


}
