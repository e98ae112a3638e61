/*
 * Drives one page set of a gift panel's backpack grid, turning a list of backpack entries into
 * quarter-screen-wide cells and reacting to taps on them. The constructor keeps only game assets
 * and whitelisted numeric types, then records the wanted gift in GiftBizHelper when it is in this
 * list. Each bind resets the recycled cell, renders it by entry type, auto-selects the wanted gift
 * once, and then starts or cancels the pulsing scale animation depending on selectedPosition. A
 * tap either shows a sheet or dialog, opens a URL, or posts a ClickGiftEvent, while the wear
 * dialog's confirm callback runs onWearStatusChanged in a coroutine. The two scale animators live
 * as a Pair in each holder's giftContainer tag; start, reset, per-bind stop and release all read
 * that tag, and release cancels them on every holder ever created.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.util.ui.getToLocalColor
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.LeftUpSubscript
import com.cyvarel.live.roomsdk.bean.props.BackPackJson
import com.cyvarel.live.roomsdk.bean.props.CommonPropsJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.danmu.GlobalDanmuCardConsumeSheet
import com.cyvarel.live.roomsdk.room.biz.gift.event.ClickGiftEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.CpQuickBreakUpCardHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridIndicator
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.GameAssetTipsSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.GuardCouponTipsSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.SpecialPackCouponTipsSheet
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftActivityLabels
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

/**
 * A null data list yields an empty grid. tabId is written to GiftBizHelper.wantSelectTabId on
 * every non-game-asset tap, and renderRingMeta compares it to decide whether ring corner images
 * appear.
 */
