/*
 * Shows the noble-privilege and annual-benefit toggles and sends each user toggle to the server.
 * On every resume, fetchData starts two requests in parallel: the account profile fills nobleInfo,
 * and the annual-benefit list fills annualBenefitsSwitch. Each reply, success or failure, sets its
 * flag and calls tryInitAllSwitches, which builds every switch only once both flags are set. Each
 * listener ignores changes that did not come from a press, sends the new value, and flips the
 * switch back on rejection or error; most also write the accepted status into the cached objects,
 * which later conflict checks read. Conflicting pairs go through a confirm dialog that turns the
 * other option off first, then this one on, one request after another.
 */
package com.cyvarel.live.app.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.databinding.ActivityNoblePrivilegeSettingBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.canStealthVisitForWeeklyCard
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.noble.isInteractionPrivacyEnabled
import com.cyvarel.live.roomsdk.bean.noble.isListAnonymity
import com.cyvarel.live.roomsdk.bean.noble.isListStealth
import com.cyvarel.live.roomsdk.bean.noble.isOnlineListHide
import com.cyvarel.live.roomsdk.bean.noble.isProfileStealth
import com.cyvarel.live.roomsdk.bean.noble.isStealth
import com.cyvarel.live.roomsdk.bean.room.AnnualBenefitsSwitchSwitchJson
import com.xl.basic.coreutils.concurrent.XLThreadPool
import rx.schedulers.Schedulers

/**
 * 贵族特权设置
 */

class NoblePrivilegeSettingActivity : BaseActivity() {
    /**
     * Assigned in initView and read by every switch method, so it must be set before any data
     * arrives; a lateinit read before that throws.
     */
    lateinit var binding: ActivityNoblePrivilegeSettingBinding
    /**
     * Taken from the profile reply and null until then, or when the reply has no live_privilege
     * chain. updateNobleSwitchLocal edits its permission_v2 in place after a request succeeds.
     */
    private var nobleInfo: NobleInfo? = null
    /**
     * The whole annual-benefit reply. Entries in right_switch are found by right_type. It is only
     * replaced on success, so a failed refetch keeps the earlier value.
     */
    private var annualBenefitsSwitch: AnnualBenefitsSwitchSwitchJson? = null
    
    // 用于跟踪加载状态
    private var isProfileLoaded = false
    /**
     * Both flags are reset at the start of each fetch. Each is set on success and on error, so one
     * failed request cannot keep the switches from being built.
     */
    private var isAnnualSwitchLoaded = false
    
    override fun getLayoutResId() = R.layout.activity_noble_privilege_setting

    /**
     * Sets up the binding only; switch state and listeners are applied later, after the data has
     * loaded.
     */
    override fun initView() {
        // The binding wraps a view that is already inflated and looked up by id, rather than
        // inflating the layout again. The layout from getLayoutResId must therefore contain that
        // view.
        binding = ActivityNoblePrivilegeSettingBinding.bind(findViewById<View>(2131365699))
    }

    override fun onResume() {
        super.onResume()
        // Reloads server state each time the screen returns to the foreground. The init methods
        // then reapply every checked state and replace every listener.
        fetchData()
    }

