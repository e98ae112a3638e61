/*
 * Drives a guard-purchase panel. It loads the host's bronze, silver and gold guard products,
 * tracks the chosen tier, quantity and applied coupons, and pushes prices and state to every
 * registered MicGuardOpenedView. Call initData first: its success path fills the tier fields and
 * then calls selectType, which resets count to 1, auto-applies coupons and recalculates the total.
 * Every count or coupon change ends in calculateAllMoney, which subtracts coupon value from cost
 * times count. open checks the tier and host, then realOpen sends the purchase with the coupons
 * currently in useCouponMap.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyInviteCouponJson
import com.cyvarel.live.roomsdk.bean.other.GuardPriceJson
import com.cyvarel.live.roomsdk.bean.other.GuardProduct
import com.cyvarel.live.roomsdk.bean.other.UserGuardCardList
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import kotlinx.coroutines.launch

class MicGuardOpenedViewModel(context: Context, private val initType: String?) {

    /**
     * Selected tier. It stays empty until selectType runs; meanwhile getMoneyByType gives 0 and
     * getGuardProduct falls back to gold.
     */
    var type = ""
    /**
     * valid_time of the selected tier, multiplied by count for display. It is 0 for an unknown
     * type and null when that tier was not loaded.
     */
    private var days: Int? = null

    private val views: MutableSet<MicGuardOpenedView> = mutableSetOf()

    private var bronzeData: GuardProduct? = null

    private var silverData: GuardProduct? = null

    private var goldData: GuardProduct? = null

    /**
     * Maps a tier name to a flag; only the value 1 marks that tier as already opened.
     */
    private var buyState: HashMap<String, Int>? = null

    /**
     * Set to null by destroy. After that, string lookups yield null and showRechargeDialog returns
     * early.
     */
    private var mContext: Context? = context

    /**
     * Coupons in use, keyed by pm_id. Each entry's num is how many of that card are applied to the
     * purchase.
     */
    var useCouponMap: HashMap<Int, UserGuardCardList>? = hashMapOf()

    fun initData(buyState: HashMap<String, Int>) {
        this.buyState = buyState
        getLifecycleCoroutineScope()
            ?.launch {
                ApiServiceUtil.gLiveRoomApi
                    .guardLevelList(null, RoomData.hostMemberJson?.id, RoomData.roomIdV3)
                    .getResult()
                    .onSuccess {
                        initGuardData(it)
                        // The lambda's it is initType itself, so a null or empty initType selects
                        // gold.
                        val oldType = initType.takeIf { !it.isNullOrEmpty() } ?: "gold"
                        views.forEach {
                            it.updateGuardProduct(goldData, silverData, bronzeData)
                        }
                        // Runs after the views receive the products, so the selected tier can be
                        // drawn from loaded data.
                        selectType(oldType)
                    }
                    .onError {
                        ToastUtil.showShort(it)
                    }
            }
    }

    /**
     * Kept within 1..999 by addCount and reduceCount; selectType resets it to 1.
     */
    var count = 1

    private fun initGuardData(guardData: GuardPriceJson?) {
        // A null response or list changes nothing. Tiers missing from the list keep their previous
        // value, and a repeated type keeps the last entry.
        val list = guardData?.list ?: return
        list.forEach {
            when(it.type) {
                "bronze" -> bronzeData = it
                "silver" -> silverData = it
                "gold" -> goldData = it
            }
        }
    }

    fun addView(iView: MicGuardOpenedView) {
        views.add(iView)
    }

    fun removeView(iView: MicGuardOpenedView) {
        views.remove(iView)
    }

    fun addCount() {
        if (count >= 999) {
            return
        }
        count ++
        views.forEach {
            it.updateCount(count)
        }

        // Coupons are recomputed for the new count before the price, so the total reflects them.
        autoUserCouponByCount()

        calculateAllMoney()
    }

    fun reduceCount() {
        if (count <= 1) {
            return
        }
        // The lower bound is enforced here only; other callers of reduceCountByCoupon must keep
        // count above 1 themselves.
        reduceCountByCoupon()
    }

    fun reduceCountByCoupon() {
        count --
        views.forEach {
            it.updateCount(count)
        }

        autoUserCouponByCount()

        calculateAllMoney()
    }

    // Applies coupons in list order until the selected count is covered
    private fun autoUserCouponByCount() {
        // Clearing first means coupon choices made by hand are replaced whenever count or tier
        // changes.
        clearUseCoupon()
        var realCount = count
        getGuardProduct(type)?.user_guard_card_list?.forEach {
            if (realCount > 0) {
                realCount -= it.num
                // Example: count 3 with cards of num 2 then num 5. The first card leaves realCount
                // 1, so both are applied. The second gives -4, so -4+5=1 is applied, for 3 in
                // total. Each changeCoupon call also recalculates the price and refreshes the
                // views.
                if (realCount > 0) {
                    (0 until it.num).forEach { _ ->
                        changeCoupon(it.pm_id, true)
                    }
                } else {
                    (0 until realCount + it.num).forEach { _ ->
                        changeCoupon(it.pm_id, true)
                    }
                    realCount = 0
                }
            }
        }
    }

    fun selectType(type: String) {
        this.type = type

        count = 1
        views.forEach {
            it.updateCount(count)
        }

        autoUserCouponByCount()

        days = when(type) {
            "bronze" -> bronzeData?.valid_time
            "silver" -> silverData?.valid_time
            "gold" -> goldData?.valid_time
            else -> 0
        }
        calculateAllMoney()
        views.forEach {
            it.updateOpenState(isOpen(type))
            it.updateGuard(type, getGuardProduct(type))
        }
    }

    fun calculateAllMoney() {
        // Example: cost 100, count 3 and one entry with num 2 and cost 100 give 300 - 200 = 100.
        var allMoney = getMoneyByType() * count
        var totalNum = 0
        useCouponMap?.values?.forEach {
            totalNum += it.num
            allMoney = (allMoney - it.num * it.cost).toInt()
        }
        // The coupon label is shown only when at least one coupon is applied.
        val useCouponString = if (totalNum > 0) {
            mContext?.getString(RoomResources.string.xlvs_post_roll_price)
        } else ""

        val dayString = days?.times(count)
        val unit = mContext?.getString(RoomResources.string.xlvs_time_unit_day)
        // The total, a slash, then days times count followed by the day-unit text.
        val timeString = "$allMoney/$dayString$unit"
        views.forEach {
            it.updateAllMoney(timeString, useCouponString, totalNum)
        }
    }

    private fun getMoneyByType(): Int {
        return when(type) {
            "bronze" -> bronzeData?.cost
            "silver" -> silverData?.cost
            "gold" -> goldData?.cost
            else -> 0
        } ?: 0
    }

    private fun isOpen(type: String?): Boolean {
        // A null type, a null buyState or a missing entry all count as not opened.
        return if (type == null) false else buyState?.get(type) == 1
    }

    fun getGuardProduct(type: String?): GuardProduct? {
        return when(type) {
            "bronze" -> bronzeData
            "silver" -> silverData
            "gold" -> goldData
            else -> {
                // An unknown or null type returns gold here, whereas open treats an unknown type
                // as an error.
                goldData
            }
        }
    }

    fun open() {
        val product = when (type) {
            "bronze" -> bronzeData
            "silver" -> silverData
            "gold" -> goldData
            else -> null
        }
        // Requires a known tier whose product has a gift_id; the host check comes next.
        if (product?.gift_id == null) {
            ToastUtil.showShort(mContext?.getString(RoomResources.string.xlvs_hint_get_guard_type_error))
            return
        }
        if (RoomData.hostMemberJson == null) {
            ToastUtil.showShort(mContext?.getString(RoomResources.string.xlvs_hint_no_moderator_guardian))
            return
        }
        realOpen()
    }

    private fun realOpen() {
        val couponList = mutableListOf<IntimacyInviteCouponJson>()
        useCouponMap?.values?.forEach {
            // Entries decremented to 0 are left out of the request.
            if (it.num > 0) {
                couponList.add(IntimacyInviteCouponJson(it.pm_id, it.num))
            }
        }
        getLifecycleCoroutineScope()
            ?.launch {
                ApiServiceUtil.gLiveRoomApi
                    .buyGuard(
                        type,
                        RoomData.hostMemberJson?.id,
                        RoomData.roomIdV3,
                        count,
                        couponList
                    )
                    .getResult()
                    .onSuccess {
                        when {
                            // Code 0 means success and -2 means insufficient balance; any other
                            // code shows the failure text plus err_msg.
                            it?.code == 0 -> {
                                ToastUtil.showShort(mContext?.getString(RoomResources.string.xlvs_buy_successful))
                                views.forEach {
                                    // Each view's buySuccess is posted to the main thread 500 ms
                                    // later, after the success toast.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        it.buySuccess()
                                    }, 500)
                                }
                            }
                            it?.code == -2 -> {
                                showRechargeDialog()
                            }
                            else -> {
                                ToastUtil.showShort("${mContext?.getString(RoomResources.string.xlvs_buy_failed)}。${it?.err_msg}")
                            }
                        }

                    }
                    .onError {e ->
                        ToastUtil.showShort(e)
                    }
            }
    }

    private fun showRechargeDialog() {
        val context = mContext ?: return
        NormalAlertDialog.Builder(context)
            .setMessageText(context.resources?.getString(RoomResources.string.xlvs_hy_no_balance))
            .setCancel(RoomResources.string.xlvs_hy_cancel)
            .setCanceledOnTouchOutside(false)
            .setConfirm(RoomResources.string.xlvs_hy_Recharge) {
                // Confirm opens the recharge or wallet screen with the "room_gift" source.
                OpenWalletUtils.openRechargeOrWallet(context, "room_gift", null, true)
            }
            .build()
            ?.show()
    }

    fun destroy() {
        // Only the context is released; registered views stay in the set.
        mContext = null
    }

    fun changeCoupon(id: Int?, isAdd: Boolean) {
        if (id == null) return
        val map = this.useCouponMap ?: return
        if (map.containsKey(id)) {
            // containsKey guarantees the entry exists. num is changed on the stored object, and a
            // decrement stops at 0.
            val json = map[id]!!
            if (isAdd) {
                json.num += 1
                map[id] = json
                updateTotalPrices()
            } else if (json.num > 0){
                json.num -= 1
                map[id] = json
                updateTotalPrices()
            }
        } else {
            // New entries are created only for ids found in the current tier's card list, copying
            // name, icon and cost from the last matching card. A removal for a new id stores an
            // entry with num 0.
            val itemJson = getGuardProduct(type)?.user_guard_card_list?.lastOrNull {
                id == it.pm_id
            }
            if (itemJson != null) {
                map[id] = UserGuardCardList(id, itemJson.name, if (isAdd) 1 else 0, itemJson.icon, itemJson.cost)
                updateTotalPrices()
            }
        }
    }

    fun getUseCouponById(id: Int): UserGuardCardList? {
        return this.useCouponMap?.get(id)
    }

    fun clearUseCoupon() {
        useCouponMap?.clear()
    }

    fun updateTotalPrices() {
        // Recalculates first, then redraws the tier so the views show the updated coupon counts.
        calculateAllMoney()
        views.forEach {
            it.updateGuard(type, getGuardProduct(type))
        }
    }
}