class PageBackpackGridAdapter(
    data: ArrayList<BackPackJson>?,
    val gridView: PageGridView? = null,
    val indicator: PageGridIndicator? = null,
    val tabId: Int
) : PageGridView.PagingAdapter<PageBackpackGridAdapter.BackpackVH>(),
    PageGridView.OnItemClickListener {
    /**
     * Supplies no empty placeholder; any bound position without a backpack entry is hidden in
     * onBindViewHolder instead.
     */
    override fun getEmpty() = null

    /**
     * Filtered copy of the constructor data and the single source for item count, getData and tap
     * lookups; entries are mutated in place (gift isSelect, privilege wear_status) and never
     * replaced.
     */
    private val backpackList = mutableListOf<BackPackJson>()
    /**
     * One-shot latch: the wanted gift is auto-selected only on the first bind that matches it, and
     * nothing in this class sets it back to true.
     */
    private var isFirstAvailable = true
    /**
     * Position currently shown as selected; null until an auto-selection or a tap. Written by
     * fixSelectedPositionIfNeed and startGiftScaleAnim, read by tryStartGiftAnim and onItemClick.
     */
    private var selectedPosition: Int? = null
    /**
     * Every holder this adapter has created, kept so release can cancel running animators even on
     * holders that are off screen; entries are removed only by release.
     */
    private val backpackVhList = mutableListOf<BackpackVH>()

    companion object {
        // 0：卸下  1：装备中
        const val OFF_WEAR = 0
        const val ON_WEAR = 1

        // Durations in seconds, compared with the seconds left in renderEndTime: one minute is 60,
        // one hour 3,600 and one day 86,400.
        const val ONE_MINUTE = 60
        const val ONE_HOUR = 60 * ONE_MINUTE
        const val ONE_DAY = 24 * ONE_HOUR

        // Months are a fixed 30 days (2,592,000 s) and a year is twelve of them, 360 days
        // (31,104,000 s), which still fits in an Int.
        const val ONE_MONTH = 30 * ONE_DAY
        const val ONE_YEAR = 12 * ONE_MONTH

        const val FROM_PAGE_BACK_PACK_GRID = "FROM_PAGE_BACK_PACK_GRID"
    }

    /**
     * Entries that are neither game assets nor a type accepted by checkIsAvailableType are dropped
     * here, so every adapter position refers to the filtered list, not to the caller's list.
     */
    init {
        data?.forEach {
            if (it.isGameAsset() || checkIsAvailableType(it.type)) backpackList.add(it)
        }

        // Runs after filtering, so only an entry that survived the filter can become
        // GiftBizHelper.wantSelectGift.
        updateSelectGiftIfNeed()
    }

    /**
     * On backpack tabs, swaps GiftBizHelper.wantSelectGift for the matching gift object held by
     * this list, so later isSelect changes touch the same object the panel holds. When several
     * entries match, the last one wins; when none match, the helper value is left unchanged.
     */
    private fun updateSelectGiftIfNeed() {
        if (GiftBizHelper.checkIsBackpackTab() || GiftBizHelper.checkIsBackpackPropsTab()) {
            backpackList.forEach {
                // The stored wanted id is an Int and is widened to Long for the comparison; an
                // entry without a gift gives a null id and never matches.
                if (it?.gift?.id == GiftBizHelper.wantSelectGiftId.toLong()) {
                    GiftBizHelper.wantSelectGift = it.gift
                }
            }
        }
    }


    /**
     * Each cell is sized to a quarter of the screen width, not the parent width; for example, a
     * 1,080 px wide display gives 270 px cells.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackpackVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(RoomResources.layout.xlvs_item_gift2, parent, false)
        val lp = view.layoutParams
        lp.width = parent.context.resources.displayMetrics.widthPixels / 4
        view.layoutParams = lp

        // The holder is recorded before it is returned so release can reach it later.
        return BackpackVH(view).also { backpackVhList.add(it) }
    }

    override fun onBindViewHolder(vh: BackpackVH, position: Int) {
        val backpack = backpackList.getOrNull(position)
        // A position with no entry is hidden and nothing else is bound, so a recycled view shows
        // no stale content there.
        if (backpack == null) {
            vh.itemView.visibility = View.GONE
            return@onBindViewHolder
        }

        // Render backpack item
        renderBackpack(vh, backpack, position)

        // Must run before tryStartGiftAnim, because it may set selectedPosition to this very
        // position and the animation check then highlights the cell in the same bind.
        fixSelectedPositionIfNeed(backpack, position)

        tryStartGiftAnim(vh, position)
    }

    /**
     * Game assets are never auto-selected. A gift entry is selected when the latch is still open,
     * its gift id equals the wanted gift's id (-1 stands in when there is none), and a backpack
     * tab is active; it then posts the same ClickGiftEvent a tap would.
     */
    private fun fixSelectedPositionIfNeed(
        backpack: BackPackJson,
        position: Int
    ) {
        if (!backpack.isGameAsset()) {
            // Select the wanted gift once
            if (isFirstAvailable && backpack.gift?.id == (GiftBizHelper.wantSelectGift?.id ?: -1)
                && (GiftBizHelper.checkIsBackpackTab() || GiftBizHelper.checkIsBackpackPropsTab())
            ) {
                // Closing the latch before posting means scrolling back and rebinding this cell
                // does not post the event again.
                isFirstAvailable = false
                selectedPosition = position
                backpack.gift?.isSelect = true
                EventBus.getDefault().post(
                    ClickGiftEvent(
                        giftJson = backpack.gift
                    )
                )
            }
        }
    }

    /**
     * Holders are recycled, so a view bound to an unselected position may still carry the animator
     * pair from its earlier position. That pair is cancelled and dropped from the tag here, which
     * keeps the pulse from following a reused view to another item.
     */
    private fun tryStartGiftAnim(holder: BackpackVH, position: Int) {
        val selectedPos = selectedPosition
        if (selectedPos != null && selectedPos == position) {
            holder.giftSelectedBg.visibility = View.VISIBLE
            selectedPos.let {
                startGiftScaleAnim(holder, position)
            }
        } else {
            holder.giftSelectedBg.visibility = View.INVISIBLE
            // stop anim if needed
            val (a, b) = (holder.giftContainer.tag as? Pair<*, *>)
                ?: return@tryStartGiftAnim
            (a as? ObjectAnimator)?.cancel()
            (b as? ObjectAnimator)?.cancel()
            // Clearing the tag makes the next startGiftScaleAnim on this holder build fresh
            // animators instead of restarting these.
            holder.giftContainer.tag = null
        }
    }

    /**
     * Every optional decoration is reset first because holders are reused across entry types. Game
     * assets then take their own path, and the rest branch on backpack.type; each listed type
     * group sets its own icon, name, count and value line.
     */
    private fun renderBackpack(holder: BackpackVH, backpack: BackPackJson, position: Int) {
        // reset view
        holder.itemView.visibility = View.VISIBLE
        GiftActivityLabels.bind(holder.itemView, null, false)
        holder.tvOwnNum.visibility = View.GONE
        holder.llSubscriptDesc?.visibility = View.GONE
        holder.tvSubscriptDesc.visibility = View.GONE
        holder.llSubscriptDesc?.visibility = View.GONE
        holder.tvWearDesc.visibility = View.GONE
        holder.giftTitleRing.visibility = View.GONE
        holder.giftTitleAvatar.visibility = View.GONE
        holder.ivLeftTop.visibility = View.GONE
        holder.ivSubscriptDesc.visibility = View.GONE
        // Restores the default subscript background, since showGiftSubscript may have replaced it
        // with a gradient drawable in an earlier bind.
        holder.llSubscriptDesc?.background = ContextCompat.getDrawable(
            holder.itemView.context, RoomResources.drawable.xlvs_hy_gift_subscript_normal
        )
        holder.tvSubscriptDesc.background = null
        // Drops any shader left on the subscript text paint, so text drawn in a gradient earlier
        // is not shown that way for an entry without a gradient.
        holder.tvSubscriptDesc.paint.shader = null
        holder.tvSubscriptDesc.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context, android.R.color.black
            )
        )
        // The coin is visible by default; the free-gift, end-time, ring and game-asset paths hide
        // it.
        holder.ivCoin.letVisible()
        holder.ivLeftTop.visibility = View.GONE

        // Game assets return here and never reach the type switch.
        if (backpack.isGameAsset()) {
            renderGameAsset(holder, backpack)
            return
        }

        when (backpack.type) {
            // Gift-like types show price, remaining count, the named-icon avatar and the gift
            // subscript.
            1, 18, 21, 22, 23 -> {
                // Gift
                val gift = backpack.gift
                WfGlide.load(holder.ivGift, url = gift?.url)
                holder.tvGiftName.visibility = View.VISIBLE
                // In non-release builds the name also gets the animation alias looked up by gift
                // type, using 0 when the gift or its type is missing.
                holder.tvGiftName.text = gift?.name + (
                        if (!BuildEnv.isRelease()) CoreAnimConstant.ANIM_ALIAS_MAP[gift?.type ?: 0]
                        else ""
                        )
                holder.tvGiftValue.visibility = View.VISIBLE
                renderGiftPrice(holder, gift, backpack.type)
                // The remaining count is shown only when it is positive.
                if ((gift?.remain_cnt ?: 0) > 0) {
                    holder.tvOwnNum.visibility = View.VISIBLE
                    holder.tvOwnNum.text = "x${gift?.remain_cnt ?: 0}"
                }
                // A non-empty named_icon shows both the ring frame and the avatar; an empty or
                // null one hides both.
                holder.giftTitleRing.visibility =
                    if (TextUtils.isEmpty(gift?.named_icon)) View.GONE else View.VISIBLE
                holder.giftTitleAvatar.visibility =
                    if (TextUtils.isEmpty(gift?.named_icon)) View.GONE else View.VISIBLE
                holder.giftTitleAvatar.setAvatarImageUri(gift?.named_icon)

                showGiftSubscript(holder, gift)
            }

            // Privilege-style types. Type 26 takes its icon from the ring's static URL when a ring
            // is present and falls back to the privilege's backpack icon otherwise.
            3, 4, 5, 6, 8, 10, 11, 13, 17, 25, 26 -> {
                // privilege
                val privilege = backpack.privilege
                val ring = backpack.ring
                WfGlide.load(
                    holder.ivGift,
                    url = if (backpack.type == 26 && ring != null) ring.ring_static_url
                    else privilege?.backpack_icon
                )
                // The worn badge is only ever turned on here; the reset above has already hidden
                // it for every other case.
                if (privilege?.wear_status == ON_WEAR) {
                    holder.tvWearDesc.visibility = View.VISIBLE
                }
                // Each type reads the name from its own privilege field; type 26 prefers the
                // ring's name over the privilege's ring. A missing name becomes an empty string,
                // which hides the name view.
                val privilegeName = when (backpack.type) {
                    3 -> privilege?.vfx?.name
                    4 -> privilege?.avatar?.name
                    5 -> privilege?.profile?.name
                    6 -> privilege?.dmk_bubble?.name
                    8 -> privilege?.profile_bg?.name
                    10 -> privilege?.mic_voice_anim_v2?.name
                    11 -> privilege?.up_mic_anim?.name
                    13 -> privilege?.personal_page_bg?.name
                    17 -> privilege?.medal?.name
                    25 -> privilege?.mic_deco?.name
                    26 -> ring?.name ?: privilege?.ring?.name
                    else -> ""
                } ?: ""
                if (privilegeName.isEmpty()) {
                    holder.tvGiftName.visibility = View.GONE
                } else {
                    holder.tvGiftName.visibility = View.VISIBLE
                    holder.tvGiftName.text = privilegeName
                }

                // Type 26 shows ring metadata and a "can wear" label with no coin, and returns
                // before any expiry handling.
                if (backpack.type == 26) {
                    renderRingMeta(holder, ring)
                    holder.tvGiftValue.visibility = View.VISIBLE
                    holder.tvGiftValue.text = RoomResources.string.can_wear.getToLocalString()
                    holder.ivCoin.letGone()
                    return
                }

                // Expiry per type, read as a Long; when the field is missing it becomes 0, and
                // renderEndTime then leaves the "expire soon" label, because 0 minus the current
                // seconds is negative.
                val endTime = when (backpack.type) {
                    3 -> privilege?.vfx?.et?.toLong()
                    4 -> privilege?.avatar?.et?.toLong()
                    5 -> privilege?.profile?.et?.toLong()
                    6 -> privilege?.dmk_bubble?.et
                    8 -> privilege?.profile_bg?.et?.toLong()
                    10 -> privilege?.mic_voice_anim_v2?.et
                    11 -> privilege?.up_mic_anim?.et
                    13 -> privilege?.personal_page_bg?.et
                    17 -> privilege?.medal?.et
                    25 -> privilege?.mic_deco?.et
                    else -> 0L
                } ?: 0L
                renderEndTime(holder, endTime)
            }

            // Common-prop types; a missing common_props leaves the cell in its reset state with
            // whatever icon, name and value text it had before.
            7, 19, 20 -> {
                val commonProps = backpack.common_props
                if (commonProps != null) {
                    if (commonProps.thumb_url != null) {
                        WfGlide.load(holder.ivGift, url = commonProps.thumb_url)
                    }
                    if (commonProps.name.isNullOrEmpty()) {
                        holder.tvGiftName.visibility = View.INVISIBLE
                    } else {
                        holder.tvGiftName.visibility = View.VISIBLE
                        holder.tvGiftName.text = commonProps.name
                    }

                    showPropsSubscript(backpack, holder)
                    // The count appears only above 1 for these types, so remain_cnt 1 shows no
                    // "x1", unlike types 14 to 16, which show it from 1.
                    if ((commonProps.remain_cnt ?: 0) > 1) {
                        holder.tvOwnNum.visibility = View.VISIBLE
                        holder.tvOwnNum.text = "x${commonProps.remain_cnt}"
                    } else {
                        holder.tvOwnNum.visibility = View.GONE
                    }
                    holder.tvGiftValue.visibility = View.INVISIBLE
                    // The value line stays INVISIBLE unless there is a positive end timestamp to
                    // render.
                    if (commonProps.end_ts != null && commonProps.end_ts!! > 0) {
                        renderEndTime(holder, commonProps.end_ts!!)
                    }
                }
            }

            // Noble experience cards show their description as the name and always show the count
            // line.
            12 -> {
                val noble_exp = backpack.noble_exp
                WfGlide.load(holder.ivGift, url = noble_exp?.noble_icon)
                holder.tvGiftName.visibility = View.VISIBLE
                holder.tvGiftName.text = noble_exp?.noble_description

                holder.tvOwnNum.visibility = View.VISIBLE
                holder.tvOwnNum.text = "x${noble_exp?.remain_cnt}"
                holder.tvGiftValue.visibility = View.VISIBLE
                // The card's duration is in days and is turned into seconds for the formatter; for
                // example, duration 7 gives 7 × 86,400 = 604,800 seconds.
                val duration = ONE_DAY.toLong() * (noble_exp?.duration ?: 0)
                holder.tvGiftValue.text = holder.getContext()?.let { context ->
                    TimeFactory.getTimeDesOnlyDay(context, duration, " ")
                }
            }

            // These prop types hide the value line entirely (GONE), so the cell has no price or
            // expiry text.
            14, 15, 16 -> {
                val commonProps = backpack.common_props
                if (commonProps != null) {
                    if (commonProps.thumb_url != null) {
                        WfGlide.load(holder.ivGift, url = commonProps.thumb_url)
                    }
                    if (commonProps.name.isNullOrEmpty()) {
                        holder.tvGiftName.visibility = View.INVISIBLE
                    } else {
                        holder.tvGiftName.visibility = View.VISIBLE
                        holder.tvGiftName.text = commonProps.name
                    }

                    showPropsSubscript(backpack, holder)
                    if ((commonProps.remain_cnt ?: 0) > 0) {
                        holder.tvOwnNum.visibility = View.VISIBLE
                        holder.tvOwnNum.text = "x${commonProps.remain_cnt}"
                    } else {
                        holder.tvOwnNum.visibility = View.GONE
                    }
                    holder.tvGiftValue.visibility = View.GONE
                }
            }

            // Announcement cards show their count only when positive, and pass expire_time
            // straight to the day formatter.
            24 -> {
                val announceCard = backpack.announce_card
                if (announceCard != null) {
                    if (announceCard.icon != null) {
                        WfGlide.load(holder.ivGift, url = announceCard.icon)
                    }
                    if (announceCard.name.isNullOrEmpty()) {
                        holder.tvGiftName.visibility = View.INVISIBLE
                    } else {
                        holder.tvGiftName.visibility = View.VISIBLE
                        holder.tvGiftName.text = announceCard.name
                    }

                    if ((announceCard.count ?: 0) > 0) {
                        holder.tvOwnNum.visibility = View.VISIBLE
                        holder.tvOwnNum.text = "x${announceCard.count}"
                    } else {
                        holder.tvOwnNum.visibility = View.GONE
                    }
                    holder.tvGiftValue.visibility = View.VISIBLE
                    holder.tvGiftValue.text = holder.getContext()?.let {
                        TimeFactory.getTimeDesOnlyDay(
                            it, announceCard.expire_time, " "
                        )
                    }
                }
            }
        }
    }

    /**
     * Game assets need both game_props and ex; if either is missing the method returns before
     * touching the icon or text. The coin is always hidden.
     */
    private fun renderGameAsset(holder: BackpackVH, backpack: BackPackJson) {
        val gameProps = backpack.game_props ?: return
        val ex = gameProps.ex ?: return
        WfGlide.load(holder.ivGift, url = gameProps.icon)

        holder.tvGiftName.visibility = if (gameProps.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.tvGiftName.text = gameProps.name

        holder.tvOwnNum.visibility = if (backpack.cnt > 0) View.VISIBLE else View.GONE
        holder.tvOwnNum.text = "x${backpack.cnt}"

        holder.ivCoin.letGone()
        // A positive ex goes through renderEndTime as an expiry in epoch seconds; otherwise the
        // value line is cleared and hidden.
        if (ex > 0) {
            renderEndTime(holder, ex)
        } else {
            holder.tvGiftValue.text = ""
            holder.tvGiftValue.letGone()
        }
    }

    /**
     * Promotional types with a positive cost_before show the current price and the struck-through
     * original price; the rest show "free" for a cost of exactly 0 or the plain cost with the gold
     * icon.
     */
    private fun renderGiftPrice(holder: BackpackVH, gift: GiftJson?, type: Int) {
        val context = holder.tvGiftValue.context
        if (shouldUsePromoInfoDisplay(type) && (gift?.cost_before ?: 0) > 0) {
            val realPrice = gift?.cost ?: 0
            val originalPrice = gift?.cost_before ?: 0
            // The span offsets below are measured on the "$realPrice $originalPrice" argument, so
            // they line up only when the formatted string starts with that argument. For example,
            // cost 80 and cost_before 100 give "80 100": red over 0..2 and strikethrough over
            // 3..6.
            val text = context.getString(RoomResources.string.xlvs_hy_price_coins, "$realPrice $originalPrice")
            val spannableText = SpannableStringBuilder(text)
            spannableText.setSpan(
                StrikethroughSpan(), realPrice.toString().length + 1,
                realPrice.toString().length + 1 + originalPrice.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                ForegroundColorSpan(RoomResources.color.xlvs_auxiliary_red.getToLocalColor()),
                0, realPrice.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tvGiftValue.text = spannableText
        } else {
            // A null cost is not equal to 0L, so it takes the priced branch rather than the free
            // one.
            if (gift?.cost == 0L) {
                holder.tvGiftValue.text = context.getString(RoomResources.string.xlvs_free)
                holder.ivCoin.letGone()
            } else {
                holder.tvGiftValue.text = gift?.cost.toString()
                CurrencyWorker.setGoldIcon(holder.ivCoin)
            }
        }
    }

    /**
     * The ring corner image shows only when tabId is 2223 and the ring has a non-empty
     * backpack_corner_url; the ring count is shown when positive.
     */
    private fun renderRingMeta(holder: BackpackVH, ring: RingUserWallItem?) {
        val cornerUrl = if (tabId == 2223) {
            ring?.backpack_corner_url
        } else {
            null
        }
        if (cornerUrl.isNullOrEmpty()) {
            holder.ivLeftTop.visibility = View.GONE
        } else {
            holder.ivLeftTop.visibility = View.VISIBLE
            WfGlide.load(holder.ivLeftTop, url = cornerUrl)
        }

        val count = ring?.count ?: 0L
        if (count > 0) {
            holder.tvOwnNum.visibility = View.VISIBLE
            holder.tvOwnNum.text = "x$count"
        }
    }

    /**
     * endTime is compared against the current epoch seconds. The "expire soon" label is set first
     * and stays if the time has already passed. Otherwise the remainder is rounded up to whole
     * days, hours or minutes.
     */
    private fun renderEndTime(holder: BackpackVH, endTime: Long) {
        // Assumes the holder's view is attached to a context; there is no null fallback at this
        // step.
        val resources = holder.getContext()!!.resources
        holder.tvGiftValue.visibility = View.VISIBLE
        holder.tvGiftValue.text = resources.getString(RoomResources.string.xlvs_hy_Will_expire_soon)
        holder.ivCoin.letGone()
        val leftSeconds = endTime - System.currentTimeMillis() / 1000
        HyLog.d("time111", "leftSeconds $leftSeconds", true)
        if (leftSeconds <= 0) return
        when {
            leftSeconds >= ONE_DAY -> {
                // Rounding up: 90,000 s left is 1.04 days, shown as 2 days, and 86,400 s shows
                // exactly 1 day.
                val value = ceil(leftSeconds.toDouble() / ONE_DAY).toInt()
                holder.tvGiftValue.text =
                    value.toString() + holder.getContext()?.getString(RoomResources.string.xlvs_time_unit_day)
            }

            leftSeconds >= ONE_HOUR -> {
                // For example, 3,601 s left is just over one hour, shown as 2 hours.
                val value = ceil(leftSeconds.toDouble() / ONE_HOUR).toInt()
                holder.tvGiftValue.text =
                    value.toString() + holder.getContext()?.getString(RoomResources.string.xlvs_time_unit_hour)
            }

            else -> {
                // Under an hour the minutes are rounded up too, so 59 s shows as 1 minute and 61 s
                // as 2 minutes.
                val value = ceil(leftSeconds.toDouble() / ONE_MINUTE).toInt()
                holder.tvGiftValue.text = if (value < 1) {
                    "1" + holder.getContext()?.getString(RoomResources.string.xlvs_time_unit_min)
                } else {
                    value.toString() + holder.getContext()?.getString(RoomResources.string.xlvs_time_unit_min)
                }
            }
        }
    }

    /**
     * Uses the gift's own backPackType, not the entry type, to decide whether the prop icon
     * counts. With no corner_icon it builds a text pill (optional text, gradients, prop icon);
     * with a corner_icon it shows only that image in ivLeftTop.
     */
    private fun showGiftSubscript(holder: BackpackVH, gift: GiftJson?) {
        val leftUpSubscript = gift?.left_up_subscript
        val backPackType = gift?.backPackType ?: 0
        val isShowPropIcon = shouldUsePromoInfoDisplay(backPackType) && gift?.prop?.icon?.isNotEmpty() == true
        if (shouldShowLeftUpSubscript(leftUpSubscript, isShowPropIcon)) {
            if (leftUpSubscript!!.corner_icon.isNullOrEmpty()) {
                holder.llSubscriptDesc?.visibility = View.VISIBLE
                val text = leftUpSubscript.font
                if (text.isNullOrEmpty()) {
                    holder.tvSubscriptDesc.visibility = View.GONE
                } else {
                    holder.tvSubscriptDesc.visibility = View.VISIBLE
                    holder.tvSubscriptDesc.text = text
                }

                leftUpSubscript.apply {
                    // A non-empty font gradient colours the text; a non-empty background gradient
                    // replaces the pill container's background, which the next bind resets.
                    font_gradient?.takeIf { it.isNotEmpty() }
                        ?.let { ViewUtils.setGradientTextColor(holder.tvSubscriptDesc, ArrayList(it)) }
                    bg_gradient?.takeIf { it.isNotEmpty() }
                        ?.let { holder.llSubscriptDesc?.background = ViewUtils.createGradientDrawable(it) }
                }

                // The prop icon sits inside the pill with 1.5 dp horizontal and 1 dp vertical
                // margins, applied only when the layout params support margins.
                if (isShowPropIcon) {
                    holder.ivSubscriptDesc.visibility = View.VISIBLE
                    WfGlide.load(holder.ivSubscriptDesc, url = gift?.prop?.icon)
                    val layoutParams = holder.ivSubscriptDesc.layoutParams as? ViewGroup.MarginLayoutParams
                    if (layoutParams != null) {
                        val marginH = UIUtil.dpToPx(1.5f)
                        val marginV = UIUtil.dpToPx(1f)
                        layoutParams.apply {
                            marginStart = marginH
                            marginEnd = marginH
                            topMargin = marginV
                            bottomMargin = marginV
                        }
                        holder.ivSubscriptDesc.layoutParams = layoutParams
                    }
                }
            } else {
                holder.ivLeftTop.visibility = View.VISIBLE
                WfGlide.load(holder.ivLeftTop, url = leftUpSubscript.corner_icon)
            }
        } else {
            holder.llSubscriptDesc?.visibility = View.GONE
            holder.tvSubscriptDesc.visibility = View.GONE
        }
    }

    /**
     * Only types 1, 18, 22 and 23 get promotional pricing and prop icons; type 21, although
     * gift-like, does not.
     */
    private fun shouldUsePromoInfoDisplay(type: Int): Boolean {
        return type == 18
                || type == 1
                || type == 22
                || type == 23
    }

    /**
     * Requires a subscript with show set to true plus at least one thing to draw: a font that is
     * neither empty nor "0", a corner icon, or the prop icon. For example, font "0" with no icons
     * stays hidden.
     */
    private fun shouldShowLeftUpSubscript(
        leftUpSubscript: LeftUpSubscript?,
        isShowPropIcon: Boolean
    ): Boolean {
        return leftUpSubscript != null && leftUpSubscript.show == true &&
                (!(leftUpSubscript.font.isNullOrEmpty() || leftUpSubscript.font == "0") ||
                        leftUpSubscript.corner_icon.isNullOrEmpty().not() ||
                        isShowPropIcon)
    }

    /**
     * Only for the listed common-prop and announcement types, and only when common_props is
     * present. The subscript needs show true and a non-empty font. Unlike the gift subscript, its
     * background gradient is set on the text view, not the container.
     */
    private fun showPropsSubscript(backPackJson: BackPackJson?, holder: BackpackVH) {
        if (backPackJson?.type == 7 ||
            backPackJson?.type == 19 ||
            backPackJson?.type == 20 ||
            backPackJson?.type == 14 ||
            backPackJson?.type == 15 ||
            backPackJson?.type == 16 ||
            backPackJson?.type == 24
        ) {
            val commonProps = backPackJson?.common_props ?: return
            val subscript = commonProps.subscript
            if (subscript == null || subscript.show != true || subscript.font.isNullOrEmpty()) {
                holder.llSubscriptDesc?.visibility = View.GONE
                holder.tvSubscriptDesc.visibility = View.GONE
                return
            }
            holder.llSubscriptDesc?.visibility = View.VISIBLE
            holder.tvSubscriptDesc.visibility = View.VISIBLE
            val font = subscript.font
            val fontGradient = subscript.font_gradient
            val bgGradient = subscript.bg_gradient
            holder.tvSubscriptDesc.text = font ?: ""

            if (fontGradient?.isNotEmpty() == true) {
                ViewUtils.setGradientTextColor(holder.tvSubscriptDesc, ArrayList(fontGradient))
            }

            if (bgGradient?.isNotEmpty() == true) {
                holder.tvSubscriptDesc.background = ViewUtils.createGradientDrawable(bgGradient)
            }
        }
    }

    override fun getItemCount(): Int {
        return backpackList.size
    }

    /**
     * Returns backpackList itself, typed read-only, so callers see the in-place changes made to
     * selection and wear state.
     */
    override fun getData(): List<BackPackJson> {
        return backpackList
    }

    override fun onItemClick(pageGridView: PageGridView, position: Int) {
        val backpack = backpackList.getOrNull(position) ?: return

        // Game assets open a non-cancelable tips sheet on the current activity, unless that
        // activity is finishing or destroyed, and never change the selection.
        if (backpack.isGameAsset()) {
            val gameProps = backpack.game_props ?: return
            ActivityInstanceUtils.getCurrentActivity()?.let {
                if (it.isFinishing || it.isDestroyed) return
                GameAssetTipsSheet(it, gameProps).apply {
                    setCancelable(false)
                }.showOption()
            }
            return
        }

        // The holder is null when the tapped position is not laid out; the animation start
        // tolerates that, and the wear dialog and type 15 bail out.
        val holder = pageGridView.findViewHolderForAdapterPosition(position) as? BackpackVH
        // Animations restart only when the selection moves; tapping the selected cell again leaves
        // its pulse running.
        if (selectedPosition == null || selectedPosition != position) {
            resetGiftScaleAnim(pageGridView)
            startGiftScaleAnim(holder, position)
        }
        // Every gift is unmarked first, so at most the tapped gift ends up selected; for non-gift
        // types nothing is re-marked.
        backpackList.forEach { it?.gift?.isSelect = false }
        val backPackInfo = backpackList.getOrNull(position)
        if (backPackInfo == null) {
            return
        }
        // Records this tab as the one to return to, for every non-game-asset tap.
        GiftBizHelper.wantSelectTabId = tabId

        val resources = pageGridView.resources

        // Gift types update the wanted gift and id and post ClickGiftEvent (types 18 to 23 also
        // pass their type), privilege types post an event and then ask to wear or remove, and the
        // remaining types open sheets, helpers or URLs.
        when (backPackInfo.type) {
            1 -> {
                backPackInfo.gift?.isSelect = true
                GiftBizHelper.wantSelectGift = backPackInfo.gift
                // The id is stored as an Int, which is what updateSelectGiftIfNeed widens back to
                // Long when matching.
                GiftBizHelper.wantSelectGiftId = backPackInfo.gift?.id?.toInt() ?: 0
                EventBus.getDefault().post(
                    ClickGiftEvent(giftJson = backPackInfo.gift)
                )
            }

            // Type 26 is not here; rings only post a ring event below. The "cancel" or "wear"
            // action string picks the branch in onWearStatusChanged, and only "wear" unequips
            // other entries of the same type first.
            3, 4, 5, 6, 8, 10, 11, 13, 17, 25 -> {
                EventBus.getDefault().post(
                    ClickGiftEvent(privilege = backPackInfo.privilege)
                )

                val privilege = backPackInfo.privilege
                // If had worn, should dialog to ask whether to remove
                if (privilege?.wear_status == ON_WEAR) {
                    val msg = when (backPackInfo.type) {
                        3 -> resources.getString(RoomResources.string.xlvs_hy_do_you_remove_car)
                        4 -> resources.getString(RoomResources.string.xlvs_hy_do_you_remove_avatar_box)
                        6 -> resources.getString(RoomResources.string.xlvs_hy_do_you_remove_msg_box)
                        else -> resources.getString(RoomResources.string.xlvs_hy_do_you_remove_other)
                    }
                    val confirm = resources.getString(RoomResources.string.xlvs_hy_unload)
                    showWearDialog(holder, position, privilege, msg, "cancel", confirm)
                } else {
                    // An entry without a privilege gets the event but no dialog.
                    if (privilege != null) {
                        val msg = resources.getString(RoomResources.string.xlvs_hy_do_you_wear)
                        val confirm = resources.getString(RoomResources.string.xlvs_hy_wear)
                        showWearDialog(holder, position, privilege, msg, "wear", confirm)
                    }
                }
            }

            7 -> {
                EventBus.getDefault().post(
                    ClickGiftEvent(privilege = backPackInfo.privilege)
                )
                // Opens the prop's URL through the scheme router when it has one.
                backPackInfo.common_props?.url?.let {
                    SchemeUtilsProxy.getInstance().openActivityByUrl(pageGridView.context, it)
                }
            }

            12 -> {
                EventBus.getDefault().post(
                    ClickGiftEvent(nobleExpCardJson = backPackInfo.noble_exp)
                )
            }

            20 -> {
                showGuardCouponTips(backPackInfo.common_props)
            }

            19 -> {
                showSpecialPackCouponTips(backPackInfo.common_props)
            }

            14 -> {
                val activity = ActivityInstanceUtils.getCurrentActivity()
                if (activity != null) {
                    // Both callbacks passed to the consume sheet are empty.
                    GlobalDanmuCardConsumeSheet(
                        activity, {}, {}
                    ).showOption()
                }
            }

            15 -> {
                if (holder == null) return
                // The break-up card needs the holder's context, so a tap on a cell that is not
                // laid out does nothing.
                CpQuickBreakUpCardHelper.onBreakUpCardClick(holder.getContext())
            }

            16 -> {
                CpQuickBreakUpCardHelper.onClockInCardClick()
            }

            18 -> {
                backPackInfo.gift?.isSelect = true
                GiftBizHelper.wantSelectGift = backPackInfo.gift
                GiftBizHelper.wantSelectGiftId = backPackInfo.gift?.id?.toInt() ?: 0
                EventBus.getDefault().post(
                    ClickGiftEvent(giftJson = backPackInfo.gift, type = 18)
                )
            }

            21 -> {
                backPackInfo.gift?.isSelect = true
                GiftBizHelper.wantSelectGift = backPackInfo.gift
                GiftBizHelper.wantSelectGiftId = backPackInfo.gift?.id?.toInt() ?: 0
                EventBus.getDefault().post(
                    ClickGiftEvent(giftJson = backPackInfo.gift, type = 21)
                )
            }

            22 -> {
                backPackInfo.gift?.isSelect = true
                GiftBizHelper.wantSelectGift = backPackInfo.gift
                GiftBizHelper.wantSelectGiftId = backPackInfo.gift?.id?.toInt() ?: 0
                EventBus.getDefault().post(
                    ClickGiftEvent(giftJson = backPackInfo.gift, type = 22)
                )
            }

            23 -> {
                backPackInfo.gift?.isSelect = true
                GiftBizHelper.wantSelectGift = backPackInfo.gift
                GiftBizHelper.wantSelectGiftId = backPackInfo.gift?.id?.toInt() ?: 0
                EventBus.getDefault().post(
                    ClickGiftEvent(giftJson = backPackInfo.gift, type = 23)
                )
            }

            24 -> {
                showAnnounceCard(backPackInfo, pageGridView)
            }

            26 -> {
                EventBus.getDefault().post(
                    ClickGiftEvent(ring = backPackInfo.ring)
                )
            }
        }
    }

    /**
     * Posts the entry's privilege with the click event, then opens the card's jump_url through the
     * scheme router.
     */
    private fun showAnnounceCard(
        backPackInfo: BackPackJson,
        pageView: PageGridView
    ) {
        EventBus.getDefault().post(
            ClickGiftEvent(privilege = backPackInfo.privilege)
        )
        SchemeUtilsProxy.getInstance().openActivityByUrl(pageView.context, backPackInfo.announce_card?.jump_url)
    }

    /**
     * Shows no dialog without a holder or a context. On confirm, the toggle runs in the coroutine
     * scope from getLifecycleCoroutineScope; when that scope is null the confirm does nothing. The
     * holder and position captured at tap time are the ones updated.
     */
    private fun showWearDialog(
        holder: BackpackVH?,
        position: Int,
        privilege: PrivilegeJson,
        msg: String, action: String, confirm: String
    ) {
        holder ?: return
        val adapter = this
        val context1 = holder.getContext() ?: return
        NormalAlertDialog.Builder(context1)
            .setMessageText(msg)
            .setCancel(RoomResources.string.xlvs_hy_cancel, null)
            .setConfirm(confirm) {
                val lifecycle = getLifecycleCoroutineScope()
                lifecycle?.launch {
                    adapter.onWearStatusChanged(action, privilege, holder, position)
                }
            }.build()?.show()
    }

    /**
     * Non-cancelable coupon sheet, shown only when there is a current activity.
     */
    private fun showSpecialPackCouponTips(commonProps: CommonPropsJson?) {
        ActivityInstanceUtils.getCurrentActivity()?.let {
            SpecialPackCouponTipsSheet(it, commonProps).apply {
                setCancelable(false)
            }
        }?.showOption()
    }

    /**
     * Same flow as the special-pack tips, with the guard coupon sheet.
     */
    private fun showGuardCouponTips(commonProps: CommonPropsJson?) {
        ActivityInstanceUtils.getCurrentActivity()?.let {
            GuardCouponTipsSheet(it, commonProps).apply {
                setCancelable(false)
            }
        }?.showOption()
    }

    /**
     * For "wear", the slot type comes from the first non-null privilege field in the order listed,
     * e.g. a privilege with both avatar and vfx counts as type 4. Every worn entry of that type is
     * unequipped, then the clicked privilege is toggled, its badge updated directly, and the grid
     * rebound.
     */
    internal fun onWearStatusChanged(action: String, privilege: PrivilegeJson, holder: BackpackVH, position: Int) {
        if (action == "wear") {
            val type = when {
                privilege.avatar != null -> 4
                privilege.vfx != null -> 3
                privilege.profile != null -> 5
                privilege.dmk_bubble != null -> 6
                privilege.up_mic_anim != null -> 11
                privilege.profile_bg != null -> 8
                privilege.personal_page_bg != null -> 13
                privilege.medal != null -> 17
                privilege.mic_voice_anim_v2 != null -> 10
                privilege.mic_deco != null -> 25
                else -> null
            }
            backpackList.forEachIndexed { index, backPackJson ->
                if (backPackJson?.type == type) {
                    // Once only allow 1 state
                    if (backPackJson.privilege?.wear_status == ON_WEAR) {
                        backPackJson.privilege?.wear_status = OFF_WEAR
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // Toggling, not assigning, means "cancel" on a worn item turns it off and "wear" on an
        // unworn one turns it on.
        if (privilege.wear_status == ON_WEAR) {
            privilege.wear_status = OFF_WEAR
        } else {
            privilege.wear_status = ON_WEAR
        }

        // The badge is set directly so the tapped cell reflects the new state before the rebind.
        if (privilege.wear_status == OFF_WEAR) {
            holder.tvWearDesc.visibility = View.GONE
        } else {
            holder.tvWearDesc.visibility = View.VISIBLE
        }

        notifyDataSetChanged()
    }

    /**
     * Works on the grid's child views by id rather than on holders: it hides each selection
     * background and cancels the stored animators, but leaves them in the tag so a later start can
     * reuse them.
     */
    private fun resetGiftScaleAnim(pageView: PageGridView) {
        for (i in 0..pageView.childCount) {
            val itemView = pageView.getChildAt(i)
            itemView?.findViewById<View>(RoomResources.id.gift_selected_bg)?.visibility = View.INVISIBLE
            val vGiftContainer = itemView?.findViewById<View>(RoomResources.id.gift_container)
            val (a, b) = (vGiftContainer?.tag as? Pair<*, *>) ?: null to null
            (a as? ObjectAnimator)?.cancel()
            (b as? ObjectAnimator)?.cancel()
        }
    }

    /**
     * The selection background is shown through post, so it applies on the next UI pass. A stored
     * animator pair is restarted; otherwise two infinite 1-second scale animators (1.0 to 1.1 and
     * back, same curve) are built and stored in the tag.
     */
    private fun startGiftScaleAnim(holder: BackpackVH?, position: Int) {
        holder?.giftSelectedBg?.post {
            holder.giftSelectedBg.visibility = View.VISIBLE
        }
        val vGiftContainer = holder?.giftContainer
        val anims = vGiftContainer?.tag as? Pair<*, *>
        if (anims != null) {
            (anims.first as? ObjectAnimator)?.start()
            (anims.second as? ObjectAnimator)?.start()
        } else {
            val scaleXAnimator = ObjectAnimator.ofFloat(holder?.giftContainer, "scaleX", 1.0f, 1.1f, 1.0f)
            scaleXAnimator.interpolator = PathInterpolatorCompat.create(0.48f, 0.04f, 0.52f, 0.96f)
            scaleXAnimator.duration = 1000
            scaleXAnimator.repeatCount = ValueAnimator.INFINITE
            val scaleYAnimator = ObjectAnimator.ofFloat(holder?.giftContainer, "scaleY", 1.0f, 1.1f, 1.0f)
            scaleYAnimator.interpolator = PathInterpolatorCompat.create(0.48f, 0.04f, 0.52f, 0.96f)
            scaleYAnimator.duration = 1000
            scaleYAnimator.repeatCount = ValueAnimator.INFINITE
            scaleXAnimator.start()
            scaleYAnimator.start()
            holder?.giftContainer?.tag = scaleXAnimator to scaleYAnimator
        }
        // Set even when the holder is null, so when that position is bound later, tryStartGiftAnim
        // highlights it.
        selectedPosition = position
    }

    /**
     * Cancels the infinitely repeating animators on every created holder and clears their tags,
     * then forgets all holders; holders created afterwards are tracked again.
     */
    fun release() {
        backpackVhList.forEach {
            // stop anim if needed
            val (a, b) = (it.giftContainer.tag as? Pair<*, *>)
                ?: return@forEach
            (a as? ObjectAnimator)?.cancel()
            (b as? ObjectAnimator)?.cancel()
            it.giftContainer.tag = null
        }
        backpackVhList.clear()
    }

    /**
     * Whitelist of entry types kept by the constructor: 1, 3 to 8 and 10 to 26. Types such as 2 or
     * 9 are dropped unless the entry is a game asset.
     */
    private fun checkIsAvailableType(type: Int): Boolean {
        return type == 1
                || type == 3
                || type == 4
                || type == 5
                || type == 6
                || type == 7
                || type == 8
                || type == 10
                || type == 11
                || type == 12
                || type == 13
                || type == 14
                || type == 15
                || type == 16
                || type == 17
                || type == 18
                || type == 19
                || type == 20
                || type == 21
                || type == 22
                || type == 23
                || type == 24
                || type == 25
                || type == 26
    }

    /**
     * Looks up every view of the gift cell once per holder. The subscript container is found
     * through a safe cast and may be null, which is why callers use safe calls on it;
     * giftContainer's tag holds the scale animator pair.
     */
    class BackpackVH(item: View) : RecyclerView.ViewHolder(item) {
        var tvGiftName: TextView = item.findViewById(RoomResources.id.tv_gift_name)
        var tvGiftValue: TextView = item.findViewById(RoomResources.id.tv_gift_value)
        var ivCoin: ImageView = item.findViewById(RoomResources.id.iv_coin)
        var ivGift: ImageView = item.findViewById(RoomResources.id.iv_gift_sheet)

        //礼物角标
        var llSubscriptDesc: LinearLayout? = item.findViewById<View>(RoomResources.id.ll_subscript_desc) as? LinearLayout
        var tvSubscriptDesc: TextView = item.findViewById(RoomResources.id.tv_subscript_desc)
        val ivSubscriptDesc: ImageView = item.findViewById(RoomResources.id.iv_subscript_desc)

        //礼物选择框
        var giftSelectedBg: View = item.findViewById(RoomResources.id.gift_selected_bg)

        //持有数量
        var tvOwnNum: TextView = item.findViewById(RoomResources.id.tv_own_num)

        // 装备中
        var tvWearDesc: TextView = item.findViewById(RoomResources.id.tv_wear_desc)

        // 礼物容器
        val giftContainer: View = item.findViewById(RoomResources.id.gift_container)

        val giftTitleRing: View = item.findViewById(RoomResources.id.GiftTitleRing)
        val giftTitleAvatar: LiveAvatarView = item.findViewById(RoomResources.id.GiftTitleAvatar)
        val ivLeftTop: ImageView = item.findViewById(RoomResources.id.ivLeftTop)
    }
}
