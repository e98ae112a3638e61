/*
 * Builds a bottom sheet that shows a recharge price and coin count and lets the user pick a
 * payment method before recharging. On construction it requests the product list and wires the
 * recharge and close buttons. It also shows the price and a default coin count. When the product
 * list arrives, a row is inflated for each known pay type, and the first listed type is selected.
 * Tapping recharge turns the current selection into a numeric payment code and reports it to the
 * callback and to EventBus. The sheet is then dismissed.
 */
package com.cyvarel.live.app.biz.activity

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyvarel.live.app.R
import com.cyvarel.live.api.bridging.pay.api.OnPaymentSelectListener
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.pay.RechargeDataJson
import com.cyvarel.live.roomsdk.room.biz.room.event.PaymentSelectEvent
import org.greenrobot.eventbus.EventBus

class PaymentListSheet(activity: Activity, rmb: Int? = 0, private val callBack: OnPaymentSelectListener?)
	: BaseBottomSheet(activity) {

	companion object {
		/**
		 * The constructor already shows rmb / 10 as the coin count. A positive coins value then
		 * replaces it, while null or zero keeps the derived value.
		 */
		fun open(activity: Activity, rmb: Int? = 0, coins:Int? = 0,
		         callBack: OnPaymentSelectListener?) {
			PaymentListSheet(activity, rmb, callBack).apply {
				showOption()
				coins?.let {
                    if (it > 0) setCoins(it)
                }
			}
		}
		const val PAYMENT_GOOGLE = "googlepay"
	}

	/**
	 * Stays empty until setSelect accepts a known payment. Recharging then sends code 0.
	 */
	private var mCurrentSelect = ""
	private var ivGooglePayRadioBtn: View? = null
	private var llGooglePay: View? = null

	/**
	 * The product request runs asynchronously. The price and coin text below are set at once and
	 * do not wait for it. A failed request only shows a long toast with the error.
	 */
	init {
		val rechargeDataJson = mainThread(ApiServiceUtil.gPayApi.liveProductList("half_screen_recharge"))
				.compose(bindUntilEvent())
		rechargeDataJson.subscribe(
				{ updateSheetView(it) },
				{ ToastUtil.showLong(it) })

		findViewById<TextView>(R.id.btnRecharge).setOnClickListener {
            // 4 = Google Pay, 0 = no payment way selected
            val payment = if (mCurrentSelect == PAYMENT_GOOGLE) {
				4
			} else {
				0
			}
			// Both the optional callback and any EventBus subscribers get the same code before the
			// sheet closes.
			callBack?.onSelect(payment)
			EventBus.getDefault().post(PaymentSelectEvent(payment))
			dismiss()
		}

		findViewById<ImageView>(R.id.ivClose).setOnClickListener {
			dismiss()
		}
		val rmbRealVal = rmb ?: 0
		setRMB(rmbRealVal)
		// Integer division, e.g. rmb 499 gives 49 coins.
		setCoins(rmbRealVal / 10)
	}

	override fun getLayoutResId(): Int? = R.layout.dialog_payment_select

	fun setCoins(coins: Int) {
		// Returns silently if the layout has no coin text view.
		val tvCoinsCnt = findViewById<TextView>(R.id.tvCoinsCnt) ?: return
		tvCoinsCnt.text = toLocalString(R.string.recharge_recharge_coins, coins)
	}

	private fun setRMB(rmb: Int) {
		// The amount is in hundredths, e.g. 499 becomes 4.99f before formatting.
		val fmtRmbVal = NumberUtils.formatMax2Decimal(rmb / 100f)
		val spStr = SpannableStringBuilder("$$fmtRmbVal")
		// The span covers only index 0, the leading dollar sign, and sizes it at 40 pixels.
		spStr.setSpan(AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		findViewById<TextView>(R.id.tvRMB)?.text = spStr
		findViewById<TextView>(R.id.btnRecharge)?.text = toLocalString(R.string.recharge_recharge_now, fmtRmbVal)
	}

	private fun setSelect(payment: String) {
		// Only the Google Pay value is handled. Other values leave the selection and
		// mCurrentSelect unchanged. Nothing is ever unselected.
		when (payment) {
			PAYMENT_GOOGLE -> {
				ivGooglePayRadioBtn?.isSelected = true
				llGooglePay?.isSelected = true
				mCurrentSelect = payment
			}
		}
	}

	private fun updateSheetView(dataJson: RechargeDataJson) {
		// A repeated "googlepay" entry inflates another row, and the fields then point to the last
		// one.
		dataJson.pay_types.forEach { payment ->
			when(payment) {
				PAYMENT_GOOGLE -> initGooglePayment()
			}
		}

		// If the first type is not "googlepay", e.g. ["x","googlepay"], nothing gets selected.
		// Recharging would then send 0.
		if (dataJson.pay_types.isNotEmpty()) {
			val payment = dataJson.pay_types[0]
			setSelect(payment)
		}
	}

	private fun initGooglePayment() {
		llGooglePay = inflate(context, R.layout.item_payment, null)
		val tvPayment = llGooglePay!!.findViewById<TextView>(R.id.tvPayment)
		tvPayment?.apply {
			text = getToLocalString(R.string.recharge_google_play)
		}
		val drawable = ContextCompat.getDrawable(context, R.drawable.google_pay)
		// setCompoundDrawables draws with the bounds it is given, so the bounds are set to the
		// drawable's minimum size first.
		drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
		tvPayment?.apply {
			setCompoundDrawables(drawable, null, null, null)
			compoundDrawablePadding = 8.getDp()
		}
		ivGooglePayRadioBtn = llGooglePay!!.findViewById(R.id.ivRadio)
		llGooglePay?.setOnClickListener {
			setSelect(PAYMENT_GOOGLE)
		}

		// The row is 46dp tall, pinned to the container's top, with 16dp margins on the top, start
		// and end.
		val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 46.getDp())
		params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
		params.topMargin = 16.getDp()
		params.marginStart = 16.getDp()
		params.marginEnd = 16.getDp()

		findViewById<ConstraintLayout>(R.id.clContainer).addView(llGooglePay, params)
	}

}
