/*
 * Binds one RingUserWallItem into a bottom sheet and lets the owner wear it. initView fills the
 * header, use time, obtain line, the right pages and the wear buttons from selectedRingItem.
 * RingPageAdapter picks one page layout per right. A page-change callback keeps the bottom title
 * and price row on the current right. A wear tap is held by the wearing flag until RingApiManager
 * answers; a response then goes through onWorn, and the matching success sheet is shown.
 */
package com.cyvarel.live.roomsdk.room.biz.ring

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.ring.RingApiManager
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallRightItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.RingBottomSheetBinding
import com.cyvarel.live.roomsdk.room.databinding.RingBottomSheetPageCpCardBinding
import com.cyvarel.live.roomsdk.room.databinding.RingBottomSheetPageGrowthBinding
import com.cyvarel.live.roomsdk.room.databinding.RingBottomSheetPageMainBinding
import com.cyvarel.live.roomsdk.room.databinding.RingBottomSheetPageMicLinkBinding
import com.cyvarel.live.roomsdk.room.databinding.RingBottomSheetPageProfileBinding
import com.google.android.material.tabs.TabLayoutMediator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The ring detail sheet, opened from the gift panel, the ring wall and a relationship card: the
 * ring's name, level badge and background, one page per right it grants (switched by the tab
 * row, with the right's name and the ring's price under it), how it is obtained and how long it
 * is worn. For the owner (not a guest) it offers wearing the ring as a CP ring or as a tail ring;
 * a successful wear shows the matching success sheet, reports to onWearSuccess and asks the
 * sheets below to close.
 */
