/*
 * Shows a full-screen, transparent dialog celebrating a noble level change, with an animated icon,
 * beam and particle images, and a bottom panel chosen by the user's level state. Construction sets
 * up the window, inflates one root view and looks its child views up once. setDataAndShow is the
 * public entry: it feeds the model to show, which displays the dialog and then calls
 * renderBottomGuide to pick and wire one of three panels. The root view stays invisible until a
 * 500 ms delayed task reveals and animates it.
 */
package com.cyvarel.live.roomsdk.room.biz.noble

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.api.bridging.dialog.api.AppProxy
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.other.IdentityModel
import com.cyvarel.live.roomsdk.bean.other.IdentityUpgradeModel
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainPageDialogManager
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.noble.coins.NobleCoinsHelper
import com.cyvarel.live.util.statusbar.ROM
import com.cyvarel.live.util.statusbar.StatusBarCompat

class NobleUpgradeDialogNew(private val mContext: Context) {

    /**
     * Created without locking; the first init block touches it, so the dialog is built during
     * construction on the constructing thread.
     */
    private val alertDialog: AnimDialog by lazy(LazyThreadSafetyMode.NONE) {
        AnimDialog(mContext)
    }

    companion object {
        private const val TAG = "NobleUpgradeDialogNew"
    }

