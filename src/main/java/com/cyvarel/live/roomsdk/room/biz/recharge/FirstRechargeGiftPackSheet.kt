/*
 * Shows a centered sheet for the first-recharge gift pack. The constructor wires the prize grid,
 * the rules dialog and the close, purchase and draw buttons, logs a show event, and then starts
 * the fetch. initData fills the price texts, sets isFinish from the pack status, totals the prize
 * coin values into tvMoney and hands the prizes to the adapter. isFinish starts false, so purchase
 * works before the fetch returns and stops working once the pack is marked distributed. Every
 * dismissal clears the GiftPackManager showing flag.
 */
package com.cyvarel.live.roomsdk.room.biz.recharge

import android.app.Activity
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi
import com.cyvarel.live.base.biz.widget.EvenlyItemDecoration
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.StringSpanParams
import com.cyvarel.live.base.infra.util.ui.StringSpanUtils
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.other.WebUrlRuleContentJson
import com.cyvarel.live.roomsdk.bean.recharge.FirstRechargeGiftPackJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetFirstRechargeGiftPackBinding
import kotlinx.coroutines.launch

class FirstRechargeGiftPackSheet(var activity: Activity, from: String?): BaseCenterViewBindingSheet<XlvsSheetFirstRechargeGiftPackBinding>(activity) {

    /**
     * The view is bound from rtContent inside rootView on first read of binding, which first
     * happens in init.
     */
    private val bindingLazy = lazyFast { XlvsSheetFirstRechargeGiftPackBinding.bind(rootView.findViewById(R.id.rtContent)) }
    var adapter: FirstRechargeAdapter? = null