    private fun fetchData() {
        // A logged-out user gets no requests, so the switches are never initialised and keep their
        // layout defaults.
        if (!AccountManager.getInstance().isLogin()) return
        
        // 重置加载状态
        isProfileLoaded = false
        // Cleared before the requests start, so this round waits for both of its own replies and
        // not for flags left over from an earlier round.
        isAnnualSwitchLoaded = false
        
        // The first of two parallel requests. It fills nobleInfo, which sets the noble switches
        // and drives the conflict checks against stealth and list anonymity.
        ApiServiceUtil.gAccountApi
            .accountProfile()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                nobleInfo = it?.live_privilege?.noble_info
                // The profile is handed to AccountManager before the switches are built.
                AccountManager.getInstance().saveToPreference(it)
                isProfileLoaded = true
                // Called after the flag is set, so whichever reply arrives second triggers
                // initialisation.
                tryInitAllSwitches()
            }, onError = {
                isProfileLoaded = true
                tryInitAllSwitches()
            }
            )
        
        // The second request. The reply supplies the visibility and status of each annual-benefit
        // row.
        ApiServiceUtil.gSettingApi
            .getAnnualBenefitsSwitch()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                annualBenefitsSwitch = it
                isAnnualSwitchLoaded = true
                // The error path also shows the error, because without this data every annual row
                // stays hidden.
                tryInitAllSwitches()
            }, onError = {
                ToastUtil.showShort(it)
                isAnnualSwitchLoaded = true
                tryInitAllSwitches()
            }
            )
    }
    
    // 两个请求都完成后再初始化开关
    private fun tryInitAllSwitches() {
        // Example: the profile reply comes first and the flags are (true, false), so nothing
        // happens. The annual reply then makes them (true, true), and both groups are built once,
        // whatever order the replies came in.
        if (isProfileLoaded && isAnnualSwitchLoaded) {
            XLThreadPool.executeOnUiThread {
                initNobleSwitch()
                // Both init groups run together so that every listener is installed on the same
                // data snapshot. The annual-row visibility needs annualBenefitsSwitch, and the
                // noble checks need nobleInfo.
                initAnnualSwitch()
            }
        }
    }

    /**
     * Applies nobleInfo to the six noble switches and installs their listeners. If a listener is
     * installed again, it replaces the earlier one.
     */
    private fun initNobleSwitch() {
        switchStealth()
        switchProfileStealth()
        switchListStealth()
        switchListAnonymous()
        switchInteractionPrivacy()
        switchOnlineListHide()
    }

    /**
     * Each annual row is shown only when both the top-level is_visible and its own entry's
     * is_visible are true.
     */
    private fun initAnnualSwitch() {
        switchDragonRank()
        switchArrivalBroadcast()
        switchColoredPublicChat()
        switchOneCallHundredResponses()
        switchHiddenAnnualBenefits()
    }

    private fun switchDragonRank() {
        // Example: is_visible is true but right_switch has no "dragon_rank" entry, so
        // getAnnualVisible returns false and the row is hidden.
        binding.clDragonRanking.isVisible = annualBenefitsSwitch?.is_visible == true && getAnnualVisible(TYPE_SWITCH_DRAGON_RANK)
        binding.switchDragonRanking.isChecked = getAnnualSwitch(TYPE_SWITCH_DRAGON_RANK)
        // Setting isChecked in code, during init or when undoing a change, also fires this
        // listener. The isPressed guard stops those changes from sending requests again.
        binding.switchDragonRanking.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Dragon rank and list anonymity exclude each other, so turning this on while
            // anonymity is on asks before anything is sent.
            if (isChecked && nobleInfo.isListAnonymity) {
                showLinkedSwitchDialog(
                    title = getString(R.string.noble_dragon_rank_switch_dialog_title),
                    message = getString(R.string.noble_setting_dirgon_rank_switch),
                    onConfirm = {
                        closeListAnonymityAndOpenDragonRank()
                    },
                    onCancel = {
                        binding.switchDragonRanking.isChecked = false
                    }
                )
            } else {
                // Turning it off, or turning it on with no conflict, goes straight to the server.
                requestSetDragonRank(isChecked)
            }
        }
    }

    /**
     * Runs two requests in a chain. It turns list_anonymity off first, and only after that
     * succeeds does it turn dragon rank on. If the first step fails, dragon rank is left unchecked
     * and no second request is sent.
     */
    internal fun closeListAnonymityAndOpenDragonRank() {
        ApiServiceUtil.gSettingApi.setNoblePrivilege("list_anonymity", STATUS_CLOSE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                // Noble-privilege replies count as successful only when code is 0. A null reply
                // counts as a failure.
                if (it?.code == CODE_SUCCESS) {
                    binding.switchListAnonymous.isChecked = false
                    // Keeps nobleInfo in step, so a later tap on dragon rank does not ask about a
                    // conflict again.
                    updateNobleSwitchLocal("list_anonymity", STATUS_CLOSE)
                    requestSetDragonRank(true)
                } else {
                    // Undoes the user's tap on the dragon switch, because the linked change did
                    // not happen.
                    binding.switchDragonRanking.isChecked = false
                    if (!it?.msg.isNullOrEmpty()) {
                        ToastUtil.showShort(it!!.msg)
                    }
                }
            }, onError = { 
                binding.switchDragonRanking.isChecked = false
                ToastUtil.showShort(it) 
            }
            )
    }

    /**
     * The annual-benefit endpoint is judged by msg, not by code. An empty msg means success. A
     * null reply also passes, because TextUtils.isEmpty(null) is true.
     */
    private fun requestSetDragonRank(isChecked: Boolean) {
        ApiServiceUtil.gSettingApi.setAnnualBenefitsSwitch(TYPE_SWITCH_DRAGON_RANK, isChecked)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = {
                    if (TextUtils.isEmpty(it?.msg)) {
                        // Set explicitly, so the switch shows the accepted value whether this came
                        // from a tap or from the end of the chained path.
                        binding.switchDragonRanking.isChecked = isChecked
                        // The cached status is what getAnnualSwitch reads when list anonymity
                        // checks for a conflict.
                        updateAnnualSwitchLocal(TYPE_SWITCH_DRAGON_RANK, isChecked)
                    } else {
                        ToastUtil.showShort(it!!.msg)
                        // A non-empty msg counts as rejection: the message is shown and the switch
                        // is set back to the opposite of the requested value.
                        binding.switchDragonRanking.isChecked = !isChecked
                    }
                },
                onError = {
                    binding.switchDragonRanking.isChecked = !isChecked
                    ToastUtil.showShort(it)
                }
            )
    }

    /**
     * Arrival broadcast cannot be on together with entry stealth.
     */
    private fun switchArrivalBroadcast() {
        binding.clArrivalBroadcast.isVisible = annualBenefitsSwitch?.is_visible == true && getAnnualVisible(TYPE_SWITCH_ARRIVAL_BROADCAST)
        binding.switchArrivalBroadcast.isChecked = getAnnualSwitch(TYPE_SWITCH_ARRIVAL_BROADCAST)
        binding.switchArrivalBroadcast.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // The conflict only matters when turning this on; turning it off is always sent
            // directly.
            if (isChecked && nobleInfo.isStealth) {
                showLinkedSwitchDialog(
                    title = getString(R.string.noble_privilege_setting_close_dialog_title, getString(R.string.close)),
                    message = getString(
                        R.string.noble_privilege_setting_close_dialog_message,
                        getString(R.string.close)
                    ),
                    onConfirm = {
                        closeStealthAndOpenAnnualBenefit(TYPE_SWITCH_ARRIVAL_BROADCAST) {
                            // The shared chain calls this callback to set this row's switch to the
                            // final result.
                            binding.switchArrivalBroadcast.isChecked = it
                        }
                    },
                    onCancel = {
                        binding.switchArrivalBroadcast.isChecked = false
                    })
            } else {
                requestSetArrivalBroadcast(isChecked)
            }
        }
    }

    /**
     * Same rules as requestSetDragonRank, for the arrival_broadcast type.
     */
    private fun requestSetArrivalBroadcast(isChecked: Boolean) {
        ApiServiceUtil.gSettingApi.setAnnualBenefitsSwitch(TYPE_SWITCH_ARRIVAL_BROADCAST, isChecked)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = {
                    if (TextUtils.isEmpty(it?.msg)) {
                        binding.switchArrivalBroadcast.isChecked = isChecked
                        updateAnnualSwitchLocal(TYPE_SWITCH_ARRIVAL_BROADCAST, isChecked)
                    } else {
                        ToastUtil.showShort(it!!.msg)
                        binding.switchArrivalBroadcast.isChecked = !isChecked
                    }
                },
                onError = {
                    binding.switchArrivalBroadcast.isChecked = !isChecked
                    ToastUtil.showShort(it)
                }
            )
    }

    /**
     * This toggle has no conflicting switch, so its request is sent inline and only the view is
     * updated with the result.
     */
    private fun switchColoredPublicChat() {
        binding.clColoredPublicChat.isVisible = annualBenefitsSwitch?.is_visible == true && getAnnualVisible(TYPE_SWITCH_COLOR_DMK)
        binding.switchColoredPublicChat.isChecked = getAnnualSwitch(TYPE_SWITCH_COLOR_DMK)
        binding.switchColoredPublicChat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            ApiServiceUtil.gSettingApi.setAnnualBenefitsSwitch(TYPE_SWITCH_COLOR_DMK, isChecked)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe(
                    onNext = {
                        if (TextUtils.isEmpty(it?.msg)) {
                            binding.switchColoredPublicChat.isChecked = isChecked
                        } else {
                            ToastUtil.showShort(it!!.msg)
                            // The fallback after a rejection is the opposite of the requested
                            // value, not a stored previous state.
                            binding.switchColoredPublicChat.isChecked = !isChecked
                        }
                    },
                    onError = {
                        binding.switchColoredPublicChat.isChecked = !isChecked
                        ToastUtil.showShort(it)
                    })
        }
    }

    /**
     * All-welcome conflicts with entry stealth in the same way as arrival broadcast.
     */
    private fun switchOneCallHundredResponses() {
        binding.clOneCallHundredResponses.isVisible = annualBenefitsSwitch?.is_visible == true && getAnnualVisible(TYPE_SWITCH_ALL_WELCOME)
        binding.switchOneCallHundredResponses.isChecked = getAnnualSwitch(TYPE_SWITCH_ALL_WELCOME)
        binding.switchOneCallHundredResponses.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            
            // 检查是否需要关闭Stealth开关
            if (isChecked && nobleInfo.isStealth) {
                // The dialog title and message are built from the same string resources as the
                // arrival dialog, with a fixed label passed in.
                showLinkedSwitchDialog(
                    title = getString(R.string.noble_privilege_setting_close_dialog_title, "一呼百应"),
                    message = getString(R.string.noble_privilege_setting_close_dialog_message, "一呼百应"),
                    onConfirm = {
                        closeStealthAndOpenAnnualBenefit(TYPE_SWITCH_ALL_WELCOME) {
                            binding.switchOneCallHundredResponses.isChecked = it
                        }
                    },
                    onCancel = {
                        binding.switchOneCallHundredResponses.isChecked = false
                    })
            } else {
                requestSetOneCallHundredResponses(isChecked)
            }
        }
    }

    /**
     * Same rules as requestSetDragonRank, for the all_welcome type. Its cached status is read by
     * the stealth conflict check.
     */
    private fun requestSetOneCallHundredResponses(isChecked: Boolean) {
        ApiServiceUtil.gSettingApi.setAnnualBenefitsSwitch(TYPE_SWITCH_ALL_WELCOME, isChecked)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = {
                    if (TextUtils.isEmpty(it?.msg)) {
                        binding.switchOneCallHundredResponses.isChecked = isChecked
                        updateAnnualSwitchLocal(TYPE_SWITCH_ALL_WELCOME, isChecked)
                    } else {
                        ToastUtil.showShort(it!!.msg)
                        binding.switchOneCallHundredResponses.isChecked = !isChecked
                    }
                },
                onError = {
                    binding.switchOneCallHundredResponses.isChecked = !isChecked
                    ToastUtil.showShort(it)
                }
            )
    }

    /**
     * Hidden annual benefits. The request is sent directly and only the view is updated.
     */
    private fun switchHiddenAnnualBenefits() {
        binding.clHiddenAnnualBenefits.isVisible = annualBenefitsSwitch?.is_visible == true && getAnnualVisible(TYPE_SWITCH_HIDE_ANNUAL_RIGHT)
        binding.switchHiddenAnnualBenefits.isChecked = getAnnualSwitch(TYPE_SWITCH_HIDE_ANNUAL_RIGHT)
        binding.switchHiddenAnnualBenefits.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            ApiServiceUtil.gSettingApi.setAnnualBenefitsSwitch(TYPE_SWITCH_HIDE_ANNUAL_RIGHT, isChecked)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe(
                    onNext = {
                        if (TextUtils.isEmpty(it?.msg)) {
                            binding.switchHiddenAnnualBenefits.isChecked = isChecked
                        } else {
                            ToastUtil.showShort(it!!.msg)
                            binding.switchHiddenAnnualBenefits.isChecked = !isChecked
                        }
                    },
                    onError = {
                        binding.switchHiddenAnnualBenefits.isChecked = !isChecked
                        ToastUtil.showShort(it)
                    })
        }
        // The "other settings" heading follows this row's visibility, so this line must run after
        // clHiddenAnnualBenefits.isVisible has been set above.
        binding.tvTitleOtherSettings.isVisible = binding.clHiddenAnnualBenefits.isVisible
    }

    private fun getAnnualVisible(type: String): Boolean {
        // Uses the first entry whose right_type matches. A missing list, a missing entry or a null
        // field all give false.
        return annualBenefitsSwitch?.right_switch?.find { it.right_type == type }?.is_visible ?: false
    }

    private fun getAnnualSwitch(type: String): Boolean {
        // Example: right_switch holds {right_type="all_welcome", status=true}, so all_welcome
        // gives true and an absent "mic_throne" gives false.
        return annualBenefitsSwitch?.right_switch?.find { it.right_type == type }?.status ?: false
    }

    private fun getAnnualLock(type: String): Boolean {
        return annualBenefitsSwitch?.right_switch?.find { it.right_type == type }?.lock ?: false
    }

    internal fun updateAnnualSwitchLocal(type: String, status: Boolean) {
        // Changes the matching entry in place. Nothing happens when there is no cache or no
        // matching entry.
        annualBenefitsSwitch?.right_switch?.find { it.right_type == type }?.status = status
    }
    
    internal fun updateNobleSwitchLocal(permissionName: String, status: Int) {
        // Returns early when there is no profile data. Names that match no branch change nothing.
        val permission = nobleInfo?.permission_v2 ?: return
        when (permissionName) {
            "stealth" -> permission.stealth?.status = status
            "list_stealth" -> permission.list_stealth?.status = status
            "list_anonymity" -> permission.list_anonymity?.status = status
            "profile_stealth" -> permission.profile_stealth?.status = status
            "interaction_privacy" -> permission.interaction_privacy?.status = status
            "online_list_hide" -> { }
        }
    }

    private fun switchOnlineListHide() {
        // The online-list toggle has no conflicts. Success is judged by code, and on any other
        // code the switch is set back.
        binding.switchOnlineListHide.isChecked = nobleInfo.isOnlineListHide
        binding.switchOnlineListHide.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            ApiServiceUtil.gSettingApi
                .setNoblePrivilege("online_list_hide", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    if ((it?.code == CODE_SUCCESS)) {
                        updateNobleSwitchLocal("online_list_hide", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                        binding.switchOnlineListHide.isChecked = isChecked
                    } else {
                        binding.switchOnlineListHide.isChecked = !isChecked
                    }
                }, onError = {
                    binding.switchOnlineListHide.isChecked = !isChecked
                    ToastUtil.showShort(it)
                })
        }
    }

    private fun switchInteractionPrivacy() {
        // Same single-request pattern as the online-list toggle, for interaction_privacy.
        binding.switchInteractionPrivacy.isChecked = nobleInfo.isInteractionPrivacyEnabled
        binding.switchInteractionPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            ApiServiceUtil.gSettingApi
                .setNoblePrivilege("interaction_privacy", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    if ((it?.code == CODE_SUCCESS)) {
                        updateNobleSwitchLocal("interaction_privacy", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                        binding.switchInteractionPrivacy.isChecked = isChecked
                    } else {
                        binding.switchInteractionPrivacy.isChecked = !isChecked
                    }
                }, onError = {
                    binding.switchInteractionPrivacy.isChecked = !isChecked
                    ToastUtil.showShort(it)
                })
        }
    }

    private fun switchListAnonymous() {
        // The list-anonymity switch starts from nobleInfo. Its listener checks the cached
        // dragon-rank status for the conflict.
        binding.switchListAnonymous.isChecked = nobleInfo.isListAnonymity
        binding.switchListAnonymous.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // The conflict is read from the local annual cache at click time, so it depends on
            // updateAnnualSwitchLocal having been called after earlier changes.
            if (isChecked && getAnnualSwitch(TYPE_SWITCH_DRAGON_RANK)) {
                showLinkedSwitchDialog(
                    title = getString(R.string.noble_list_anonymity_switch_dialog_title),
                    message = getString(R.string.noble_list_anonymity_switch_dialog_message),
                    onConfirm = {
                        closeDragonRankAndOpenListAnonymity()
                    },
                    onCancel = {
                        binding.switchListAnonymous.isChecked = false
                    })
            } else {
                requestSetListAnonymous(isChecked)
            }
        }
    }

    /**
     * The reverse of closeListAnonymityAndOpenDragonRank. It turns dragon rank off on the annual
     * endpoint, where an empty msg means success, and only then turns list anonymity on. On
     * failure the anonymity switch is left unchecked.
     */
    internal fun closeDragonRankAndOpenListAnonymity() {
        ApiServiceUtil.gSettingApi.setAnnualBenefitsSwitch(TYPE_SWITCH_DRAGON_RANK, false)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = {
                    if (TextUtils.isEmpty(it?.msg)) {
                        binding.switchDragonRanking.isChecked = false
                        updateAnnualSwitchLocal(TYPE_SWITCH_DRAGON_RANK, false)
                        // Runs only after the first request has been accepted.
                        requestSetListAnonymous(true)
                    } else {
                        binding.switchListAnonymous.isChecked = false
                        ToastUtil.showShort(it!!.msg)
                    }
                },
                onError = {
                    binding.switchListAnonymous.isChecked = false
                    ToastUtil.showShort(it)
                }
            )
    }

    /**
     * Any msg in the reply is shown, even when code is 0. Code alone decides whether the switch
     * keeps the requested value or is set back.
     */
    private fun requestSetListAnonymous(isChecked: Boolean) {
        ApiServiceUtil.gSettingApi
            .setNoblePrivilege("list_anonymity", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = {
                    if (!it?.msg.isNullOrEmpty()) {
                        ToastUtil.showShort(it!!.msg)
                    }
                    if ((it?.code == CODE_SUCCESS)) {
                        binding.switchListAnonymous.isChecked = isChecked
                        updateNobleSwitchLocal("list_anonymity", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                    } else {
                        binding.switchListAnonymous.isChecked = !isChecked
                    }
                },
                onError = {
                    binding.switchListAnonymous.isChecked = !isChecked
                    ToastUtil.showShort(it)
                }
            )
    }

    private fun switchListStealth() {
        // Same single-request pattern, for list_stealth.
        binding.switchListStealth.isChecked = nobleInfo.isListStealth
        binding.switchListStealth.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            ApiServiceUtil.gSettingApi
                .setNoblePrivilege("list_stealth", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    if ((it?.code == CODE_SUCCESS)) {
                        updateNobleSwitchLocal("list_stealth", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                        binding.switchListStealth.isChecked = isChecked
                    } else {
                        binding.switchListStealth.isChecked = !isChecked
                    }
                    }, onError = {
                    binding.switchListStealth.isChecked = !isChecked
                    ToastUtil.showShort(it)
                })
        }
    }

    private fun switchProfileStealth() {
        // Example: the noble flag is false, but userInfo allows stealth visits through the weekly
        // card, so the switch starts checked. When userInfo is null, the noble flag alone decides.
        var isProfileStealth = nobleInfo.isProfileStealth
        if (!isProfileStealth) {
            val userInfo = AccountManager.getInstance().userInfo
            if (userInfo != null){
                isProfileStealth = userInfo.canStealthVisitForWeeklyCard()
            }
        }
        binding.switchAccessProfileStealth.isChecked = isProfileStealth
        binding.switchAccessProfileStealth.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Any toggle sends only the profile_stealth privilege, whichever source made the
            // switch start checked.
            ApiServiceUtil.gSettingApi
                .setNoblePrivilege("profile_stealth", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    if ((it?.code == CODE_SUCCESS)) {
                        updateNobleSwitchLocal("profile_stealth", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                        binding.switchAccessProfileStealth.isChecked = isChecked
                    } else {
                        binding.switchAccessProfileStealth.isChecked = !isChecked
                    }
                }, onError = {
                    binding.switchAccessProfileStealth.isChecked = !isChecked
                    ToastUtil.showShort(it)
                })
        }
    }

    private fun switchStealth() {
        // Entry stealth excludes three annual benefits. Their states are read from the cache each
        // time the switch is tapped, not when it is initialised.
        binding.switchEnterRoomInvisible.isChecked = nobleInfo.isStealth
        binding.switchEnterRoomInvisible.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            val isMicThroneOn = getAnnualSwitch(TYPE_SWITCH_MIC_THRONE)
            val isAllWelcomeOn = getAnnualSwitch(TYPE_SWITCH_ALL_WELCOME)
            val isArrivalBroadcastOn = getAnnualSwitch(TYPE_SWITCH_ARRIVAL_BROADCAST)
            
            // Only turning stealth on can conflict. Turning it off is sent directly.
            if (isChecked && (isMicThroneOn || isAllWelcomeOn || isArrivalBroadcastOn)) {
                showLinkedSwitchDialog(
                    message = getString(R.string.noble_stealth_switch_dialog_message),
                    onConfirm = {
                        closeAnnualBenefitsAndOpenStealth(isMicThroneOn, isAllWelcomeOn, isArrivalBroadcastOn)
                    },
                    onCancel = {
                        binding.switchEnterRoomInvisible.isChecked = false
                    })
            } else {
                requestSetStealth(isChecked)
            }
        }
    }

    /**
     * Collects the benefits that are on, in the fixed order mic throne, all welcome, arrival
     * broadcast. Example: only all_welcome and arrival are on, so the list is [all_welcome,
     * arrival_broadcast]; two off requests run in turn, and then stealth is turned on.
     */
    internal fun closeAnnualBenefitsAndOpenStealth(isMicThroneOn: Boolean, isAllWelcomeOn: Boolean, isArrivalBroadcastOn: Boolean) {
        val switchTypesToClose = mutableListOf<String>()
        if (isMicThroneOn) switchTypesToClose.add(TYPE_SWITCH_MIC_THRONE)
        if (isAllWelcomeOn) switchTypesToClose.add(TYPE_SWITCH_ALL_WELCOME)
        if (isArrivalBroadcastOn) switchTypesToClose.add(TYPE_SWITCH_ARRIVAL_BROADCAST)
        
        // An empty list means nothing needs closing, so stealth is requested straight away.
        if (switchTypesToClose.isEmpty()) {
            requestSetStealth(true)
            return
        }
        
        // If any step fails, the stealth switch is unchecked. Benefits already closed before the
        // failure stay closed.
        closeAnnualBenefitsRecursively(switchTypesToClose, 0) { success: Boolean ->
            if (success) {
                requestSetStealth(true)
            } else {
                binding.switchEnterRoomInvisible.isChecked = false
            }
        }
    }

    /**
     * Requests run one at a time: the next index is only requested inside the previous request's
     * success path. Reaching the end of the list reports success, and the first failure ends the
     * chain.
     */
    private fun closeAnnualBenefitsRecursively(types: List<String>, index: Int, onComplete: (Boolean) -> Unit) {
        if (index >= types.size) {
            onComplete(true)
            return
        }
        
        val type = types[index]
        ApiServiceUtil.gSettingApi.setAnnualBenefitsSwitch(type, false)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = {
                    if (TextUtils.isEmpty(it?.msg)) {
                        // The view and the cache are both updated before moving on, so each closed
                        // benefit is shown as off even if a later step fails.
                        updateAnnualSwitchUI(type, false)
                        updateAnnualSwitchLocal(type, false)
                        closeAnnualBenefitsRecursively(types, index + 1, onComplete)
                    } else {
                        ToastUtil.showShort(it!!.msg)
                        onComplete(false)
                    }
                },
                onError = {
                    ToastUtil.showShort(it)
                    onComplete(false)
                }
            )
    }

    /**
     * Maps a right_type to its switch on this screen. mic_throne has no switch here, so only its
     * cached status changes.
     */
    private fun updateAnnualSwitchUI(type: String, isChecked: Boolean) {
        when (type) {
            TYPE_SWITCH_MIC_THRONE -> { }
            TYPE_SWITCH_ALL_WELCOME -> binding.switchOneCallHundredResponses.isChecked = isChecked
            TYPE_SWITCH_ARRIVAL_BROADCAST -> binding.switchArrivalBroadcast.isChecked = isChecked
        }
    }

    /**
     * Same reply handling as requestSetListAnonymous: any msg is shown, and code decides the final
     * switch state.
     */
    private fun requestSetStealth(isChecked: Boolean) {
        ApiServiceUtil.gSettingApi
            .setNoblePrivilege("stealth", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                if (!it?.msg.isNullOrEmpty()) {
                    ToastUtil.showShort(it!!.msg)
                }
                if ((it?.code == CODE_SUCCESS)) {
                    binding.switchEnterRoomInvisible.isChecked = isChecked
                    updateNobleSwitchLocal("stealth", if (isChecked) STATUS_OPEN else STATUS_CLOSE)
                } else {
                    binding.switchEnterRoomInvisible.isChecked = !isChecked
                }
            }, onError = {
                binding.switchEnterRoomInvisible.isChecked = !isChecked
                ToastUtil.showShort(it)
            })
    }

    /**
     * The dialog cannot be dismissed, so the user has to choose. Cancel runs the rollback and
     * confirm runs the chained requests.
     */
    private fun showLinkedSwitchDialog(title: String = "", message: String = "", onConfirm: () -> Unit, onCancel: () -> Unit) {
        NormalAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancel(R.string.cancel) { onCancel() }
            .setConfirm(R.string.noble_switch_close) { onConfirm() }
            .setCancelable(false)
            .build()?.show()
    }

    // 先关闭进场隐身，成功后再打开对应的年度权益
    internal fun closeStealthAndOpenAnnualBenefit(rightType: String, updateSwitchUI: (Boolean) -> Unit) {
        // Runs two requests in a chain. Stealth is turned off first, judged by code, and on
        // success the chosen annual benefit is turned on.
        ApiServiceUtil.gSettingApi.setNoblePrivilege("stealth", STATUS_CLOSE)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                if (it?.code == CODE_SUCCESS) {
                    binding.switchEnterRoomInvisible.isChecked = false
                    updateNobleSwitchLocal("stealth", STATUS_CLOSE)
                    // The caller's callback is passed on, so the second step can set the right
                    // row's switch.
                    requestSetAnnualBenefit(rightType, true, updateSwitchUI)
                } else {
                    // If stealth could not be turned off, the requested benefit stays unchecked.
                    updateSwitchUI(false)
                    if (!it?.msg.isNullOrEmpty()) {
                        ToastUtil.showShort(it!!.msg)
                    }
                }
            }, onError = {
                updateSwitchUI(false)
                ToastUtil.showShort(it)
            })
    }

    /**
     * A general version of the per-type annual setters. An empty msg means success. On rejection
     * or error, the callback receives the opposite of the requested value.
     */
    private fun requestSetAnnualBenefit(rightType: String, isChecked: Boolean, updateSwitchUI: (Boolean) -> Unit) {
        ApiServiceUtil.gSettingApi.setAnnualBenefitsSwitch(rightType, isChecked)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                if (TextUtils.isEmpty(it?.msg)) {
                    updateSwitchUI(isChecked)
                    updateAnnualSwitchLocal(rightType, isChecked)
                } else {
                    ToastUtil.showShort(it!!.msg)
                    updateSwitchUI(!isChecked)
                }
            }, onError = {
                updateSwitchUI(!isChecked)
                ToastUtil.showShort(it)
            })
    }

    companion object {
        fun open(context: Context) {
            // Does nothing for a logged-out user.
            if (AccountManager.getInstance().isLogin(context).not()) return

            val intent = Intent(context, NoblePrivilegeSettingActivity::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        
        /**
         * right_type values. They are sent to setAnnualBenefitsSwitch and matched against the
         * entries in right_switch.
         */
        const val TYPE_SWITCH_DRAGON_RANK = "dragon_rank"
        const val TYPE_SWITCH_ARRIVAL_BROADCAST = "arrival_broadcast"
        const val TYPE_SWITCH_COLOR_DMK = "color_dmk"
        const val TYPE_SWITCH_ALL_WELCOME = "all_welcome"
        const val TYPE_SWITCH_HIDE_ANNUAL_RIGHT = "hide_annual_right"
        const val TYPE_SWITCH_MIC_THRONE = "mic_throne"
        
        /**
         * Compared only with the code in setNoblePrivilege replies. Annual-benefit replies are
         * judged by msg instead.
         */
        const val CODE_SUCCESS = 0
        /**
         * Integer status values sent to setNoblePrivilege and stored in the permission_v2 entries.
         */
        const val STATUS_OPEN = 1
        const val STATUS_CLOSE = 0
    }
}