    /**
     * Makes the window draw edge to edge, and into the display cutout on API 28 and up. It sits
     * over a transparent background with a light 0.2 dim, so the full-screen layout supplies its
     * own backdrop.
     */
    init {
        alertDialog.window?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            attributes.dimAmount = 0.2f
            addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this runs after the
     * first init block and before the second. The second block would find no root view if it were
     * moved above this line.
     */
    private val rootView: View = View.inflate(mContext, R_2.layout.xlvs_hy_noble_upgrade_dialog, null)
    private var ivAnimBeam: ImageView? = null
    private var ivAnimParticle: ImageView? = null
    private var ivAnimIcon: ImageView? = null
    private var flContainer: FrameLayout? = null

    init {
        alertDialog.setContentView(rootView)
        ivAnimBeam = rootView.findViewById(R_2.id.ivAnimBeam)
        ivAnimParticle = rootView.findViewById(R_2.id.ivAnimParticle)
        ivAnimIcon = rootView.findViewById(R_2.id.ivAnimIcon)
        flContainer = rootView.findViewById(R_2.id.flContainer)
    }

    /**
     * Returns without showing anything when the model, its member, its current identity or the
     * icon view is missing; otherwise it loads the icon and passes the identity and renew flag to
     * show.
     */
    fun setDataAndShow(model: IdentityUpgradeModel?) {
        if (model == null || rootView == null) {
            return
        }
        val member = model.member
        val currentIdentity = model.currentIdentity
        val renew = model.isRenew
        if (member == null || currentIdentity == null) {
            return
        }
        if (ivAnimIcon == null) return
        // Picks the static placeholder for noble_id 1 to 6, and any other or missing id falls back
        // to the first. For example, 4 gives modal_4, while 9 or null gives modal_1.
        val iconRes = when(member.live_privilege?.noble_info?.noble_id?.toInt()) {
            1 -> R_2.drawable.wf_noble_modal_1
            2 -> R_2.drawable.wf_noble_modal_2
            3 -> R_2.drawable.wf_noble_modal_3
            4 -> R_2.drawable.wf_noble_modal_4
            5 -> R_2.drawable.wf_noble_modal_5
            6 -> R_2.drawable.wf_noble_modal_6
            else -> R_2.drawable.wf_noble_modal_1
        }
        // The dynamic icon URL is loaded with Int.MAX_VALUE loops and the level placeholder, and a
        // failed load shows a toast.
        WfGlide.load(
            ivAnimIcon!!,
            url = currentIdentity.outroom_noble_animation?.noble_dynamic_icon,
            placeholder = iconRes,
            onLoadFailedCallback = {
                ToastUtil.showShort("load webp failed")
            },
            loopCount = Int.MAX_VALUE
        )
        // Kept hidden so the content first appears when the delayed task in show reveals and
        // animates it.
        rootView.visibility = View.INVISIBLE
        show(currentIdentity, renew)
    }

    private fun showBeamAndParticleAnim(currentIdentity: IdentityModel) {
        if (ivAnimBeam != null) {
            WfGlide.load(ivAnimBeam!!, R_2.drawable.wf_noble_anim_light)
        }
        if (ivAnimParticle != null) {
            WfGlide.load(ivAnimParticle!!, R_2.drawable.wf_noble_anim_pour)
        }
    }

    private fun show(currentIdentity: IdentityModel, isRenew: Boolean?) {
        // Showing a dialog for a destroyed activity fails, so nothing is shown in that case.
        if (isActivityDestroyed()) {
            return
        }
        // Dismissing first means a repeated call shows the same dialog again from the start.
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
        // Re-applies full-screen size and centre gravity and hides the status bar; on MIUI the
        // status bar is also made translucent through the helper.
        if (alertDialog.window != null) {
            val attributes: WindowManager.LayoutParams = alertDialog.window!!.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.CENTER
            alertDialog.window!!.attributes = attributes
            alertDialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            if (ROM.isMIUI()) {
                StatusBarCompat.setMITranslucentStatus(alertDialog.window)
            }
        }
        // On the main activity the dialog is handed to MainPageDialogManager with the arguments
        // shown instead of being shown directly; elsewhere it shows at once.
        if (AppProxy.getInstance().isMainActivity(mContext)) {
            MainPageDialogManager.tryShowDialog(
                5, alertDialog, true
            )
        } else {
            alertDialog.show()
        }
        // Posted in both branches, 500 ms after the call, to make the root view visible and run
        // the dialog's entry animation on it.
        UiHandler.postActionDelay(500) {
            rootView.visibility = View.VISIBLE
            alertDialog.animation(rootView)
        }
        showBeamAndParticleAnim(currentIdentity)
        renderBottomGuide(currentIdentity, isRenew)
    }

    /**
     * Chooses the last-level panel first, then the panel for a positive coin amount needed for the
     * next level, and otherwise the plain panel. For example, is_last_level false with
     * next_level_need_coin 300 picks the 5to6 panel with a recharge button, while a missing or
     * zero amount picks 1to4. Each branch clears the container first, so panels never stack.
     */
    private fun renderBottomGuide(currentIdentity: IdentityModel, isRenew: Boolean?) {
        val inflater = LayoutInflater.from(mContext)
        val isLastLevel = currentIdentity.outroom_noble_animation?.is_last_level ?: false
        if (isLastLevel) {
            val view = inflater.inflate(R_2.layout.xlvs_hy_noble_upgrade_dialog_desc_7, null)
            flContainer?.removeAllViews()
            flContainer?.addView(view)
            view!!.run {
                renderTitle(this, isRenew, currentIdentity)
                renderPeriod(this, currentIdentity)
                renderCheckBoxAuto(this)
                renderClose(this)
                // The string is parsed as HTML, so its markup is rendered rather than shown as
                // text.
                findViewById<TextView>(R_2.id.tvMoreDesc).text = Html.fromHtml(mContext.getString(R_2.string.xlvs_hy_noble_upgrade_stay_tuned_for_more_privileges))
            }
        } else if ((currentIdentity.outroom_noble_animation?.next_level_need_coin?.toInt() ?: 0) > 0) {
            val view = inflater.inflate(R_2.layout.xlvs_hy_noble_upgrade_dialog_desc_5to6, null)
            flContainer?.removeAllViews()
            flContainer?.addView(view)
            view!!.run {
                renderTitle(this, isRenew, currentIdentity)
                renderPeriod(this, currentIdentity)
                renderAction(this, "noble_upgrade_dialog")
                renderCheckBoxAuto(this)
                renderClose(this)
                // Fills the progress text with the coins still needed and the next level's name.
                findViewById<TextView>(R_2.id.tvAccumulatedDesc).text = mContext.getString(R_2.string.xlvs_hy_noble_upgrade_accumulated_recharge_upgrade_status, currentIdentity.outroom_noble_animation?.next_level_need_coin, currentIdentity.outroom_noble_animation?.next_noble_name)
            }
        } else {
            val view = inflater.inflate(R_2.layout.xlvs_hy_noble_upgrade_dialog_desc_1to4, null)
            flContainer?.removeAllViews()
            flContainer?.addView(view)
            view!!.run {
                renderTitle(this, isRenew, currentIdentity)
                renderPeriod(this, currentIdentity)
                renderCheckBoxAuto(this)
                renderClose(this)
            }
        }
    }

    /**
     * Tapping the action opens recharge or the wallet, passing the caller's source tag.
     */
    private fun renderAction(view: View, from: String) {
        view.findViewById<TextView>(R_2.id.tvAction).setOnClickListener {
            OpenWalletUtils.openRechargeOrWallet(mContext, from)
        }
    }

    /**
     * expire_time is taken as seconds and multiplied by 1000 to get milliseconds before formatting
     * as year-month-day; a missing value becomes 0.
     */
    private fun renderPeriod(view: View, currentIdentity: IdentityModel) {
        view.findViewById<TextView>(R_2.id.tvValidityPeriod).text = mContext.getString(R_2.string.xlvs_hy_noble_upgrade_valid_until_when, TimeUtils.getYmdTimeFormat((currentIdentity.outroom_noble_animation?.expire_time?.toLong() ?: 0L) * 1000))
    }

    private fun renderClose(view: View) {
        view.findViewById<ImageView>(R_2.id.ivClose).setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * The listener fires on each change after it is set, sending 1 when checked and 0 when
     * unchecked to NobleCoinsHelper.autoRenew.
     */
    private fun renderCheckBoxAuto(view: View) {
        val checkBox = view.findViewById<CheckBox>(R_2.id.cbAuto)
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            NobleCoinsHelper.autoRenew(mContext, if (isChecked) 1 else 0)
        }
    }

    /**
     * A renew flag of true selects the renew greeting; false or null selects the becoming
     * greeting, and both are filled with the current level name.
     */
    private fun renderTitle(view: View, isRenew: Boolean?, currentIdentity: IdentityModel) {
        view.findViewById<TextView>(R_2.id.tvTitle).text =
            mContext.getString(
                if (isRenew == true) R_2.string.xlvs_hy_noble_upgrade_congratulations_on_renew
                else R_2.string.xlvs_hy_noble_upgrade_congratulations_on_becoming,
                currentIdentity.outroom_noble_animation?.cur_noble_name
            )
    }

    /**
     * Only Activity contexts are checked; any other context counts as not destroyed.
     */
    private fun isActivityDestroyed(): Boolean {
        return mContext is Activity && mContext.isDestroyed;
    }
}
