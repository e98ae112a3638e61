/*
 * Shows a bottom sheet where the user picks one of three guard tiers (gold, silver or bronze) for
 * the anchor on the room's anchor mic, sets a count, and sees prices, awards and guard cards
 * before opening or renewing. The sheet acts as a passive view. Clicks are forwarded to
 * MicGuardOpenedViewModel (selectType, reduceCount, addCount, open), and the view model pushes
 * state back through the MicGuardOpenedView overrides: updateGuardProduct, updateGuard,
 * updateCount, updateAllMoney, updateOpenState and buySuccess. Construction creates the view
 * model, registers the sheet with it and then hands it the buy-state map. Dismissing unregisters
 * and destroys the view model and clears the reference. Views are looked up by id each time they
 * are used rather than cached in fields.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import android.app.Activity
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.other.GuardProduct
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

/**
 * The activity serves as the sheet's context and as the view model's first argument. type is
 * passed to the view model as its starting tier, and buyState goes only to viewModel.initData
 * during init.
 */
class MicGuardOpenedSheet(
    val activity: Activity,
    var type: String?,
    buyState: HashMap<String, Int>
) : BaseBottomSheet(activity), MicGuardOpenedView, View.OnClickListener {

    /**
     * Nullable so that dismiss can drop it. Every use goes through ?., so clicks or callbacks that
     * arrive after dismiss do nothing.
     */
    private var viewModel: MicGuardOpenedViewModel? = null
    /**
     * Set in updateGuard: true when the shown product lists at least one guard card, false
     * otherwise.
     */
    private var hasCoupon = false

    /**
     * The sheet is added to the view model before initData runs, so any callback the view model
     * makes while initialising can already reach this sheet.
     */
    init {
        viewModel = MicGuardOpenedViewModel(activity, type).also {
            it.addView(this@MicGuardOpenedSheet)
        }
        // Fills the avatar and name from the room's anchor mic member. If any link in this chain
        // is null, both views keep their layout defaults. The member@ label makes name resolve
        // against the member, not the text view being configured.
        RoomData.roomDetailJson?.mic_room_info?.anchor_mic?.member?.apply member@{
            findViewById<AvatarView>(R.id.iv_avatar).apply {
                setAvatar(avatar_urls?.lowResolution)
            }
            findViewById<FakeBoldTextView>(R.id.tv_name).apply {
                text = this@member.name
            }
        }
        // The three tier cards, the two count buttons and the coupon card all share this sheet's
        // onClick, which tells them apart by comparing the clicked view with fresh findViewById
        // results.
        findViewById<FilletConstraintLayout>(R.id.cl_golden_guard).setOnClickListener(this)
        findViewById<FilletConstraintLayout>(R.id.cl_silver_guard).setOnClickListener(this)
        findViewById<FilletConstraintLayout>(R.id.cl_bronze_guard).setOnClickListener(this)

        findViewById<ImageView>(R.id.tv_count_reduce).setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_count_add).setOnClickListener(this)

        // Tapping the open button asks the view model to open. When the sheet has been dismissed,
        // viewModel is null and the tap has no effect.
        findViewById<FilletTextView>(R.id.tv_opened).setOnSingleClickListener {
            viewModel?.open()
        }

        findViewById<FilletConstraintLayout>(R.id.cl_coupon).setOnClickListener(this)

        // These labels hold the pre-discount price, and updateGuardProduct shows them only when it
        // differs from cost. The strike-through marks the price as replaced.
        findViewById<TextView>(R.id.tv_golden_guard_original).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        findViewById<TextView>(R.id.tv_silver_guard_original).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        findViewById<TextView>(R.id.tv_bronze_guard_original).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The buy-state map is handed over only after all listeners are attached and the labels
        // are styled.
        viewModel?.initData(buyState)
        // Starts the count display at 1, which also shows the reduce button in its prohibited
        // image.
        updateCount(1)
    }

    /**
     * The base sheet is dismissed first. The sheet is then unregistered before the view model is
     * destroyed, so the view model cannot call back into a sheet that is going away. Nulling the
     * field turns any later click into a no-op.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        viewModel?.removeView(this@MicGuardOpenedSheet)
        viewModel?.destroy()
        viewModel = null
    }

    /**
     * true shows the renew label, and false shows the open label on the same button.
     */
    private fun updateBuyView(isOpen: Boolean) {
        findViewById<FilletTextView>(R.id.tv_opened).apply {
            text = if (isOpen) {
                context.getString(R.string.xlvs_renew_new)
            } else {
                context.getString(R.string.xlvs_opened_new)
            }
        }
    }

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_mic_guard_opened
    }

    /**
     * Maps the clicked view to a view model action. The tier cards select "gold", "silver" or
     * "bronze". The count buttons step the count, and the view model is expected to answer through
     * updateCount. A click on the coupon card, or on any other view, does nothing.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<FilletConstraintLayout>(R.id.cl_golden_guard)) {
            viewModel?.selectType("gold")
        } else if (v == findViewById<FilletConstraintLayout>(R.id.cl_silver_guard)) {
            viewModel?.selectType("silver")
        } else if (v == findViewById<FilletConstraintLayout>(R.id.cl_bronze_guard)) {
            viewModel?.selectType("bronze")
        } else if (v == findViewById<ImageView>(R.id.tv_count_reduce)) {
            viewModel?.reduceCount()
        } else if (v == findViewById<ImageView>(R.id.tv_count_add)) {
            viewModel?.addCount()
        } else if (v == findViewById<FilletConstraintLayout>(R.id.cl_coupon)) {
            // coupon click has no action
        }
    }

    /**
     * Only the button images reflect the limits, and the click listeners stay active. For example,
     * count 1 shows a prohibited reduce and a normal add. Count 999 or more shows a normal reduce
     * and a prohibited add. Count 500 shows both as normal.
     */
    private fun updateCountView(count: Int) {
        if (count <= 1) {
            findViewById<ImageView>(R.id.tv_count_reduce).setImageResource(R.drawable.xlvs_reduce_prohibit)
        } else {
            findViewById<ImageView>(R.id.tv_count_reduce).setImageResource(R.drawable.xlvs_reduce_normal)
        }
        if (count >= 999) {
            findViewById<ImageView>(R.id.tv_count_add).setImageResource(R.drawable.xlvs_add_prohibit)
        } else {
            findViewById<ImageView>(R.id.tv_count_add).setImageResource(R.drawable.xlvs_add_normal)
        }
    }

    /**
     * Resets every card other than the given one to the normal style, then highlights the given
     * card with the main-colour stroke and a filled, grey_100, 14sp title. Passing null, or a view
     * that is not one of the three cards, resets all three, and getTitleView returns null, so
     * nothing is highlighted.
     */
    private fun chooseGuard(view: FilletConstraintLayout?) {
        if (view != findViewById<FilletConstraintLayout>(R.id.cl_golden_guard)) {
            setChooseGuardNormal(
                findViewById<FilletConstraintLayout>(R.id.cl_golden_guard),
                findViewById<FilletTextView>(R.id.tv_golden_guard_title)
            )
        }
        if (view != findViewById<FilletConstraintLayout>(R.id.cl_silver_guard)) {
            setChooseGuardNormal(
                findViewById<FilletConstraintLayout>(R.id.cl_silver_guard),
                findViewById<FilletTextView>(R.id.tv_silver_guard_title)
            )
        }
        if (view != findViewById<FilletConstraintLayout>(R.id.cl_bronze_guard)) {
            setChooseGuardNormal(
                findViewById<FilletConstraintLayout>(R.id.cl_bronze_guard),
                findViewById<FilletTextView>(R.id.tv_bronze_guard_title)
            )
        }

        view?.filletViewModel?.apply {
            setStrokeColor(context.resources.getColor(R.color.xlvs_main_normal))
        }
        getTitleView(view)?.filletViewModel?.apply {
            setFillColor(context.resources.getColor(R.color.xlvs_main_normal))
        }
        getTitleView(view)?.apply {
            setTextColor(context.resources.getColor(R.color.xlvs_font_grey_100))
        }

        getTitleView(view)?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }

    /**
     * The unselected style is a background_2 stroke on the card and a background_2 fill on its
     * title, with grey_60 text at 12sp. This is 2sp smaller than the selected title in
     * chooseGuard.
     */
    private fun setChooseGuardNormal(
        layout: FilletConstraintLayout, textView: FilletTextView
    ) {
        layout.filletViewModel.apply {
            setStrokeColor(context.resources.getColor(R.color.xlvs_background_2))
        }
        textView.filletViewModel.apply {
            setFillColor(context.resources.getColor(R.color.xlvs_background_2))
        }
        textView.apply {
            setTextColor(context.resources.getColor(R.color.xlvs_font_grey_60))
        }

        textView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

    /**
     * The tier picks the localized labels for the award avatar, the medal and the privilege title.
     * Images come from the product: frame_url goes to the avatar frame and tab_url to the medal.
     * When the product or a URL is null, the image set by an earlier call stays in place. Any type
     * other than the three tiers leaves every view unchanged.
     */
    private fun updateAward(type: String, guardData: GuardProduct?) {
        when (type) {
            "gold" -> {
                findViewById<TextView>(R.id.tv_award_avatar).apply {
                    text = context.getString(R.string.xlvs_name_golden_guard)
                }
                guardData?.frame_url?.apply {
                    findViewById<WebImageView>(R.id.iv_award_avatar).setImagePath(this)
                }
                guardData?.tab_url?.apply {
                    findViewById<WebImageView>(R.id.iv_award_medal).setImagePath(this)
                }
                findViewById<TextView>(R.id.tv_award_medal).apply {
                    text = context.getString(R.string.xlvs_name_golden_medal)
                }

                findViewById<FilletTextView>(R.id.tv_privilege_title).apply {
                    text = context.getString(R.string.xlvs_name_golden_privilege)
                }
            }
            "silver" -> {
                findViewById<TextView>(R.id.tv_award_avatar).apply {
                    text = context.getString(R.string.xlvs_name_silver_guard)
                }
                guardData?.frame_url?.apply {
                    findViewById<WebImageView>(R.id.iv_award_avatar).setImagePath(this)
                }
                guardData?.tab_url?.apply {
                    findViewById<WebImageView>(R.id.iv_award_medal).setImagePath(this)
                }
                findViewById<TextView>(R.id.tv_award_medal).apply {
                    text = context.getString(R.string.xlvs_name_silver_medal)
                }

                findViewById<FilletTextView>(R.id.tv_privilege_title).apply {
                    text = context.getString(R.string.xlvs_name_silver_privilege)
                }
            }
            "bronze" -> {
                findViewById<TextView>(R.id.tv_award_avatar).apply {
                    text = context.getString(R.string.xlvs_name_bronze_guard)
                }
                guardData?.frame_url?.apply {
                    findViewById<WebImageView>(R.id.iv_award_avatar).setImagePath(this)
                }
                guardData?.tab_url?.apply {
                    findViewById<WebImageView>(R.id.iv_award_medal).setImagePath(this)
                }
                findViewById<TextView>(R.id.tv_award_medal).apply {
                    text = context.getString(R.string.xlvs_name_bronze_medal)
                }

                findViewById<FilletTextView>(R.id.tv_privilege_title).apply {
                    text = context.getString(R.string.xlvs_name_bronze_privilege)
                }
            }
        }
    }

    /**
     * Returns the title view paired with a tier card, and null for any other view, including null.
     */
    private fun getTitleView(v: View?): FilletTextView? {
        return if (v == findViewById<FilletConstraintLayout>(R.id.cl_golden_guard)) {
            findViewById<FilletTextView>(R.id.tv_golden_guard_title)
        } else if (v == findViewById<FilletConstraintLayout>(R.id.cl_silver_guard)) {
            findViewById<FilletTextView>(R.id.tv_silver_guard_title)
        } else if (v == findViewById<FilletConstraintLayout>(R.id.cl_bronze_guard)) {
            findViewById<FilletTextView>(R.id.tv_bronze_guard_title)
        } else {
            null
        }
    }

    /**
     * Called once from init with 1 and afterwards by the view model. It writes the number and
     * refreshes the limit images through updateCountView.
     */
    override fun updateCount(count: Int) {
        findViewById<FilletTextView>(R.id.tv_count).apply {
            text = count.toString()
        }

        updateCountView(count)

    }

    /**
     * Reads the tier from the view model rather than from this sheet's own type property. Any
     * other value, including the null seen after dismiss, gives an empty string.
     */
    private fun getTypeName(): String {
        return when (viewModel?.type) {
            "gold" -> context.getString(R.string.xlvs_golden)
            "silver" -> context.getString(R.string.xlvs_silver)
            "bronze" -> context.getString(R.string.xlvs_bronze)
            else -> ""
        }
    }

    /**
     * result goes straight into the total label next to the gold icon. The prefix label is built
     * from the coupon-deducted text, included only when totalCoupon is above 0, followed by
     * prefix. For example, totalCoupon 3 gives the deducted string with "3", followed by the
     * prefix. When prefix is null, the prefix label is not touched at all, so it keeps its
     * previous text and no coupon text is shown.
     */
    override fun updateAllMoney(result: String, prefix: String?, totalCoupon: Int) {
        findViewById<TextView>(R.id.tv_all).apply {
            text = result
        }
        findViewById<ImageView>(R.id.ivAllGold).apply {
            CurrencyWorker.setGoldIcon(this)
        }

        val sb = StringBuilder()
        if (totalCoupon > 0)
            sb.append(context.getString(R.string.xlvs_has_deducted_coupons, totalCoupon.toString()))
        if (prefix != null) {
            sb.append(prefix)
            findViewById<TextView>(R.id.tv_all_prefix).apply {
                text = sb.toString()
            }
        }
    }

    /**
     * The view model reports whether the guard is already open, which decides the button's label.
     */
    override fun updateOpenState(isOpen: Boolean) {
        updateBuyView(isOpen)
    }

    /**
     * Every card and title is first made INVISIBLE, which keeps its layout space. Only tiers with
     * a non-null product are shown again, so a tier missing from this call stays hidden even if an
     * earlier call showed it.
     */
    override fun updateGuardProduct(
        goldData: GuardProduct?,
        silverData: GuardProduct?,
        bronzeData: GuardProduct?
    ) {
        findViewById<FilletConstraintLayout>(R.id.cl_golden_guard).visibility = View.INVISIBLE
        findViewById<FilletConstraintLayout>(R.id.cl_silver_guard).visibility = View.INVISIBLE
        findViewById<FilletConstraintLayout>(R.id.cl_bronze_guard).visibility = View.INVISIBLE
        findViewById<FilletTextView>(R.id.tv_golden_guard_title).visibility = View.INVISIBLE
        findViewById<FilletTextView>(R.id.tv_silver_guard_title).visibility = View.INVISIBLE
        findViewById<FilletTextView>(R.id.tv_bronze_guard_title).visibility = View.INVISIBLE

        goldData?.let {
            findViewById<FilletConstraintLayout>(R.id.cl_golden_guard).visibility = View.VISIBLE
            findViewById<FilletTextView>(R.id.tv_golden_guard_title).visibility = View.VISIBLE

            // A product passed here must have non-null icon_urls, because !! throws otherwise.
            // Only the first icon is used, and an empty list keeps the previous image.
            if (goldData.icon_urls?.size!! > 0) {
                findViewById<WebImageView>(R.id.iv_golden_guard).setImagePath(goldData.icon_urls[0])
            }
            // Formats the price and duration into xlvs_hy_days, swapping their order for
            // right-to-left layouts. For example, cost 100 and valid_time 30 give "100/30"
            // left-to-right and "30/100" right-to-left.
            findViewById<TextView>(R.id.tv_golden_guard).text = context.getString(
                R.string.xlvs_hy_days,
                "${if (RtlUtils.isRtl()) {
                    goldData.valid_time
                } else {
                    goldData.cost
                }}/${if (RtlUtils.isRtl()) {
                    goldData.cost
                } else {
                    goldData.valid_time
                }}"
            )


            // The original price is shown only when it is set and differs from cost. For example,
            // price 150 and cost 100 show "150/30" struck through. Price 0, or price 100, removes
            // the label with GONE.
            if (goldData.price != 0 && goldData.price != goldData.cost) {
                findViewById<TextView>(R.id.tv_golden_guard_original).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_golden_guard_original).text = context.getString(
                    R.string.xlvs_hy_days,
                    "${if (RtlUtils.isRtl()) {
                        goldData.valid_time
                    } else {
                        goldData.price
                    }}/${if (RtlUtils.isRtl()) {
                        goldData.price
                    } else {
                        goldData.valid_time
                    }}"
                )
            } else {
                findViewById<TextView>(R.id.tv_golden_guard_original).visibility = View.GONE
            }

            // CurrencyWorker sets the currency icon shown next to this tier's price.
            findViewById<ImageView>(R.id.ivGoldenGold).apply {
                CurrencyWorker.setGoldIcon(this)
            }
        }
        // Follows the same steps as the gold block for the silver card, with the same non-null
        // icon_urls requirement and the same price rules.
        silverData?.let {
            findViewById<FilletConstraintLayout>(R.id.cl_silver_guard).visibility = View.VISIBLE
            findViewById<FilletTextView>(R.id.tv_silver_guard_title).visibility = View.VISIBLE

            if (silverData.icon_urls?.size!! > 0) {
                findViewById<WebImageView>(R.id.iv_silver_guard).setImagePath(silverData.icon_urls[0])
            }
            findViewById<TextView>(R.id.tv_silver_guard).text = context.getString(
                R.string.xlvs_hy_days,
                "${if (RtlUtils.isRtl()) {
                    silverData.valid_time
                } else {
                    silverData.cost
                }}/${if (RtlUtils.isRtl()) {
                    silverData.cost
                } else {
                    silverData.valid_time
                }}"
            )

            if (silverData.price != 0 && silverData.price != silverData.cost) {
                findViewById<TextView>(R.id.tv_silver_guard_original).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_silver_guard_original).text = context.getString(
                    R.string.xlvs_hy_days,
                    "${if (RtlUtils.isRtl()) {
                        silverData.valid_time
                    } else {
                        silverData.price
                    }}/${if (RtlUtils.isRtl()) {
                        silverData.price
                    } else {
                        silverData.valid_time
                    }}"
                )
            } else {
                findViewById<TextView>(R.id.tv_silver_guard_original).visibility = View.GONE
            }

            findViewById<ImageView>(R.id.ivSilverGold).apply {
                CurrencyWorker.setGoldIcon(this)
            }
        }
        // Follows the same steps for the bronze card, with the same non-null icon_urls requirement
        // and the same price rules.
        bronzeData?.let {
            findViewById<FilletConstraintLayout>(R.id.cl_bronze_guard).visibility = View.VISIBLE
            findViewById<FilletTextView>(R.id.tv_bronze_guard_title).visibility = View.VISIBLE

            if (bronzeData.icon_urls?.size!! > 0) {
                findViewById<WebImageView>(R.id.iv_bronze_guard).setImagePath(bronzeData.icon_urls[0])
            }
            findViewById<TextView>(R.id.tv_bronze_guard).text = context.getString(
                R.string.xlvs_hy_days,
                "${if (RtlUtils.isRtl()) {
                    bronzeData.valid_time
                } else {
                    bronzeData.cost
                }}/${if (RtlUtils.isRtl()) {
                    bronzeData.cost
                } else {
                    bronzeData.valid_time
                }}"
            )


            if (bronzeData.price != 0 && bronzeData.price != bronzeData.cost) {
                findViewById<TextView>(R.id.tv_bronze_guard_original).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_bronze_guard_original).text = context.getString(
                    R.string.xlvs_hy_days,
                    "${if (RtlUtils.isRtl()) {
                        bronzeData.valid_time
                    } else {
                        bronzeData.price
                    }}/${if (RtlUtils.isRtl()) {
                        bronzeData.price
                    } else {
                        bronzeData.valid_time
                    }}"
                )
            } else {
                findViewById<TextView>(R.id.tv_bronze_guard_original).visibility = View.GONE
            }

            findViewById<ImageView>(R.id.ivBronzeGold).apply {
                CurrencyWorker.setGoldIcon(this)
            }
        }

    }

    /**
     * Highlights the selected card, refreshes the award section, and sets the coupon name and icon
     * for the tier, then rebuilds the guard card area from the product. For any type other than
     * the three tiers, the highlight, awards and coupon name stay unchanged, but the card area
     * below is still recomputed.
     */
    override fun updateGuard(type: String, guardData: GuardProduct?) {
        when (type) {
            "gold" -> {
                chooseGuard(findViewById<FilletConstraintLayout>(R.id.cl_golden_guard))
                updateAward(type, guardData)

                findViewById<TextView>(R.id.tv_coupon_name).apply {
                    text = context.getString(R.string.xlvs_gold_guard_coupon)
                }
                findViewById<WebImageView>(R.id.iv_coupon).apply {
                    setImageResource(R.drawable.xlvs_ic_gold_guard_coupon)
                }
            }
            "silver" -> {
                chooseGuard(findViewById<FilletConstraintLayout>(R.id.cl_silver_guard))
                updateAward(type, guardData)

                findViewById<TextView>(R.id.tv_coupon_name).apply {
                    text = context.getString(R.string.xlvs_silver_guard_coupon)
                }
                findViewById<WebImageView>(R.id.iv_coupon).apply {
                    setImageResource(R.drawable.xlvs_ic_silver_guard_coupon)
                }
            }
            "bronze" -> {
                chooseGuard(findViewById<FilletConstraintLayout>(R.id.cl_bronze_guard))
                updateAward(type, guardData)

                findViewById<TextView>(R.id.tv_coupon_name).apply {
                    text = context.getString(R.string.xlvs_bronze_guard_coupon)
                }
                findViewById<WebImageView>(R.id.iv_coupon).apply {
                    setImageResource(R.drawable.xlvs_ic_bronze_guard_coupon)
                }
            }
        }

        // A null product or a null card list counts as zero cards.
        val size = guardData?.user_guard_card_list?.size ?: 0
        if (size > 0) {
            hasCoupon = true

            // The badge shows the total num across all card entries. For example, entries with num
            // 2 and num 3 show "x5".
            var sum = 0
            guardData?.user_guard_card_list?.forEach {
                sum += it.num
            }
            findViewById<TextView>(R.id.tv_coupon_num).apply {
                text = "x$sum"
            }

            // Adds num × cost for each entry in the view model's useCouponMap, truncating each
            // product to an Int.
            var nowCouponSum = 0
            viewModel?.useCouponMap?.entries?.iterator()?.forEach {
                nowCouponSum += (it.value.num * it.value.cost).toInt()
            }

            findViewById<TextView>(R.id.tv_coupon_hint).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_coupon_num).visibility = View.VISIBLE
        } else {
            // With no cards, the hint and count are hidden and the tier's coupon name is wrapped
            // in the not_yet string. The name was set just above for the three tiers, so it is
            // wrapped once per call.
            hasCoupon = false
            findViewById<TextView>(R.id.tv_coupon_hint).visibility = View.GONE
            findViewById<TextView>(R.id.tv_coupon_num).visibility = View.GONE
            findViewById<TextView>(R.id.tv_coupon_name).apply {
                text = context.getString(
                    R.string.not_yet, findViewById<TextView>(R.id.tv_coupon_name).text.toString()
                )
            }
        }


    }

    /**
     * Closing the sheet here also runs the dismiss override, which detaches and destroys the view
     * model.
     */
    override fun buySuccess() {
        dismiss()
    }
}
