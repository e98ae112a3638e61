/*
 * Shows a non-cancelable centered sheet after a sign-up, listing the rewards from the result and
 * choosing the confirm button's action from the room id. Construction runs initView, which binds
 * the layout, adds one gift view per reward, wires the buttons, then calls setBeansExchangeView.
 * That method reads a stored counter. Below the limit it fetches store recommendations through
 * SignUpApi on the io scheduler and renders them on the main thread; otherwise it shows a no-list
 * hint. Clicks on the close icon, the store text and the store row all go through onClick.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog.signup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.account.service.SignUpApi
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.signup.SignUpResultJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpGiftItemView
import com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view.SignUpStoreGiftView
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyDialogSignUpSuccessBinding
import org.json.JSONObject
import rx.schedulers.Schedulers

/**
 * When signUpResultJson is null, no reward views are added, roomId falls back to 0 and the confirm
 * button only dismisses.
 */
class SignUpSuccessDialog(activity: Activity, var signUpResultJson: SignUpResultJson?) :
    BaseCenterSheet(activity), View.OnClickListener {

    /**
     * Assigned in initView during construction, before any click handler or async callback can
     * read it.
     */
    lateinit var binding: XlvsHyDialogSignUpSuccessBinding

    /**
     * Created on first use, which is the hot-changes request in setBeansExchangeView.
     */
    private val signUpApi by lazyFast {
        SignUpApi()
    }

    init {
        initView()
    }

    private fun initView() {
        // Back and outside taps do not close the sheet, so it closes only through the ivClose and
        // tvConfirm handlers.
        setCancelable(false)
        binding = XlvsHyDialogSignUpSuccessBinding.bind(findViewById(R.id.rootView))
        binding.ivClose.setOnClickListener(this)

        val itemCount = signUpResultJson?.rewards?.size ?: 0
        // More rewards get tighter spacing. Three rewards get 1dp on each side, a 2dp gap between
        // neighbours; one or two get 6dp each side, a 12dp gap.
        val itemMarginStart = UIUtil.dpToPx(if (itemCount > 2) 1f else 6f)

        signUpResultJson?.rewards?.forEachIndexed { index, item ->
            val giftItemView = SignUpGiftItemView(context)
            giftItemView.setItemInfo(item)
            // Margins are set after addView, because the parent assigns layoutParams when the view
            // is added. The cast relies on the parent supplying MarginLayoutParams.
            binding.llGiftView.addView(giftItemView)

            (giftItemView.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                itemMarginStart
            (giftItemView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                itemMarginStart
        }

        // A positive room_id makes the button open that room. A null or non-positive room_id makes
        // it a plain dismiss.
        val roomId = signUpResultJson?.room_id ?: 0L
        if (roomId > 0L) {
            //跳直播间
            binding.tvConfirm.text = context.getString(R.string.xlvs_hy_to_use)

            binding.tvConfirm.setOnClickListener {
                val params = JSONObject().apply {
                    put("scheme", "hiya://sendLiveGift?tabId=2222")
                }
                OpenRoomUtils.openRoom(
                    context,
                    signUpResultJson?.room_id!!,
                    "we_usersignIn",
                    params
                )
                dismiss()
            }
        } else {
            binding.tvConfirm.text = context.getString(R.string.xlvs_hy_received)

            binding.tvConfirm.setOnClickListener {
                dismiss()
            }
        }

        binding.tvActiveBeanInStore.setOnClickListener(this)
        binding.llStoreView.setOnClickListener(this)

        setBeansExchangeView()
    }

    private fun setBeansExchangeView() {
        // Counts how many dialogs have shown a non-empty recommendation list. Once the count
        // reaches 20, no request is made and the no-list hint is shown instead.
        var times = AppInstances.getCommonPreference().getInt("key_sign_up_beans_exchange_rec_times", 0)
        if (times >= 20) {
            setBeansExchangedHintViewWithNoList()
            return
        }

        // The request runs on an io thread, and results come back on the main thread because the
        // callback changes views.
        signUpApi.signUpHotChanges().subscribeOn(Schedulers.io())
            .mainThread().subscribe({
                if (it.items.isNotEmpty()) {
                    binding.tvActiveBeanInStore.text = context.getString(R.string.xlvs_hy_sign_up_active_bean_store_with_exchanges)

                    it.items.forEachIndexed { index, recBeanListItem ->
                        val giftItemView = SignUpStoreGiftView(context)
                        giftItemView.setItemInfo(recBeanListItem)
                        binding.llStoreView.addView(giftItemView)
                    }

                    binding.vLeft.visibility = View.VISIBLE
                    binding.vRight.visibility = View.VISIBLE

                    // The prefix increment stores the previous value plus one, so a stored 19
                    // becomes 20. Only non-empty responses advance the count.
                    AppInstances.getCommonPreference().edit().putInt("key_sign_up_beans_exchange_rec_times", ++times).apply()
                } else {
                    setBeansExchangedHintViewWithNoList()
                }

            }, {
            })
    }

    /**
     * Used by both the threshold path and the empty-response path. It swaps in the no-exchanges
     * text and hides vLeft and vRight.
     */
    private fun setBeansExchangedHintViewWithNoList() {
        binding.tvActiveBeanInStore.text = context.getString(R.string.xlvs_hy_sign_up_active_bean_store_no_exchanges)

        binding.vLeft.visibility = View.GONE
        binding.vRight.visibility = View.GONE
    }

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_hy_dialog_sign_up_success
    }

    /**
     * The store text and the store row both open the shop with "beans" and leave this dialog open.
     */
    override fun onClick(v: View?) {
        if (v == binding.ivClose) {
            dismiss()
        } else if (v == binding.tvActiveBeanInStore || v == binding.llStoreView) {
            SchemeUtilsProxy.getInstance().openLiveShopActivity(context, "beans", "")
        }
    }

}
