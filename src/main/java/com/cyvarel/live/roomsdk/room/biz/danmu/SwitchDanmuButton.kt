/*
 * A drop-down row of three danmu modes (room, full-server, dominating screen) where each tap
 * resolves a new mode code, passes it to callback and then hides the view. A tap on the mode that
 * is already current yields 203110 instead of that mode's code, so each row toggles. The
 * full-server row may first show a one-time education sheet, and the dominating-screen row asks
 * the server for remaining uses before it is selected. Clicks never repaint the rows; a caller
 * must call choose() to sync the highlight, and show() re-evaluates whether the dominating-screen
 * row is offered.
 */
package com.cyvarel.live.roomsdk.room.biz.danmu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import rx.schedulers.Schedulers

class SwitchDanmuButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var tvRoom: TextView? = null
    private var tvFullServer: TextView? = null
    private var tvDominatingScreen: TextView? = null
    /**
     * Receives the resolved mode code after a click; when null, a click still updates currentDanmu
     * and hides the view.
     */
    var callback: ((mode: Int) -> Unit)? = null

    // 弹幕模式：203120 房间，203130 全站，203140 霸屏
    var currentDanmu = 203100

    init {
        init()
    }

    private fun init() {
        // inflate attaches the layout to this view, so the lookups below search this view's own
        // children.
        val layout = inflate(context, R.layout.xlvs_hy_privilege_full_server_danmu_switch_btn, this)
        tvRoom = layout.findViewById(R.id.tv_room)
        tvFullServer = layout.findViewById(R.id.tv_full_server)
        tvDominatingScreen = layout.findViewById(R.id.tv_dominating_screen)

        tvRoom?.setOnClickListener {
            // Toggle: with currentDanmu 203120 a tap gives 203110, and with any other value it
            // gives 203120.
            currentDanmu = if (isRoomDanmu()) {
                203110
            } else {
                203120
            }
            callback?.invoke(currentDanmu)
            dismiss()
        }

        tvFullServer?.setOnClickListener {
            // On the first tap the mode changes only when the education sheet runs its lambda;
            // otherwise it toggles immediately.
            if (DanmuSp.isFirstClickFullServerDanmuBtn()) {
                ActivityInstanceUtils.getCurrentActivity()?.let {
                    GlobalDanmuEducateSheet(it) {
                        chooseFullServerMode()
                    }.showOption()
                }

                // The flag is cleared even when there is no current activity, in which case that
                // tap shows nothing and changes nothing.
                DanmuSp.saveFirstClickFullServerDanmuBtn(false)
            } else {
                chooseFullServerMode()
            }
        }

        tvDominatingScreen?.setOnClickListener {
            checkDomiantingScreen()
        }
    }

    /**
     * 检查霸屏功能是否可用
     */
    private fun checkDomiantingScreen() {
        // Deselecting an active dominating-screen mode needs no server check.
        if (isDomiantingScreen()) {
            currentDanmu = 203110
            callback?.invoke(currentDanmu)
            dismiss()
            return
        }
        // The quota query runs on the IO scheduler, and its result is handled on the main thread.
        ApiServiceUtil.gLiveApi.superChatCheck()
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(RxLifecycleUtil.bindUntilEvent(context))
                .subscribe({ json ->

                    if (json == null) return@subscribe
                    // Any server message is shown before the quota decides the mode.
                    if (!json.msg.isNullOrEmpty()) {
                        ToastUtil.showShort(json.msg)
                    }

                    // currentDanmu is re-read here because it may have changed while the request
                    // was in flight; e.g. count 2 with mode 203120 gives 203140, and count 0
                    // always gives 203110 after a toast.
                    currentDanmu = if (json.count > 0) {
                        if (!isDomiantingScreen()) 203140 else 203110
                    } else {
                        ToastUtil.showShort(R.string.privilege_unblock_times_used)
                        203110
                    }

                    callback?.invoke(currentDanmu)
                    dismiss()

                }, {
                    // A failed check falls back to 203110 and still notifies callback and hides
                    // the view.
                    it.printStackTrace()
                    ToastUtil.showShort(it.message)
                    currentDanmu = 203110
                    callback?.invoke(currentDanmu)
                    dismiss()
                })
    }

    /**
     * 选择全站弹幕按钮
     */
    private fun chooseFullServerMode() {
        // With currentDanmu 203130 a tap gives 203110; from any other value it gives 203130.
        currentDanmu = if (isFullServerDanmu()) {
            203110
        } else {
            203130
        }
        callback?.invoke(currentDanmu)
        dismiss()
    }

    private fun isFullServerDanmu(): Boolean {
        return currentDanmu == 203130
    }

    private fun isRoomDanmu(): Boolean {
        return currentDanmu == 203120
    }

    private fun isDomiantingScreen(): Boolean {
        return currentDanmu == 203140
    }

    private fun makeLight(tv: TextView?) {
        tv?.setTextColor(Color.parseColor(LIGHT_COLOR))
    }

    private fun makeNormal(tv: TextView?) {
        tv?.setTextColor(Color.parseColor(NORMAL_COLOR))
    }

    /**
     * Stores the mode and repaints only; callback is not invoked. Codes outside the three listed,
     * such as 203110 or the initial 203100, leave all rows in the normal color.
     */
    fun choose(mode: Int) {
        currentDanmu = mode
        when (currentDanmu) {
            203120 -> {
                makeLight(tvRoom)
                makeNormal(tvFullServer)
                makeNormal(tvDominatingScreen)
            }
            203130 -> {
                makeNormal(tvRoom)
                makeLight(tvFullServer)
                makeNormal(tvDominatingScreen)
            }
            203140 -> {
                makeNormal(tvRoom)
                makeNormal(tvFullServer)
                makeLight(tvDominatingScreen)
            }
            else -> {
                makeNormal(tvRoom)
                makeNormal(tvFullServer)
                makeNormal(tvDominatingScreen)
            }
        }
    }

    /**
     * Hides without changing currentDanmu, so the next show() keeps the previous mode.
     */
    fun dismiss() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
        // Row visibility is recomputed on every show, so account or template changes take effect
        // on the next opening.
        updateStatus()
    }

    private fun updateStatus() {
        // Template 9 always hides the dominating-screen row, and a null annual_rights or
        // can_super_chat hides it too.
        val isDate = RoomData.getRoomTemplate() == 9
        val showDomiantingBtn = !isDate && (AccountManager.getInstance().account.userInfo.annual_rights?.can_super_chat ?: false)
        tvDominatingScreen?.visibility = if (showDomiantingBtn) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Colors are kept as strings and parsed on each repaint.
         */
        const val LIGHT_COLOR = "#000000"
        const val NORMAL_COLOR = "#A3ACB8"
    }

}
