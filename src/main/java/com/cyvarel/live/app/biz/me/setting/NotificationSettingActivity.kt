/*
 * Shows and edits the user's notification settings, combining the system notification permission,
 * server-side push sub-switches, two locally stored toggles and a private chat option. Each resume
 * re-reads the permission and asks PushSettingSyncHelper for the server settings, storing them in
 * mJson and setting the four push sub-switches. Each tap on a sub-switch sends a full settings
 * object built by copyPushSettingJson from mJson, then updates mJson on success or puts both mJson
 * and the switch back on failure. The master switch never changes on its own: it shows a retention
 * sheet or opens the system settings, and the next resume shows the real state.
 */
package com.cyvarel.live.app.biz.me.setting

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.push.PushPermissionCloseRetentionSheet
import com.cyvarel.live.base.biz.push.PushSettingSyncHelper
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.setting.NewPushSettingJson
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.PushSettingSp
import com.cyvarel.live.roomsdk.room.infra.utils.TBUtils
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
import com.cyvarel.live.util.log.HyLog
import rx.schedulers.Schedulers

/**
 * Every listener set up in initClick returns early unless the switch is pressed, so the isChecked
 * values that the render methods assign do not send requests or save anything.
 */
class NotificationSettingActivity : BaseActivity() {

    companion object {
        private const val TAG = "NotificationSettingTAG"

        fun open(context: Context) {
            val intent = Intent(context, NotificationSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the last push settings from the server; it stays null until the sync in
     * renderUserPushSwitch succeeds, and copyPushSettingJson falls back to defaults while it is
     * null.
     */
    private var mJson: NewPushSettingJson? = null

    /**
     * Only the two locally stored toggles are filled here; the push and private chat switches are
     * filled in onResume, which runs after this.
     */
    override fun initView() {
        findViewById<AppSwitch>(R.id.switch_pending_match_notification).isChecked =
            PushSettingSp.getInAppBannerAlerts()
        findViewById<AppSwitch>(R.id.aps_switch_bg_playback).isChecked = DspUtils.getBoolean(
            this,
            "KEY_SWITCH_BACKGROUND_PLAYBACK_SETTING"
        )

        initClick()
    }

    private fun initClick() {
        findViewById<AppSwitch>(R.id.switch_offline_push_master_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            HyLog.d(
                TAG,
                "switch_offline_push_master_switch isChecked: $isChecked  isPressed: ${buttonView.isPressed}"
            )

            // Turning the master switch off by hand does not revoke anything here; the switch is
            // forced back on and the retention sheet offers the system settings instead.
            if (buttonView.isPressed && isChecked.not()) {
                retentionPermission()
                findViewById<AppSwitch>(R.id.switch_offline_push_master_switch).isChecked = true
                return@setOnCheckedChangeListener
            }

            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }

            // Turning it on also only flips the switch back and opens the system settings, so the
            // switch follows the real permission that renderUserPushSwitch reads on the next
            // resume.
            findViewById<AppSwitch>(R.id.switch_offline_push_master_switch).isChecked =
                !isChecked
            TBUtils.openNotificationSetting(this)
        }
        findViewById<AppSwitch>(R.id.switch_friend_notification).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // With mJson still null, sub_switch is null, so the safe call sets nothing and the
            // request carries main_switch false, mid 0 and no sub_switch.
            val json = copyPushSettingJson().apply {
                sub_switch?.friend_switch = isChecked
            }
            ApiServiceUtil.gSettingApi.liveMiscUpdatePushSetting(json).subscribeOn(Schedulers.io()).mainThread()
                .progressSubscribe({
                    // The request shares sub_switch with mJson, so mJson already holds this change;
                    // the failure path below puts it back.
                    mJson?.sub_switch?.friend_switch = isChecked
                },
                    this,
                    true) {
                        // The trailing block is the failure path; it undoes the change in mJson
                        // and sets the switch back, so a failed request leaves the screen as it
                        // was.
                        mJson?.sub_switch?.friend_switch = !isChecked
                        findViewById<AppSwitch>(R.id.switch_friend_notification).isChecked =
                            !isChecked
                    }
        }
        // Follows the same request, success and rollback steps as the friend switch, for
        // ban_disturb_switch.
        findViewById<AppSwitch>(R.id.switch_ban_notification).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            val json = copyPushSettingJson().apply {
                this.sub_switch?.ban_disturb_switch = isChecked
            }
            ApiServiceUtil.gSettingApi.liveMiscUpdatePushSetting(json).subscribeOn(Schedulers.io()).mainThread()
                .progressSubscribe({
                    mJson?.sub_switch?.ban_disturb_switch = isChecked
                },
                    this,
                    true) {
                        mJson?.sub_switch?.ban_disturb_switch = !isChecked
                        findViewById<AppSwitch>(R.id.switch_ban_notification).isChecked =
                            !isChecked
                    }
        }

        // Follows the same steps as the friend switch, for interactive_switch.
        findViewById<AppSwitch>(R.id.switch_interactivity_notification).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            val json = copyPushSettingJson().apply {
                this.sub_switch?.interactive_switch = isChecked
            }
            ApiServiceUtil.gSettingApi.liveMiscUpdatePushSetting(json).subscribeOn(Schedulers.io()).mainThread()
                .progressSubscribe({
                    mJson?.sub_switch?.interactive_switch = isChecked
                },
                    this,
                    true) {
                        mJson?.sub_switch?.interactive_switch = !isChecked
                        findViewById<AppSwitch>(R.id.switch_interactivity_notification).isChecked =
                            !isChecked
                    }
        }
        // Follows the same steps as the friend switch, for recommend_switch.
        findViewById<AppSwitch>(R.id.switch_recommend_notification).setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            val json = copyPushSettingJson().apply {
                this.sub_switch?.recommend_switch = isChecked
            }
            ApiServiceUtil.gSettingApi.liveMiscUpdatePushSetting(json).subscribeOn(Schedulers.io()).mainThread()
                .progressSubscribe({
                    mJson?.sub_switch?.recommend_switch = isChecked
                },
                    this,
                    true) {
                        mJson?.sub_switch?.recommend_switch = !isChecked
                        findViewById<AppSwitch>(R.id.switch_recommend_notification).isChecked =
                            !isChecked
                    }
        }

        // Saved only through PushSettingSp, with no request; initView reads the same value back.
        findViewById<AppSwitch>(R.id.switch_pending_match_notification)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }
                PushSettingSp.saveInAppBannerAlerts(isChecked)
            }

        findViewById<AppSwitch>(R.id.switch_private_chat_solicit)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }
                // Sends 1 for on and 0 for off; the switch is then set from the returned code
                // rather than from the tap.
                ApiServiceUtil.gSettingApi.updateUserStrangerTag(if (isChecked) 1 else 0)
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .progressSubscribe({ json ->
                        val code = json?.getInt("code")
                        // For example, tapping on sends 1: code 1 keeps it on with the on toast,
                        // code 0 turns it off with the off toast, and any other code or a missing
                        // one sets it back to off.
                        if (code == 1) {
                            findViewById<AppSwitch>(R.id.switch_private_chat_solicit).setChecked(true)
                            ToastUtil.showShort(R.string.st_private_chat_solicit_toast_on)
                        } else if (code == 0) {
                            findViewById<AppSwitch>(R.id.switch_private_chat_solicit).setChecked(false)
                            ToastUtil.showShort(R.string.st_private_chat_solicit_toast_off)
                        }else{
                            findViewById<AppSwitch>(R.id.switch_private_chat_solicit).setChecked(!isChecked)
                        }
                    }, this, true) {
                        // A failed request puts the switch back to where it was before the tap.
                        findViewById<AppSwitch>(R.id.switch_private_chat_solicit).setChecked(!isChecked)
                    }
            }

        // Stored with DspUtils under the same key that initView reads, so the two must keep the
        // same string.
        findViewById<AppSwitch>(R.id.aps_switch_bg_playback)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }
                DspUtils.saveBoolean(
                    this,
                    "KEY_SWITCH_BACKGROUND_PLAYBACK_SETTING",
                    isChecked
                )
            }
    }

    /**
     * Builds the request body from the current mJson so that one tap sends every field, with only
     * the tapped sub-switch changed by the caller.
     */
    private fun copyPushSettingJson() = NewPushSettingJson().apply {
        main_switch = mJson?.main_switch ?: false
        mid = mJson?.mid ?: 0
        sub_switch = mJson?.sub_switch
    }

    /**
     * Both renders run on every resume, so coming back from the system notification settings
     * refreshes the master switch and the visibility of the settings group.
     */
    override fun onResume() {
        super.onResume()
        renderUserPushSwitch()

        renderPrivateChatSwitch()
    }

    /**
     * The private chat row stays visible only when the reply has has_permission true; a reply
     * without it, or a failed request, hides the row.
     */
    private fun renderPrivateChatSwitch() {
        ApiServiceUtil.gSettingApi.getUserStrangerTag()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({ json ->
                if (json?.getBoolean("has_permission") == true) {
                    findViewById<ConstraintLayout>(R.id.cl_private_chat_solicit).visibility =
                        View.VISIBLE
                    // Only status 1 counts as on; any other value leaves the switch off.
                    val status = json.getInt("status")
                    findViewById<AppSwitch>(R.id.switch_private_chat_solicit).setChecked(status == 1)
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_private_chat_solicit).visibility =
                        View.GONE
                }
            }, this, true) {
                findViewById<ConstraintLayout>(R.id.cl_private_chat_solicit).visibility = View.GONE
            }
    }

    /**
     * The permission check runs before the sync, so the master switch and the settings group are
     * set even if the sync never calls back.
     */
    private fun renderUserPushSwitch() {
        val enable = TBUtils.isNotificationEnabled(this)
        //系统通知权限
        findViewById<AppSwitch>(R.id.switch_offline_push_master_switch).isChecked = enable

        //没有系统权限，隐藏其他设置
        findViewById<ConstraintLayout>(R.id.cl_settings).visibility =
            if (enable) View.VISIBLE else View.GONE

        // On success, mJson is replaced and each missing sub_switch field shows as off; the
        // switches are set while not pressed, so their listeners send nothing.
        PushSettingSyncHelper.syncPushSetting(this, "enter_push_setting", onSuccess = {
            mJson = it
            findViewById<AppSwitch>(R.id.switch_friend_notification).isChecked =
                it?.sub_switch?.friend_switch ?: false
            findViewById<AppSwitch>(R.id.switch_interactivity_notification).isChecked =
                it?.sub_switch?.interactive_switch ?: false
            findViewById<AppSwitch>(R.id.switch_recommend_notification).isChecked =
                it?.sub_switch?.recommend_switch ?: false
            findViewById<AppSwitch>(R.id.switch_ban_notification).isChecked =
                it?.sub_switch?.ban_disturb_switch ?: false
        })
    }

    /**
     * The sheet's fillData callback opens the same system notification settings as the turn-on
     * path of the master switch.
     */
    private fun retentionPermission() {
        PushPermissionCloseRetentionSheet(this).also {
            it.showOption()
            it.fillData { TBUtils.openNotificationSetting(this) }
        }
    }

    /**
     * Supplies the layout that holds every switch and container this class looks up with
     * findViewById.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_notification_setting
    }
}