    init {
        // binding is nullable; when it is null no views or listeners are set up, but the show
        // event and the fetch still run.
        binding?.apply {
            // Mirrors the arrow icon horizontally in right-to-left layouts.
            if (RtlUtils.isRtl()) {
                ivLotteryGo.rotationY = 180f
            }
            // Colours the xlvs_high_value_prizes_sub text red where it appears inside
            // xlvs_high_value_prizes.
            tvLotteryContent.text = StringSpanUtils.setStringStyle(
                context,
                R.string.xlvs_high_value_prizes,
                StringSpanParams(
                    context.getString(R.string.xlvs_high_value_prizes_sub),
                    ForegroundColorSpan(resources.getColor(R.color.xlvs_auxiliary_red))
                )
            )

            recycler.layoutManager = GridLayoutManager(context, 3)
            adapter = FirstRechargeAdapter(this@FirstRechargeGiftPackSheet.activity)
            recycler.adapter = adapter
            // Spacing of 8dp for a three-column grid; the column count must match the
            // GridLayoutManager span above.
            recycler.addItemDecoration(EvenlyItemDecoration(getDp(8).toFloat(),3, getDp(8)))
            ivRule?.setOnClickListener {
                GiftPackManager.uploadEvent(1, 1, from, "click", "help")
                // The rule text from getRechargeRule is shown as plain text, with a close view and
                // a confirm button that does nothing but close.
                NormalAlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.xlvs_activity_rules))
                    .setMessage(getRechargeRule(ConfigManager.webUrlRuleContentJson))
                    .setCancelable(true)
                    .setCancelVisibility(View.GONE)
                    .setIsShowCloseView(true)
                    .setUseHtmlContent(false)
                    .setMessageGravity(Gravity.START)
                    .setConfirm(R.string.I_know) { }
                    .build()?.show()
            }
            ivClose?.setOnClickListener {
                GiftPackManager.uploadEvent(1, 1, from, "click", "close")
                dismiss()
            }
            clAction?.setOnClickListener {
                // Ignored after initData saw status 1; the wallet opens half-screen only when the
                // context is one of the two live room activities.
                if (!isFinish) {
                    GiftPackManager.uploadEvent(1, 1, from, "click", "purchase")
                    OpenWalletUtils.openWallet(context, "my_wallet", halfScreen = (context is LiveRoomActivity || context is LiveRoomActivity2))
                    dismiss()
                }
            }
            flLotteryClick?.setOnClickListener {
                GiftPackManager.uploadEvent(1, 1, from, "click", "draw")
                // Opens the configured newbie_lottery URL, passing lottery_type 2 in the extras.
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.newbie_lottery, extras = SchemeOpenUrlExtras(extMap = hashMapOf("lottery_type" to 2)))
            }
            tvTitleLast.setVisibility(if (LanguageHelper.getInstance().isEn(context)) View.GONE else View.VISIBLE)
        }
        GiftPackManager.uploadEvent(1, 1, from, "show", null)
        initData()
    }

    /**
     * Prefers the entry in recharge_rule_i18n keyed by the current country-language string and
     * falls back to recharge_rule when that entry is empty or missing; if data is null the result
     * is null.
     */
    private fun getRechargeRule(data: WebUrlRuleContentJson?): String? {
        var rule: String? = ""
        if (data?.recharge_rule_i18n != null) {
            rule = data.recharge_rule_i18n?.optString(
                LanguageHelper.getInstance().getCountryLanguage(context)
            )
        }
        if (TextUtils.isEmpty(rule)) {
            rule = data?.recharge_rule
        }
        return rule
    }

    var isFinish = false
    private fun initData() {
        // Nothing loads when no lifecycle coroutine scope is available.
        getLifecycleCoroutineScope()?.launch {
            GiftPackApi()
                .frPack()
                .getResult()
                .onSuccess {
                    binding?.apply {
                        // English, RTL and Korean locales get an empty amount in the value text
                        // instead of the formatted threshold.
                        if (LanguageHelper.getInstance().isEn(context) || LanguageHelper.getInstance().isRtlLanguage(context) || LanguageHelper.getInstance().isKr(context)) {
                            tvMoneyTips.text = context.getString(R.string.xlvs_value_for_n, "")
                        } else {
                            // Two decimal places; for example, a threshold of 5.0 renders as 5.00.
                            tvMoneyTips.text = context.getString(R.string.xlvs_value_for_n, "%.2f".format(it?.money_threshold))
                        }
                        // Status 1 means the gifts were already distributed; this sets isFinish,
                        // which turns the purchase click into a no-op.
                        if (it?.recharge_pack?.status == 1L) {
                            isFinish = true
                            tvAction1.text = context.getString(R.string.xlvs_gifts_have_been_distributed)
                            tvAction2.text = context.getString(R.string.xlvs_can_be_viewed_in_backpack)
                        } else {
                            isFinish = false
                            tvAction1.text = context.getString(R.string.xlvs_flash_sale, "%.2f".format(it?.money_threshold))
                            tvAction2.text = context.getString(R.string.xlvs_only_one_times)
                        }
                    }
                    // The total and the grid are filled even when binding is null, though the
                    // total is then not shown.
                    getAllAmount(it?.recharge_pack?.prizes)
                    adapter?.setData(it?.recharge_pack?.prizes)
                    packId = it?.recharge_pack?.pack_id
                }.onError {
                    // On failure the error is toasted and the sheet closes, which also clears the
                    // showing flag through dismiss.
                    ToastUtil.showShort(it)
                    dismiss()
                }
        }
    }

    var packId: Long? = null

    /**
     * Null coin values count as 0, and a null or empty list shows "0"; for example, 100, null and
     * 250 give "350".
     */
    fun getAllAmount(data: List<FirstRechargeGiftPackJson.RechargePack.Prizes>?) {
        var allAmount = 0L
        data?.forEach {
            allAmount += it.coin_value ?: 0L
        }
        binding?.tvMoney?.text = allAmount.toString()
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_sheet_first_recharge_gift_pack
    }
    override val binding get() = bindingLazy.value

    /**
     * Runs for close, purchase and fetch errors alike, so the manager's flag never stays set after
     * the sheet is gone.
     */
    override fun dismiss() {
        super.dismiss()
        GiftPackManager.setFirstFillingGiftBagShowingForGiftSheet(false)
    }
}