class RingBottomSheet(
    activity: Activity,
    private val scene: Scene,
    private val entrySource: EntrySource,
    private val isGuest: Boolean = false,
    private val ringId: Long,
    private val selectedRingItem: RingUserWallItem?,
    private val onWearSuccess: ((Any?) -> Unit)? = null,
    private val showRingCallback: ((Boolean) -> Unit)? = null,
    private val onRequestDismissSheets: (() -> Unit)? = null,
) : BaseBottomSheet(activity) {

    /** Where the ring is worn or shown. */
    enum class Scene { CP }

    /** The screen the sheet was opened from. */
    enum class EntrySource { GIFT_PANEL, RING_WALL, RELATIONSHIP_CARD }

    /**
     * Stored as a property because the click and response lambdas below need the activity after
     * construction, and the plain constructor parameter is not kept.
     */
    private val hostActivity: Activity = activity
    /**
     * requireNotNull throws if mSheetDialog is still null on first read, so no code may touch
     * binding before mSheetDialog has been set.
     */
    private val binding: RingBottomSheetBinding by lazy {
        RingBottomSheetBinding.bind(requireNotNull(mSheetDialog))
    }
    /**
     * Empty when there is no ring item or it has no right_list. It drives the page count, the tab
     * row, the tab titles and the bottom title.
     */
    private val rights: List<RingUserWallRightItem> = selectedRingItem?.right_list.orEmpty()

    /** A wear request is running; taps on either button are dropped until it answers. */
    private var wearing = false

    override fun getLayoutResId(): Int = RoomResources.layout.ring_bottom_sheet

    /**
     * super.initView runs first; the bindings below then fill the sheet once and are not
     * refreshed.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        val ring = selectedRingItem
        binding.ivRingSheetClose.setOnClickListener { dismiss() }
        binding.tvRingSheetTitle.text = ring?.name.orEmpty()
        // The level image is the badge; a ring without one shows its corner mark.
        (ring?.show_level ?: ring?.corner_url)?.takeIf { it.isNotBlank() }?.let {
            binding.tvRingSheetBadge.load(url = it)
        }
        ring?.show_bg?.takeIf { it.isNotBlank() }?.let { binding.ivBg.load(url = it) }
        // A null hidden_style counts as 0, so only a present non-zero value shows the hidden-style
        // mark.
        binding.ivRingHiddenStyle.visibility = if ((ring?.hidden_style ?: 0) != 0) View.VISIBLE else View.GONE
        // meaning takes precedence; desc is used only when meaning is null, and an empty text only
        // when both are null.
        binding.tvRingFixedDesc.text = ring?.meaning ?: ring?.desc.orEmpty()
        bindUseTime(ring?.use_time)
        bindObtainWay(ring)
        bindPages()
        bindWearButtons(ring)
    }

    /**
     * Passes the base class's result on to showRingCallback unchanged and returns it, so the
     * caller learns whether the sheet was shown.
     */
    override fun showOption(): Boolean {
        val shown = super.showOption()
        showRingCallback?.invoke(shown)
        return shown
    }

    /**
     * use_time is the wear time the server gives, in seconds (a millisecond value is taken as
     * is); none or 0 hides the line.
     */
    private fun bindUseTime(useTime: Long?) {
        if (useTime == null || useTime <= 0L) {
            binding.tvRingUseTime.visibility = View.GONE
            return
        }
        // Values under 100,000,000,000 are treated as seconds. For example, 1,000,000,000 becomes
        // 1,000,000,000,000 ms, while 1,000,000,000,000 stays as it is. The date is then formatted
        // in the device's default locale and time zone.
        val millis = if (useTime < 100_000_000_000L) useTime * 1000L else useTime
        binding.tvRingUseTime.visibility = View.VISIBLE
        binding.tvRingUseTime.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
    }

    private fun bindObtainWay(ring: RingUserWallItem?) {
        binding.tvRingObtainWay.text = ring?.obtain_way.orEmpty()
        // A null or blank obtain_way hides the line, even when a link is present.
        binding.tvRingObtainWay.visibility = if (ring?.obtain_way.isNullOrBlank()) View.GONE else View.VISIBLE
        val url = ring?.obtain_way_url
        // With a link, tapping the line opens where the ring is obtained.
        if (!url.isNullOrBlank()) {
            binding.tvRingObtainWay.setOnSingleClickListener {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(hostActivity, url, "ring_sheet")
            }
        }
    }

    private fun bindPages() {
        // The adapter gets the same rights list as the tab and bottom-title code, so page
        // positions and right indices match.
        binding.vpRingSheet.adapter = RingPageAdapter(selectedRingItem, rights)
        // Without rights the single main page needs no tab row.
        binding.tabRingIndicator.visibility = if (rights.size > 1) View.VISIBLE else View.GONE
        // The mediator is attached for one right as well; it supplies the tab title even though
        // the row is hidden then.
        if (rights.isNotEmpty()) {
            TabLayoutMediator(binding.tabRingIndicator, binding.vpRingSheet) { tab, position ->
                tab.text = rights.getOrNull(position)?.name.orEmpty()
            }.attach()
        }
        // Each page change rewrites the bottom title for the right shown at that position.
        binding.vpRingSheet.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bindIndicatorDesc(position)
            }
        })
        // Fills the bottom row at once for the first page instead of waiting for a page-change
        // event.
        bindIndicatorDesc(0)
    }

    private fun bindIndicatorDesc(position: Int) {
        val desc = binding.clIndicatorDesc
        // A position without a right, which is the single main page of a ring without rights,
        // falls back to the ring's own name.
        desc.tvPageBottomTitle.text = rights.getOrNull(position)?.name ?: selectedRingItem?.name.orEmpty()
        val price = selectedRingItem?.coin_price
        desc.tvPageBottomPrice.text = price?.toString().orEmpty()
        // The price text and the coin icon share one visibility. A null or zero coin_price hides
        // both.
        val priceVisibility = if (price != null && price > 0) View.VISIBLE else View.GONE
        desc.tvPageBottomPrice.visibility = priceVisibility
        desc.ivPageBottomCoin.visibility = priceVisibility
    }

    /**
     * A guest sees the ring only; so does an owner with no ring of this kind left (count 0).
     */
    private fun bindWearButtons(ring: RingUserWallItem?) {
        // A missing count is treated as 1, so only an explicit count of 0 or less blocks wearing;
        // ringId must also be positive. For example, an owner with ringId 5 and count null sees
        // both buttons.
        val canWear = !isGuest && ringId > 0L && (ring?.count ?: 1L) > 0L
        binding.tvWearCpRing.visibility = if (canWear && scene == Scene.CP) View.VISIBLE else View.GONE
        binding.tvWearTailRing.visibility = if (canWear) View.VISIBLE else View.GONE
        binding.tvWearCpRing.setOnSingleClickListener { wearAsCpRing() }
        binding.tvWearTailRing.setOnSingleClickListener { wearAsTailRing() }
    }

    private fun wearAsCpRing() {
        // Drops a second tap while a request is running; the flag is cleared first in the
        // callback, so a failed request can be retried.
        if (wearing) return
        wearing = true
        RingApiManager.requestUseCpRing(ringId) { resp, msg ->
            wearing = false
            // A null response means failure. The server message is shown only when non-blank;
            // otherwise the failure is silent.
            if (resp == null) {
                msg?.takeIf { it.isNotBlank() }?.let { ToastUtil.showShort(it) }
                return@requestUseCpRing
            }
            onWorn(resp)
            RingInviteeCpSuccessSheet(hostActivity, resp).showOption()
        }
    }

    private fun wearAsTailRing() {
        if (wearing) return
        wearing = true
        RingApiManager.requestUseRing(ringId) { resp ->
            wearing = false
            // The tail-ring request gives no message, so a fixed failure text is shown instead.
            if (resp == null) {
                ToastUtil.showShort(RoomResources.string.xlvs_hy_Request_failed)
                return@requestUseRing
            }
            onWorn(resp)
            RingPinkyWearSuccessSheet(hostActivity, resp, selectedRingItem).showOption()
        }
    }

    /**
     * onWearSuccess runs before this sheet is dismissed, and the other sheets are asked to close
     * after that; the success sheet is created only after this returns.
     */
    private fun onWorn(response: Any) {
        onWearSuccess?.invoke(response)
        dismiss()
        onRequestDismissSheets?.invoke()
    }

    /**
     * One page per right, laid out by what the right carries: a CP card, a mic link, a profile
     * card, growth values, or the ring's own animation. A ring without rights gets the animation
     * page only.
     */
    private class RingPageAdapter(
        private val ring: RingUserWallItem?,
        private val rights: List<RingUserWallRightItem>,
    ) : RecyclerView.Adapter<RingPageAdapter.PageHolder>() {

        class PageHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Keeps at least one page, so a ring without rights still gets the main page.
         */
        override fun getItemCount(): Int = rights.size.coerceAtLeast(1)

        /**
         * A right carrying several displays takes the first match in this order: CP card, mic
         * link, profile, growth. A right carrying none falls back to the main animation page.
         */
        override fun getItemViewType(position: Int): Int {
            val right = rights.getOrNull(position) ?: return PAGE_MAIN
            return when {
                right.cp_display != null -> PAGE_CP_CARD
                right.seat_connection != null -> PAGE_MIC_LINK
                right.profile_cp_display != null -> PAGE_PROFILE
                right.value_growth != null -> PAGE_GROWTH
                else -> PAGE_MAIN
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ViewBinding = when (viewType) {
                PAGE_CP_CARD -> RingBottomSheetPageCpCardBinding.inflate(inflater, parent, false)
                PAGE_MIC_LINK -> RingBottomSheetPageMicLinkBinding.inflate(inflater, parent, false)
                PAGE_PROFILE -> RingBottomSheetPageProfileBinding.inflate(inflater, parent, false)
                PAGE_GROWTH -> RingBottomSheetPageGrowthBinding.inflate(inflater, parent, false)
                else -> RingBottomSheetPageMainBinding.inflate(inflater, parent, false)
            }
            // ViewPager2 pages must fill the pager.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return PageHolder(binding)
        }

        /**
         * The signed-in user's avatar is read on each bind; a null user info leaves it null, which
         * is passed to the avatar view.
         */
        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val right = rights.getOrNull(position)
            val selfAvatar = AccountManager.getInstance().userInfo?.avatar_urls?.lowResolution
            when (val binding = holder.binding) {
                is RingBottomSheetPageCpCardBinding -> {
                    val cp = right?.cp_display
                    // The card background and both link images load only when their URLs are
                    // present.
                    cp?.bg_image_url?.let { binding.ivCpBg.load(url = it) }
                    cp?.line_image_url?.let {
                        binding.ivLinkLeft.load(url = it)
                        binding.ivLinkRight.load(url = it)
                    }
                    binding.avatarLeft.setAvatarNew(selfAvatar)
                    binding.tvNickLeft.text = AccountManager.getInstance().userInfo?.name.orEmpty()
                    binding.avatarRight.setAvatarNew(cp?.user_avatar)
                    binding.tvNickRight.text = cp?.user_name.orEmpty()
                    // The CP card and the other right pages take their animation URLs from the
                    // right itself, not from the ring.
                    playRing(binding.ringAnimView, cp?.ring_entrance_animation_url, cp?.ring_loop_animation_url)
                }
                is RingBottomSheetPageMicLinkBinding -> {
                    val seat = right?.seat_connection
                    seat?.line_image_url?.let {
                        binding.ivLinkLeft.load(url = it)
                        binding.ivLinkRight.load(url = it)
                    }
                    binding.ivAvatarLeft.setAvatarNew(selfAvatar)
                    binding.tvNickLeft.text = AccountManager.getInstance().userInfo?.name.orEmpty()
                    binding.ivAvatarRight.setAvatarNew(seat?.user_avatar)
                    binding.tvNickRight.text = seat?.user_name.orEmpty()
                    playRing(binding.ringAnimView, seat?.ring_entrance_animation_url, seat?.ring_loop_animation_url)
                }
                is RingBottomSheetPageProfileBinding -> {
                    val profile = right?.profile_cp_display
                    binding.ivAvatarLeft.setAvatarNew(selfAvatar)
                    binding.ivAvatarRight.setAvatarNew(profile?.user_avatar)
                    binding.tvNick.text = profile?.user_name.orEmpty()
                    ring?.ring_static_url?.let { binding.ivRingBaseIcon.load(url = it) }
                    playRing(binding.ringAnimView, profile?.ring_entrance_animation_url, profile?.ring_loop_animation_url)
                }
                is RingBottomSheetPageGrowthBinding -> {
                    val growth = right?.value_growth
                    // Missing growth values are shown as 0.
                    binding.tvCharm.text = (growth?.charm_value ?: 0L).toString()
                    binding.tvWealth.text = (growth?.wealth_value ?: 0L).toString()
                }
                is RingBottomSheetPageMainBinding -> {
                    val starlight = right?.starlight_ring
                    // Each URL on the main page prefers the starlight right, then the ring's own.
                    // The loop also falls back to the ring's static image.
                    playRing(
                        binding.ringAnimView,
                        starlight?.ring_entrance_animation_url ?: ring?.ring_entrance_animation_url,
                        starlight?.ring_loop_animation_url ?: ring?.ring_loop_animation_url ?: ring?.ring_static_url
                    )
                }
            }
        }

        /**
         * A null loop URL falls back to the static ring image. play receives whether a non-blank
         * entrance URL exists.
         */
        private fun playRing(view: RingEntranceLoopAnimView, entranceUrl: String?, loopUrl: String?) {
            view.bindUrls(entranceUrl, loopUrl ?: ring?.ring_static_url)
            view.play(!entranceUrl.isNullOrBlank())
        }

        companion object {
            /**
             * These view types only tell the five page layouts apart; getItemViewType and
             * onCreateViewHolder must use the same values.
             */
            private const val PAGE_MAIN = 0
            private const val PAGE_CP_CARD = 1
            private const val PAGE_MIC_LINK = 2
            private const val PAGE_PROFILE = 3
            private const val PAGE_GROWTH = 4
        }
    }
}
