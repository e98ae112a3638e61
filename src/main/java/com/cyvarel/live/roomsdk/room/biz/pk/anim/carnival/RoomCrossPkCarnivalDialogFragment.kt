/*
 * Shows a borderless dialog with up to three gifts for a cross-room PK carnival level, a
 * description line and a send button that counts down before the dialog closes itself.
 * onViewCreated fills the gift slots from the level's gift list, sorted by coin cost, and builds
 * the description from a string resource or, when msg is given, from its markup through
 * highlightText. It then posts two runnables on one main-looper handler: a per-second label
 * countdown and a five-second auto-dismiss. Both are removed in dismiss and onDestroyView, so
 * neither fires once the view is gone.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.anim.carnival

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkCrazyGiftLevelInfoJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickUserGiftEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentRoomCrossPkCarnivalGiftBinding
import org.greenrobot.eventbus.EventBus

class RoomCrossPkCarnivalDialogFragment(
    val levelInfoJson: RoomCrossPkCrazyGiftLevelInfoJson = RoomCrossPkCrazyGiftLevelInfoJson(),
    val msg: String? = null
) : DialogFragment() {
    private var binding: XlvsHyFragmentRoomCrossPkCarnivalGiftBinding? = null
    private val mainHandler by lazyFast { Handler(Looper.getMainLooper()) }
    private val dismissRunnable = Runnable { dismiss() }

    /**
     * Decremented before each label update, so from 5 the ticks at 1 to 4 seconds show 4, 3, 2 and
     * 1. At 5 seconds it reaches 0 and the runnable stops reposting, at the same time
     * dismissRunnable closes the dialog.
     */
    private var countdown = 5
    private val countdownRunnable = object : Runnable {
        override fun run() {
            countdown--
            if (countdown < 1) return
            binding?.tvConfirm?.text = context?.getString(R_2.string.xlvs_to_send_s, countdown.toString())
            mainHandler.postDelayed(this, 1000L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = XlvsHyFragmentRoomCrossPkCarnivalGiftBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacks(dismissRunnable)
        mainHandler.removeCallbacks(countdownRunnable)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A copy restored after recreation has lost the level and msg, so it closes at once.
        if (savedInstanceState != null) return dismiss()
        binding?.apply {
            val layoutGiftList = listOf(layoutGift1, layoutGift2, layoutGift3)
            val ivGiftList = listOf(ivGift1, ivGift2, ivGift3)
            val tvGiftNameList = listOf(tvGiftName1, tvGiftName2, tvGiftName3)
            levelInfoJson.gift_list?.let { data ->
                val sortedData = data.sortedByDescending { it?.coin_costs }.let { if (it.size > 3) it.subList(0, 3) else it }
                layoutGiftList.forEachIndexed { index, view ->
                    val giftInfo = sortedData.getOrNull(index)
                    // A slot with no matching gift is hidden. For example, two gifts leave the
                    // third layout GONE.
                    if (giftInfo == null) view.visibility = View.GONE else view.visibility = View.VISIBLE
                    giftInfo?.let {
                        ivGiftList[index].load(url = it.gift_icon)
                        tvGiftNameList[index].text = it.gift_name
                    }
                }
                // Joins the shown names, for example A, B, C into "A、B、C", for the resource-based
                // description.
                val gifts = buildString {
                    sortedData.forEachIndexed { index, giftInfoJson ->
                        append(giftInfoJson?.gift_name)
                        if (index < sortedData.size - 1) append('、')
                    }
                }
                tvDesc.text = if (msg.isNullOrEmpty()) {
                    view.context.getString(
                        R_2.string.xlvs_hy_pk_cross_room_carnival_gift_public_msg,
                        levelInfoJson.min_score, gifts
                    )
                } else {
                    highlightText(msg)
                }
            }
            ivClose.setOnClickListener { dismiss() }
            tvConfirm.setOnClickListener {
                dismiss()
                // Sorts the full list again, so the id is that of the costliest gift, the same one
                // shown in the first slot. It is 0L when the list is null or empty.
                EventBus.getDefault().post(
                    ClickUserGiftEvent(
                        0L,
                        "pk_carnival",
                        levelInfoJson.gift_list?.sortedByDescending { it?.coin_costs }?.getOrNull(0)?.gift_id ?: 0L
                    )
                )
            }

            // Only this first label is set here; the later ones come from countdownRunnable.
            tvConfirm.text = context?.getString(R_2.string.xlvs_to_send_5s)
            mainHandler.postDelayed(countdownRunnable, 1000L)
            mainHandler.postDelayed(dismissRunnable, 5000L)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
        }
    }

    /**
     * Exceptions are swallowed, so a show that fails, such as one called after the manager's state
     * is saved, is silently skipped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (_: Exception) {
        }
    }

    /**
     * Clears both runnables before closing. This is reached from the close icon, the send button
     * and dismissRunnable itself.
     */
    override fun dismiss() {
        try {
            mainHandler.removeCallbacks(dismissRunnable)
            mainHandler.removeCallbacks(countdownRunnable)
            super.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * Strips '$', then splits on '}'. In each piece, text before '{' gets the first color and text
     * after it the second. For example, "Send ${Rose} now" becomes "Send " and " now" in the first
     * color, with "Rose" in the second.
     */
    private fun highlightText(msg: String?): CharSequence {
        msg ?: return ""

        val items = msg.replace("$", "").split("}")
        return SpannableStringBuilder().apply {
            for (item in items) {
                val idx = item.indexOf("{")
                val str = item.replace("{", "")
                SpannableString(str).run span@{
                    if (idx < 0) {
                        setSpan(ForegroundColorSpan(Color.parseColor("#949BA5")), 0, item.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        append(this@span)
                    } else {
                        if (idx > 0) {
                            setSpan(ForegroundColorSpan(Color.parseColor("#949BA5")), 0, idx, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        }
                        setSpan(ForegroundColorSpan(Color.parseColor("#7A53FF")), idx, str.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        append(this@span)
                    }
                }
            }
        }
    }
}
