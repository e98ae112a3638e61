/*
 * Builds and runs a first-recharge promotion dialog on top of AnimDialog, filling it from a
 * FirstChargeDialogJson. Setup happens in the constructor: it inflates the layout, sets the HTML
 * message and a grid of products, and starts a once-a-second countdown on the main thread that
 * dismisses the dialog when it runs out. Tapping close or recharge reports an analytics event and
 * dismisses the dialog, and recharge first opens the JSON link. Showing the dialog stores a
 * preference flag that the companion reads back. Dismissing it cancels the countdown.
 */
package com.cyvarel.live.roomsdk.room.biz.firstcharge

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.recharge.FirstRechargeDialogAdapter
import com.cyvarel.live.base.biz.widget.AnimDialog
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.recharge.FirstChargeDialogJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration

class HyFirstChargeDialog(var context: Context, var firstChargeDialogJson: FirstChargeDialogJson) :
    View.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
    val alertDialog = AnimDialog(context)
    var contentView: View =
        LayoutInflater.from(context).inflate(RoomResources.layout.xlvs_hy_dialog_first_recharge, null)
    lateinit var ivClose: View
    lateinit var tvMsg: TextView
    lateinit var tvRemainTime: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var tvRechargeBtn: View
    var remainTime = 0
    var mHandler = Handler(Looper.getMainLooper())

    /**
     * Held lazily as one instance because removeCallbacks in onDismiss only cancels a Runnable
     * that is the same object that was posted.
     */
    val remainTimeRunnable: Runnable by lazyFast {
        object : Runnable {
            override fun run() {
                // The value drops before it is checked. With remainTime 2, the first run shows 1
                // and the next run reaches 0 and dismisses.
                remainTime--
                if (remainTime > 0) {
                    tvRemainTime.text = context.getString(
                        RoomResources.string.xlvs_hy_first_charge_dialog_remain_time,
                        NumberUtils.getCountdownString3(context, remainTime)
                    )
                    mHandler.postDelayed(this, 1000L)
                } else {
                    alertDialog.dismiss()
                }
            }
        }
    }

    /**
     * The field initializers above run before this block, so contentView is already inflated when
     * initView looks up its children.
     */
    init {
        alertDialog.setContentView(contentView)
        initView()
    }

    private fun initView() {
        ivClose = contentView.findViewById(RoomResources.id.ivClose)
        tvMsg = contentView.findViewById(RoomResources.id.tvMsg)
        tvRemainTime = contentView.findViewById(RoomResources.id.tvRemainTime)
        recyclerView = contentView.findViewById(RoomResources.id.recyclerView)
        tvRechargeBtn = contentView.findViewById(RoomResources.id.tvRechargeBtn)
        ivClose.setOnClickListener(this)
        tvRechargeBtn.setOnClickListener(this)
        val params: LayoutParams? = alertDialog.window?.attributes
        // Width is 82% of the screen, cut down to a whole number: a 1080px screen gives 885 (885.6
        // truncated).
        params?.width = (UIUtil.getScreenWidth() * 0.82).toInt()
        params?.height = LayoutParams.WRAP_CONTENT
        // Moves the dialog 32dp up from the centre position set by the gravity below.
        params?.let { it.y = (it.y - UIUtil.dpToPx(32f)).toInt() }
        params?.gravity = Gravity.CENTER
        alertDialog.window?.setAttributes(params)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnShowListener(this)
        alertDialog.addDismissListener(this)
        tvMsg.text = Html.fromHtml(firstChargeDialogJson.text)
        // Each tick is 1000ms, so these values count seconds. For example, left_time 600 and
        // delay_time 60 start the countdown at 540. A result of zero or less makes the first tick
        // dismiss the dialog.
        remainTime = firstChargeDialogJson.left_time - firstChargeDialogJson.delay_time
        tvRemainTime.text = context.getString(
            RoomResources.string.xlvs_hy_first_charge_dialog_remain_time,
            NumberUtils.getCountdownString3(context, remainTime)
        )
        // The first tick runs right away, not after a second, and it starts at construction even
        // if the dialog is never shown.
        mHandler.post(remainTimeRunnable)
        // The grid is only set up when there are products. With an empty list the RecyclerView
        // keeps no adapter or layout manager.
        if (firstChargeDialogJson.products.size > 0) {
            // Four columns that scroll vertically, with nested scrolling turned off below so the
            // grid sits inside the dialog.
            val linearLayoutManager = GridLayoutManager(contentView.context, 4, LinearLayoutManager.VERTICAL, false)
            val adapter = FirstRechargeDialogAdapter(contentView.context)
            adapter.setData(firstChargeDialogJson.products)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                MarginDecoration(
                    UIUtil.dpToPx(3f),
                    UIUtil.dpToPx(3f),
                    UIUtil.dpToPx(6f),
                    UIUtil.dpToPx(10f)
                )
            )
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the two stored views. Any other view does nothing.
        when (v) {
            ivClose -> {
                reportEvent(context, "close", "free_lottery_popup")
                alertDialog.dismiss()
            }
            tvRechargeBtn -> {
                // Opens the link before dismissing, so the dismiss listener stops the countdown
                // after the navigation has started.
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, firstChargeDialogJson.link)
                reportEvent(context, "click", "free_lottery_popup")
                alertDialog.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Without this, the posted runnable would keep ticking and calling dismiss after the
        // dialog closes.
        mHandler.removeCallbacks(remainTimeRunnable)
    }

    override fun onShow(dialog: DialogInterface?) {
        // The flag is written on every show, not only the first.
        setShownFirstChargeDialogShown()
        reportEvent(context, "show", "free_lottery_popup")
    }

    companion object {
        /**
         * Uses the same key as the setter below and returns false until the dialog has been shown
         * once.
         */
        fun hasShownFirstChargeDialog(): Boolean =
            AppInstances.getCommonPreference().getBoolean("key_first_charge_dialog_show_state", false)

        fun setShownFirstChargeDialogShown() {
            AppInstances.getCommonPreference().edit().putBoolean("key_first_charge_dialog_show_state", true).apply()
        }
    }
}
