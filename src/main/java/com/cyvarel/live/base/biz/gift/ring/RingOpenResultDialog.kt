/*
 * Shows a non-cancelable centered sheet with the result of opening a ring: a title, a tip naming
 * the sender, the sender's avatar, and a grid of the sent gifts whose product_type is 10. The
 * constructor wires the grid adapter and both dismiss buttons. bind() then fills the header and
 * avatar, and either hides the grid or sizes it to the gift count before passing the list to the
 * adapter. showOption() adds the sheet as a full-size child of viewFl when that container is set,
 * and otherwise uses the base sheet's display.
 */
package com.cyvarel.live.base.biz.gift.ring

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.base.biz.event.SheetShowEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHySheetRingOpenResultBinding
import com.cyvarel.live.roomsdk.bean.ring.OpenRingInfo
import com.cyvarel.live.util.android.ActivityUtil
import com.xl.basic.coreutils.android.DimensionUtil
import org.greenrobot.eventbus.EventBus

class RingOpenResultDialog(activity: Activity) : BaseCenterViewBindingSheet<XlvsHySheetRingOpenResultBinding>(activity) {

    companion object {
        private const val GRID_SPAN_COUNT = 3
        /**
         * Grid height cap in dp, used only when the gifts need more than one row of
         * GRID_SPAN_COUNT columns.
         */
        private const val MAX_VISIBLE_GRID_HEIGHT_DP = 195f
    }

    private val ringAdapter: RingOpenResultAdapter by lazyFast {
        RingOpenResultAdapter(context)
    }

    /**
     * Optional host container. When it is set, showOption adds the sheet into it instead of taking
     * the base display path.
     */
    var viewFl: ViewGroup? = null

    override fun getLayoutResId(): Int? = R_2.layout.xlvs_hy_sheet_ring_open_result

    override val binding: XlvsHySheetRingOpenResultBinding by lazyFast {
        XlvsHySheetRingOpenResultBinding.bind(rootView.findViewById(R_2.id.clRootView))
    }

    init {
        isCancelable = false
        // Runs during construction, so the binding and adapter are created eagerly rather than on
        // the first bind.
        setupView()
    }

    override fun showOption(): Boolean {
        if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
            return false
        }

        val containerView = viewFl ?: return super.showOption()
        // isAdded stops the same view from being added twice. A repeat call while it is already
        // added returns true without rerunning the animation, callbacks or event.
        if (!isAdded) {
            containerView.addView(
                this@RingOpenResultDialog,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            showOptionAnimation()
            isAdded = true
            callbackShow()
            EventBus.getDefault().post(SheetShowEvent())
            isDismiss = false
        }
        return true
    }

    private fun setupView() {
        binding.run {
            recyclerview.adapter = ringAdapter
            tvAction.setOnClickListener { dismiss() }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    fun bind(data: OpenRingInfo?) {
        // A null payload leaves all sheet content as it was.
        val resultData = data ?: return
        bindHeader(resultData)
        bindAvatar(resultData)

        val ringGifts = resultData.send_gifts
            ?.filter { it.product_type == 10 }
            .orEmpty()
        // With no matching gifts only the grid is hidden, and tvDesc keeps whatever text it
        // already had.
        if (ringGifts.isEmpty()) {
            updateRingContentVisibility(hasRingGifts = false)
            return
        }

        updateRingContentVisibility(hasRingGifts = true)
        bindRingContent(resultData, ringGifts)
    }

    private fun bindHeader(data: OpenRingInfo) {
        // Blank or null server text falls back to the localized string, and so does the guest tip
        // below.
        binding.tvTitle.text = data.congrats_msg.takeIf { !it.isNullOrBlank() }
            ?: getToLocalString(R_2.string.congrats_get)

        binding.tvGuestTip.text = data.open_for_you_msg.takeIf { !it.isNullOrBlank() }
            ?: toLocalString(R_2.string.user_open_ring, formatFallbackNickname(data.send_nick))
    }

    private fun bindAvatar(data: OpenRingInfo) {
        WfGlide.load(binding.ivAvatar, url = data.send_avatar)
    }

    private fun updateRingContentVisibility(hasRingGifts: Boolean) {
        binding.recyclerview.visibility = if (hasRingGifts) View.VISIBLE else View.GONE
    }

    private fun bindRingContent(data: OpenRingInfo, ringGifts: List<OpenRingInfo.SendGift>) {
        // The span count shrinks to the gift count so a few items are not spread over three
        // columns. For example, 2 gifts give 2 columns and 5 gifts give 3. Empty lists return
        // before this point, so the span is at least 1.
        val spanCount = GRID_SPAN_COUNT.coerceAtMost(ringGifts.size)
        binding.recyclerview.layoutManager = GridLayoutManager(context, spanCount)
        updateRecyclerHeight(ringGifts.size)
        ringAdapter.setData(ringGifts)
        binding.tvDesc.text = data.open_ring_msg.takeIf { !it.isNullOrBlank() }
            ?: getToLocalString(R_2.string.ring_to_bag)
    }

    private fun updateRecyclerHeight(ringCount: Int) {
        val layoutParams = binding.recyclerview.layoutParams
        layoutParams.height = when {
            // With 4 or more gifts the grid needs a second row, so its height is fixed at 195dp
            // and the list scrolls. With 3 or fewer it wraps its content.
            ringCount > GRID_SPAN_COUNT -> DimensionUtil.dip2px(MAX_VISIBLE_GRID_HEIGHT_DP)
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.recyclerview.layoutParams = layoutParams
    }

    private fun formatFallbackNickname(nickname: String?): String {
        val name = nickname.orEmpty()
        if (name.isEmpty()) {
            return ""
        }

        // A name with any Han character is cut at 6 code points, and any other name at 12. For
        // example, a 15-letter Latin name keeps its first 12 code points plus "...".
        val maxLength = if (name.containsChinese()) 6 else 12
        // Counting and cutting by code points keeps surrogate pairs, such as emoji, whole.
        if (name.codePointCount(0, name.length) <= maxLength) {
            return name
        }
        val endIndex = name.offsetByCodePoints(0, maxLength)
        return name.substring(0, endIndex) + "..."
    }

    private fun String.containsChinese(): Boolean {
        var index = 0
        // Steps through the string by code point, so Han characters outside the basic plane are
        // also detected.
        while (index < length) {
            val cp = codePointAt(index)
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                return true
            }
            index += Character.charCount(cp)
        }
        return false
    }

}
