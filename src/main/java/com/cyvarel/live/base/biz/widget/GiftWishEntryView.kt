/*
 * Shows an entry button for a user's gift wishes: it hides itself, asks GiftWishApi for the wish
 * detail of the id given to setUserId, and then either hides, shows a plain gift icon or shows a
 * banner of wished gifts with a received/total counter. Each visibility change is reported to
 * onVisibilityChangeListener before the view applies it. While attached, the view is registered on
 * the default EventBus, and a RefreshGiftWishEntryViewEvent reloads the same id after a delay. A
 * one-time guide popup can appear under the icon and is dismissed after a delay or on detach,
 * whichever comes first.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.gift.event.RefreshGiftWishEntryViewEvent
import com.cyvarel.live.base.biz.gift.giftwish.GiftWishApi
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyGiftWishEntryViewBinding
import com.cyvarel.live.roomsdk.bean.gift.WishGiftDetailJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftJson
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener
import com.xl.basic.coreutils.android.DimensionUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 礼物愿望入口按钮
 */

class GiftWishEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Created on the first load, so a view that never gets a user id never builds the API object.
     */
    private val giftWishApi by lazyFast { GiftWishApi() }

    private val binding =
        XlvsHyGiftWishEntryViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last successful response, which may be null; an error leaves the previous value in
     * place.
     */
    var wishGiftDetailJson: WishGiftDetailJson? = null

    private var guidePopupWindow : GuidePopupWindow? = null

    /**
     * Stays null until setUserId is called, so a refresh event before then makes no request.
     */
    private var mid: Long? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Kept as one instance so that the delayed dismiss posted in tryShowGuidePopup is cleared,
     * like every other pending message, by removeCallbacksAndMessages on detach.
     */
    private val hideGuideRunnable = Runnable { hideGuidePopup() }

    var onVisibilityChangeListener: OnVisibilityChangeListener? = null

    /**
     * Set by setData only: true after a non-empty list, false after an empty or null one; a hidden
     * or failed load leaves it unchanged.
     */
    var isSetWishGift = false

    init {
        visibility = GONE
        binding.banner.apply {
            // Users cannot swipe the banner.
            setUserInputEnabled(false)
        }
    }

    fun setUserId(mid: Long) {
        this.mid = mid

        loadWishGiftDetail(mid)

    }

    private fun loadWishGiftDetail(mid: Long?) {
        if (mid == null)  {
            return
        }
        // Without a lifecycle scope nothing is requested and the view keeps its current state.
        getLifecycleCoroutineScope()?.launch {
            giftWishApi.wishGiftDetail(mid)
                .getResult()
                .onSuccess {

                    wishGiftDetailJson = it

                    // A missing or empty list hides the entry only for another user's profile; for
                    // the user's own id it falls through to setData with no items, which shows the
                    // plain icon and may show the guide.
                    if ((it == null || it.wish_gift_list.isNullOrEmpty()) && AccountManager.getInstance().isSelf(mid).not()) {
                        onVisibilityChangeListener?.onVisibilityChange(GONE)
                        visibility = GONE
                        return@onSuccess
                    }

                    setData(it?.wish_gift_list)

                    onVisibilityChangeListener?.onVisibilityChange(VISIBLE)
                    visibility = VISIBLE

                }
                .onError {
                    // Any failed request hides the entry, whoever the user is.
                    onVisibilityChangeListener?.onVisibilityChange(GONE)
                    visibility = GONE
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventGiftSendSuccessClick(event: RefreshGiftWishEntryViewEvent) {
        // Each event posts its own reload one second later, so two quick events make two requests
        // for the current id.
        mainHandler.postDelayed({
            loadWishGiftDetail(mid)
        }, 1000)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A click always hides the red dot and stores that it was seen before passing the click
        // on, even when l is null.
        super.setOnClickListener {
            binding.viewRedDot.isVisible = false
            GiftWishEntryGuidePref.setEntryRedDotShowed()

            l?.onClick(it)
        }
    }

    private fun setData(giftList: List<WishGiftJson>?) {
        if (giftList.isNullOrEmpty()) {
            isSetWishGift = false

            binding.ivGift.isVisible = true
            binding.banner.isVisible = false
            // The red dot stays visible until a click has stored it as seen.
            binding.viewRedDot.isVisible = !GiftWishEntryGuidePref.isEntryRedDotShow()

            tryShowGuidePopup()
            return
        }
        isSetWishGift = true

        // True when no item still needs gifts, with null counts read as 0: received 5 of 5 and 4
        // of 3 give true, while received 2 of 5 gives false.
        val isEmpty = giftList.none {
            (it.total ?: 0) > (it.received ?: 0)
        }

        binding.banner.apply {
            setAdapter(GiftBannerAdapter(giftList))
        }

        for (item in giftList) {
            preloadImage(item.gift_info?.gift_icon)
        }

        // The counter starts from the first item, before the page listener takes over.
        giftList.getOrNull(0)?.let {
            setRecvTotalText(it.received ?: 0, it.total ?: 0)
            binding.ivArrow.isVisible = false
        }

        binding.banner.addOnPageChangeListener(object :OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // When every wish is complete, page changes leave the completion text that is set
                // further down.
                if (isEmpty) {
                    return
                }

                // Positions outside 0 until realCount leave the counter unchanged.
                if (position in ( 0 until binding.banner.adapter.realCount)) {
                    giftList.getOrNull(position)?.let {
                        setRecvTotalText(it.received ?: 0, it.total ?: 0)
                        binding.ivArrow.isVisible = false
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        // Replaces the counter text and colour set above when every wish is already complete.
        if (isEmpty) {
            binding.tvWish.setText(R_2.string.xlvs_hy_gift_wish_complete)
            binding.tvWish.setTextColor(Color.parseColor("#667A53FF"))
            binding.ivArrow.isVisible = false
        }

        binding.ivGift.isVisible = false
        binding.banner.isVisible = true
    }

    inner class GiftBannerAdapter(giftList: List<WishGiftJson>) :
        BannerAdapter<WishGiftJson, RecyclerView.ViewHolder>(giftList) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            // Assumes the banner always supplies a parent; a null parent throws here.
            val view = LayoutInflater.from(parent!!.context)
                .inflate(R_2.layout.xlvs_hy_gift_wish_entry_view_gift_item, parent, false)

            return GiftHolder(view)
        }

        override fun onBindView(
            holder: RecyclerView.ViewHolder?,
            data: WishGiftJson?,
            position: Int,
            size: Int
        ) {

            if (holder is GiftHolder) {
                holder.bindData(data)
            }
        }
    }

    inner class GiftHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val imageView = view.findViewById<ImageView>(R_2.id.iv_gift)

        fun bindData(data: WishGiftJson?) {
            val url = data?.gift_info?.gift_icon
            HyLog.d("YuanTest", "bindData url=${url}")
            WfGlide.load(imageView!!, url = url)
        }

    }

    private fun preloadImage(url: String?) {
        HyLog.d("YuanTest", "preloadImage url=${url}")

        WfGlide.load(binding.ivGift, url = url)
    }

    /**
     * For recv 3 and total 10 the text is "3/10"; the span covers indices 1 to 4, so "/10" gets
     * the second colour and "3" keeps the colour set on the view.
     */
    private fun setRecvTotalText(recv: Int, total: Int) {
        binding.tvWish.setTextColor(Color.parseColor("#7A53FF"))

        val string = "$recv/$total"
        val spannable = SpannableString(string)
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#26292D")),
            recv.toString().length,
            string.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.tvWish.setText(spannable)
    }

    /**
     * Shows at most once: the preference is written at once, before the popup appears on layout,
     * so a view that never lays out its icon never shows the guide again.
     */
    private fun tryShowGuidePopup() {
        if (GiftWishEntryGuidePref.isEntryPopupShow()) {
            return
        }

        val context = context

        binding.ivGift.doOnLayout {
            // Placed under ivGift, shifted 124dp to the left and 8dp down, and dismissed three
            // seconds after it is shown.
            guidePopupWindow = GuidePopupWindow(context).apply {
                setGuideText(R_2.string.xlvs_hy_gift_wish_entry_guide)
                showAsDropDown(this@GiftWishEntryView.binding.ivGift, -DimensionUtil.dip2px(124f), DimensionUtil.dip2px(8f))
            }

            mainHandler.postDelayed(hideGuideRunnable, 3000)
        }
        GiftWishEntryGuidePref.setEntryPopupShowed()

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check keeps a second attach from registering the same view twice.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Drops pending reloads and the delayed dismiss, then closes any popup that is still open.
        mainHandler.removeCallbacksAndMessages(null)
        hideGuidePopup()
    }

    private fun hideGuidePopup() {
        guidePopupWindow?.dismiss()
    }

    /**
     * Receives GONE or VISIBLE just before the entry changes its own visibility.
     */
    interface OnVisibilityChangeListener {

        fun onVisibilityChange(visibility: Int)

    }

}
