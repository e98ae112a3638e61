/*
 * Confirms sending one wish gift to member mid. It shows the gift's icon, its name with x1, its
 * coin cost and the gold icon. On confirm it closes itself and sends the gift directly through
 * GiftBizHelper. A successful send shows a toast and posts RefreshGiftWishEntryViewEvent. The
 * binding lives from onCreateView to onDestroyView, and show and dismiss swallow any exception
 * they throw.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyvarel.live.base.biz.gift.event.RefreshGiftWishEntryViewEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.WishGiftInfoJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentWishGiftSendBinding
import org.greenrobot.eventbus.EventBus

class WishGiftSendDialogFragment internal constructor(
    val mid: Long? = null,
    val wishGiftInfoJson: WishGiftInfoJson = WishGiftInfoJson()
) : DialogFragment() {

    private var binding: XlvsHyFragmentWishGiftSendBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature has to be requested before the dialog's content is set, so it is done
        // here, before the view is returned.
        getDialog()?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val binding = XlvsHyFragmentWishGiftSendBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed views; onViewCreated reads it
        // through a null check.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A copy restored after recreation has lost mid and the gift, so it closes at once.
        if (savedInstanceState != null) return dismiss()
        val binding = binding ?: return
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        val ivGift = binding.ivGift
        WfGlide.load(ivGift, url = wishGiftInfoJson.gift_icon)
        binding.tvGiftNameAndCount.text = "${wishGiftInfoJson.gift_name} x1"
        binding.tvGiftPrice.text = "${wishGiftInfoJson.coin_costs}"
        CurrencyWorker.setGoldIcon(binding.ivGold)
        binding.tvConfirm.setOnClickListener {
            // The dialog closes before the send result arrives. The send is skipped without notice
            // when context, mid or the gift id is null.
            dismiss()
            val giftId = wishGiftInfoJson.gift_id
            val c = context
            if (c != null && mid != null && giftId != null) {
                GiftBizHelper.sendGiftDirect(c, mid, giftId, {
                    ToastUtil.showShort(R_2.string.xlvs_hy_gift_wish_send_success)
                    EventBus.getDefault().post(RefreshGiftWishEntryViewEvent())
                })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // is drawn.
        getDialog()?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }
}
