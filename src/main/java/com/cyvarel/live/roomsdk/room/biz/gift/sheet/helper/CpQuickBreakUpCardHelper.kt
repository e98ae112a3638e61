/*
 * Handles taps on the gift panel's CP break-up card and clock-in card. Each handler counts the
 * current user's relation_list and picks one of three paths: a toast when the list is empty, a
 * confirm dialog for a single relation, or a RelationOpDialogFragment list when there are several.
 * Break-up requests run breakRelation on an IO thread and handle the result on the main thread.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.biz.cp.RelationApi
import com.cyvarel.live.roomsdk.chat.ui.chat.cp.CpH5Helper
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.cp.RelationOpDialogFragment
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.CpBreakUpCardUserSuccessEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import rx.schedulers.Schedulers

object CpQuickBreakUpCardHelper {

    /**
     * One RelationApi instance is shared by every call and is created on first use.
     */
    private val relationApi by lazyFast { RelationApi() }

    internal fun breakUp(context: Context, targetMid: Long) {
        relationApi.breakRelation(AccountManager.getInstance().currentUserId, targetMid, true)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    // Statuses 1 and 2 both toast the "from_title" field parsed from the content
                    // JSON, and an empty title shows nothing.
                    if (it.status == 1 || it.status == 2) {
                        val jsonObject = JSONObject(it.content)
                        val content = jsonObject.optString("from_title")
                        if (content.isNotEmpty()) {
                            ToastUtil.showShort(content)
                        }
                    }

                    // Only status 1 counts as success, so status 2 gets the toast but no event,
                    // chat message or account refresh.
                    if (it.status == 1) {// 解绑成功，发送事件
                        EventBus.getDefault().post(CpBreakUpCardUserSuccessEvent())
                        // A null content is sent as an empty string, together with the code 1008
                        // as passed.
                        val content = it.content ?: ""
                        ChatHelper.sendChat(context, targetMid, content, 1008)
                        // 刷新账号信息
                        AccountManager.getInstance().refreshAccountInfo()
                    }

                }, {
                    // Errors from the request are shown to the user as a toast.
                    ToastUtil.showShort(it)
                })
    }

    private fun showRelationBreakUpSelectDialog() {
        val activity = ActivityInstanceUtils.getCurrentActivity()
        // Nothing happens when there is no current activity or it is not an AppCompatActivity,
        // because the fragment needs its supportFragmentManager.
        if (activity is AppCompatActivity) {
            RelationOpDialogFragment(1) {
                // A chosen relation without a member id is ignored silently.
                val targetMid = it.member?.id ?: return@RelationOpDialogFragment
                breakUp(context = activity, targetMid = targetMid)
            }.show(activity.supportFragmentManager, "break_up")
        }
    }

    fun onBreakUpCardClick(context: Context) {
        // The count stays 0 when relation_list is null or empty.
        var count = 0
        val relationJsonList = AccountManager.getInstance().userInfo.relation_list
        if (relationJsonList?.isNotEmpty() == true) {
            count = relationJsonList.size
        }
        if (count <= 0) {// 没有 Cp 关系
            ToastUtil.showShort(R.string.xlvs_hy_use_cp_break_up_err_no_cp)
        }else if (count <= 1) {// 单人 Cp 关系
            NormalAlertDialog.Builder(context)
                    .setMessageText(context.getString(R.string.xlvs_hy_cp_break_up_card_use_hint))
                    .setCancel(R.string.xlvs_hy_use_cancel, null)
                    .setCancelable(false)
                    .setConfirm(R.string.xlvs_hy_use_confirm) {
                        // The first relation is read again when confirm is pressed rather than
                        // captured earlier, and the method returns silently if it or its member id
                        // is missing.
                        val targetMid = AccountManager.getInstance().userInfo.relation_list?.getOrNull(0)?.member?.id ?: return@setConfirm
                        breakUp(context = context, targetMid = targetMid)
                    }
                    .build()
                    ?.show()
        }else {// 显示有多个 Cp 关系的列表弹窗，选择的时候使用解绑接口。
            showRelationBreakUpSelectDialog()
        }
    }

    fun onClockInCardClick() {
        var count = 0
        // Unlike onBreakUpCardClick, this read guards against a null userInfo.
        val relationJsonList = AccountManager.getInstance().userInfo?.relation_list
        if (relationJsonList?.isNotEmpty() == true) {
            count = relationJsonList.size
        }
        if (count <= 0) {// 没有 Cp 关系
            ToastUtil.showShort(R.string.xlvs_hy_use_cp_break_up_err_no_cp)
            return
        }

        // No dialog is shown when there is no current activity.
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        if (count <= 1) {// 单人 Cp 关系，确认后打开打卡页面
            NormalAlertDialog.Builder(activity)
                    .setMessageText(activity.getString(R.string.xlvs_hy_relation_clock_in_card_use_hint))
                    .setCancel(R.string.xlvs_hy_use_cancel, null)
                    .setCancelable(false)
                    .setConfirm(R.string.xlvs_hy_use_confirm) {
                        // The page receives the first relation's relationship_id as a string, or
                        // null when it is missing.
                        CpH5Helper.jumpToRelationClockInPage(activity, AccountManager.getInstance().userInfo.relation_list?.getOrNull(0)?.relationship_id?.toString())
                    }
                    .build()
                    ?.show()
        }else if (activity is AppCompatActivity) {// 显示有多个 Cp 关系的列表弹窗
            // No selection callback is passed here, unlike the break-up list.
            RelationOpDialogFragment(2).show(activity.supportFragmentManager, "clock_in")
        }
    }
}
