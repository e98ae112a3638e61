/*
 * Renders host cards for an entertainment-order list and routes taps on each card to the six
 * callbacks passed to the constructor. Each card shows the avatar, live-room status, name, voice
 * card, achievement, services, price, gender styling and tags. ListAdapter diffs submitted lists
 * by userId and model equality, and userId also supplies the stable item ids. A serviceId of 0
 * puts every holder in a unified layout: the holder rewires its views once in its init block, and
 * the layout mode is read again when services are bound. Voice playback is stopped when a holder
 * detaches or is recycled, and stopVoicePreviews lets the owner stop playback across attached
 * cards.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardItem
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.WfItemEntertainmentOrderHostBinding

/**
 * serviceId is not stored; it only decides useUnifiedLayout.
 */
class EntertainmentOrderHostAdapter(
    serviceId: Long,
    private val onHostClick: (EntertainmentOrderHostUiModel) -> Unit,
    private val onAvatarClick: (EntertainmentOrderHostUiModel) -> Unit,
    private val onProfileClick: (EntertainmentOrderHostUiModel) -> Unit,
    private val onStatusClick: (EntertainmentOrderHostUiModel) -> Unit,
    private val onVoicePreviewClick: (EntertainmentOrderHostUiModel) -> Unit,
    private val onMoreClick: (EntertainmentOrderHostUiModel) -> Unit,
) : ListAdapter<EntertainmentOrderHostUiModel, EntertainmentOrderHostAdapter.ViewHolder>(DIFF_CALLBACK) {

    init {
        // Stable ids come from getItemId, so each userId should appear at most once in a submitted
        // list or two rows would share an id.
        setHasStableIds(true)
    }

    /**
     * Fixed for the adapter's lifetime, so the layout rewiring done once in each ViewHolder init
     * stays consistent with later binds.
     */
    private val useUnifiedLayout = serviceId == 0L

    /**
     * Same key that DIFF_CALLBACK.areItemsTheSame compares, so diffing and stable ids agree on
     * item identity.
     */
    override fun getItemId(position: Int): Long = getItem(position).userId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WfItemEntertainmentOrderHostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Clears the voice click listener, resets the preview and drops dynamically built service
        // chips before the holder goes back to the pool.
        holder.recycle()
        super.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Stops playback of a card that leaves the window.
        holder.stopVoicePreview()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Visits only the children currently attached to recyclerView; a child whose holder is not
     * this adapter's ViewHolder is skipped by the safe cast. With onlyInvisible true, a preview
     * that still has any part on screen keeps playing.
     */
    fun stopVoicePreviews(recyclerView: RecyclerView, onlyInvisible: Boolean = false) {
        for (index in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as? ViewHolder
                ?: continue
            if (onlyInvisible) {
                holder.stopVoicePreviewIfInvisible()
            } else {
                holder.stopVoicePreview()
            }
        }
    }

    inner class ViewHolder(
        private val binding: WfItemEntertainmentOrderHostBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reused as the output buffer for getGlobalVisibleRect so each visibility check needs no
         * new Rect.
         */
        private val voiceVisibleRect = Rect()

        init {
            // These changes are never undone, so they hold for every item this holder binds.
            if (useUnifiedLayout) {
                // Unified layout pins the service list to a fixed top offset and puts the original price first.
                binding.root.minHeight = dp(161)
                // The service container is unhooked from the view it was placed below and pinned
                // to the parent top at 102dp; at density 3 that is 306px.
                val shortWavyLine =
                    binding.multiServiceContainer.layoutParams as ConstraintLayout.LayoutParams
                shortWavyLine.topToBottom = ConstraintLayout.LayoutParams.UNSET
                shortWavyLine.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                shortWavyLine.topMargin = dp(102)
                binding.multiServiceContainer.layoutParams = shortWavyLine

                // Removing and re-adding at index 0 moves the original price ahead of its
                // siblings, and zero weight with wrap_content stops it from stretching to fill the
                // row.
                val multiPriceParent =
                    binding.tvMultiOriginalPrice.parent as LinearLayout
                multiPriceParent.gravity = Gravity.CENTER_VERTICAL or Gravity.END
                multiPriceParent.removeView(binding.tvMultiOriginalPrice)
                multiPriceParent.addView(binding.tvMultiOriginalPrice, 0)
                binding.tvMultiOriginalPrice.layoutParams =
                    (binding.tvMultiOriginalPrice.layoutParams as LinearLayout.LayoutParams).apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        weight = 0f
                        marginStart = 0
                        marginEnd = dp(4)
                    }
            }
        }

        fun stopVoicePreview() {
            // resetPlaybackState is only called while a preview is playing.
            if (binding.voicePreview.isPlaying()) {
                binding.voicePreview.resetPlaybackState()
            }
        }

        fun stopVoicePreviewIfInvisible() {
            if (!binding.voicePreview.isPlaying()) return
            // getGlobalVisibleRect returns false when no part of the view is on screen, and only
            // then is playback stopped.
            val visible = binding.voicePreview.getGlobalVisibleRect(voiceVisibleRect)
            if (!visible) {
                stopVoicePreview()
            }
        }

        /**
         * Every listener and visibility is reassigned here, so a recycled holder does not keep the
         * previous item's state.
         */
        fun bind(item: EntertainmentOrderHostUiModel) {
            bindAvatar(item)
            binding.tvStatus.text = item.statusText
            // The status row and its icon appear only for roomId > 0; the icon is loaded after the
            // visibility is set, so hidden rows load nothing.
            binding.statusRow.visibility = if (item.roomId > 0) View.VISIBLE else View.GONE
            if (binding.statusRow.isVisible) {
                WfGlide.load(binding.ivStatus, R_2.drawable.ic_home_floating_view_room)
            }
            binding.tvName.text = item.displayName
            bindVoicePreview(item)
            binding.tvAchievement.text = item.achievementText
            binding.achievementRow.visibility = if (item.achievementText.isNullOrBlank()) View.GONE else View.VISIBLE
            bindServices(item)
            bindPrice(item)
            // Tags need a non-null gender and fall back to MALE, while bindGender receives the raw
            // value so that null can hide the gender icon.
            val gender = item.gender ?: EntertainmentOrderGender.MALE
            bindGender(item.gender)
            bindTags(item.tags, gender)

            // Cards whose item is not purchasable draw at half opacity and get no root tap
            // handler.
            binding.root.alpha = if (item.isPurchasable) 1f else DISABLED_ALPHA
            // Cleared first so a holder reused for a non-purchasable item does not keep the
            // previous item's handler.
            binding.root.setOnClickListener(null)
            if (item.isPurchasable) {
                binding.root.setOnClickListener { onHostClick(item) }
            }
            binding.nameRow.setOnClickListener { if (FastClickUtils.isNotFastClick()) onProfileClick(item) }
            // Taps on the tag strip behave like a card tap, and only for purchasable items.
            val onTagClick = View.OnClickListener {
                if (item.isPurchasable) onHostClick(item)
            }
            binding.tagContainer.setOnClickListener(onTagClick)
            binding.tagScrollView.setOnClickListener(onTagClick)
            // An avatar tap opens the status callback when the host has a room (roomId > 0),
            // otherwise the avatar callback; either is gated by FastClickUtils.isNotFastClick().
            binding.avatarCard.setOnClickListener {
                if (FastClickUtils.isNotFastClick()) {
                    if (item.roomId > 0) onStatusClick(item) else onAvatarClick(item)
                }
            }
            // Reset to non-clickable because setting a listener for a roomId > 0 item makes the
            // row clickable, and a reused holder must not keep that.
            binding.statusRow.setOnClickListener(null)
            binding.statusRow.isClickable = false
            if (item.roomId > 0) {
                binding.statusRow.setOnClickListener {
                    if (FastClickUtils.isNotFastClick()) onStatusClick(item)
                }
            }
            // isSelf is checked at bind time for visibility and again at tap time before calling
            // onMoreClick.
            val isSelf = AccountManager.getInstance().isSelf(item.userId)
            binding.ivMore.visibility = if (isSelf) View.INVISIBLE else View.VISIBLE
            binding.ivMore.setOnClickListener {
                if (!AccountManager.getInstance().isSelf(item.userId) && FastClickUtils.isNotFastClick()) {
                    onMoreClick(item)
                }
            }
        }

        /**
         * Priority: a non-blank avatarUrl, then avatarResId, then the default header drawable.
         */
        private fun bindAvatar(item: EntertainmentOrderHostUiModel) {
            if (!item.avatarUrl.isNullOrBlank()) {
                binding.wivAvatar.setImageURI(item.avatarUrl)
            } else {
                item.avatarResId?.let {
                    binding.wivAvatar.setImageURI(it)
                    // Returns from bindAvatar itself, so the default image is skipped once
                    // avatarResId is set.
                    return
                }
                binding.wivAvatar.setImageURI(R_2.drawable.xlvs_hy_user_default_header)
            }
        }

        /**
         * Called from onViewRecycled.
         */
        fun recycle() {
            binding.voicePreview.setOnVoiceCardClickListener(null)
            binding.voicePreview.reset()
            binding.multiServiceContainer.removeAllViews()
        }

        private fun bindVoicePreview(item: EntertainmentOrderHostUiModel) {
            binding.voicePreview.reset()
            // voiceDurationMs wins; otherwise text such as "15s" becomes "15", then 15, then 15000
            // ms. Null or unparsable text such as "1.5s" gives 0.
            val duration = item.voiceDurationMs
                ?: item.voiceDurationText?.removeSuffix("s")?.toLongOrNull()?.times(1000)
                ?: 0L
            val member = MemberJson(item.userId).apply {
                // Maps the model's gender onto MemberJson's numeric field: MALE 2, FEMALE 1, null
                // 0.
                gender = when (item.gender) {
                    EntertainmentOrderGender.MALE -> 2
                    EntertainmentOrderGender.FEMALE -> 1
                    null -> 0
                }
                voice_card = VoiceCardItem(
                    item.voiceCardId,
                    item.userId,
                    item.voiceUrl,
                    duration,
                    "pass",
                    null,
                )
            }
            // The report source and click listener are set before setupVoiceCardData hands the
            // member data to the preview.
            binding.voicePreview.setReportFrom(REPORT_FROM)
            binding.voicePreview.setOnVoiceCardClickListener {
                onVoicePreviewClick(item)
            }
            binding.voicePreview.setupVoiceCardData(member)
        }

        private fun bindServices(item: EntertainmentOrderHostUiModel) {
            // An empty service list is replaced by one entry with id 0 built from serviceName and
            // serviceIconUrl, so services.first() below always has an element.
            val services = item.services.ifEmpty {
                listOf(EntertainmentOrderServiceUiModel(0L, item.serviceName, item.serviceIconUrl))
            }
            // The single-service row is used only outside the unified layout and for at most one
            // service; the unified layout always uses the multi-service container, even for one
            // service.
            val single = !useUnifiedLayout && services.size <= 1
            binding.serviceRow.visibility = if (single) View.VISIBLE else View.GONE
            binding.priceGroup.visibility = if (single) View.VISIBLE else View.GONE
            binding.multiServiceContainer.visibility = if (single) View.GONE else View.VISIBLE
            binding.multiPriceGroup.visibility = if (single) View.GONE else View.VISIBLE

            if (single) {
                val service = services.first()
                binding.tvServiceName.text = service.name
                // A nameColor that Color.parseColor rejects, such as "#12", is caught by
                // runCatching and replaced by the default service color.
                binding.tvServiceName.setTextColor(
                    service.nameColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                        ?: ContextCompat.getColor(binding.root.context, R_2.color.wf_entertainment_order_service),
                )
                binding.wivServiceIcon.visibility = if (service.iconUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                if (!service.iconUrl.isNullOrBlank()) {
                    binding.wivServiceIcon.setImageURI(service.iconUrl)
                }
                // Clears chips left from an earlier multi-service bind, since the container is
                // hidden but still holds them.
                binding.multiServiceContainer.removeAllViews()
                return
            }

            binding.multiServiceContainer.removeAllViews()
            // At most MAX_SERVICE_COUNT chips are built, so five services show only the first
            // three.
            services.take(MAX_SERVICE_COUNT).forEach { service ->
                binding.multiServiceContainer.addView(createServiceView(service))
            }
        }

        /**
         * Builds one chip: an optional 16dp icon, shown only for a non-blank iconUrl, followed by
         * a single-line name ellipsized at 64dp width.
         */
        private fun createServiceView(service: EntertainmentOrderServiceUiModel): LinearLayout {
            val context = binding.root.context
            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R_2.drawable.wf_bg_entertainment_order_service)
                // Start padding is 0 in the unified layout and 4dp otherwise; the trailing margin
                // is 6dp and 4dp respectively.
                setPaddingRelative(if (useUnifiedLayout) 0 else dp(4), dp(2), dp(6), dp(2))
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    dp(20),
                ).apply {
                    marginEnd = dp(if (useUnifiedLayout) 6 else 4)
                }
                if (!service.iconUrl.isNullOrBlank()) {
                    addView(
                        WebImageView(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                dp(16),
                                dp(16),
                            ).apply { marginEnd = dp(2) }
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            setImageURI(service.iconUrl)
                        },
                    )
                }
                addView(
                    TextView(context).apply {
                        text = service.name
                        setTextAppearance(R_2.style.WfFontLabel3)
                        // Same parse-or-fallback rule as the single-service name, but falling back
                        // to the primary text color.
                        setTextColor(
                            service.nameColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                                ?: ContextCompat.getColor(context, R_2.color.wf_entertainment_order_text_primary),
                        )
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        maxWidth = dp(MAX_SERVICE_NAME_WIDTH_DP)
                    },
                )
            }
        }

        /**
         * Both the single and multi price views are filled on every bind whatever their group's
         * visibility, so a rebind that switches groups still shows current text.
         */
        private fun bindPrice(item: EntertainmentOrderHostUiModel) {
            binding.tvOriginalPrice.text = item.originalPriceText
            binding.tvOriginalPrice.visibility = if (item.originalPriceText.isNullOrBlank()) View.GONE else View.VISIBLE
            // OR-ing the strike-through flag keeps it set without disturbing other paint flags,
            // however often the holder is rebound.
            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvPrice.text = item.priceText
            binding.tvPriceUnit.text = item.priceUnitText
            binding.tvPriceUnit.visibility = if (item.priceUnitText.isNullOrBlank()) View.GONE else View.VISIBLE

            binding.tvMultiPrice.text = item.priceText
            binding.tvMultiPriceUnit.text = item.priceUnitText
            binding.tvMultiPriceUnit.visibility = if (item.priceUnitText.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvMultiOriginalPrice.text = item.originalPriceText
            binding.tvMultiOriginalPrice.visibility = if (item.originalPriceText.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.tvMultiOriginalPrice.paintFlags = binding.tvMultiOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /**
         * For null the gender icon is hidden, so the female icon and tint chosen by the else
         * branches are never seen; the card, photo back, watermark and more-button tint all use
         * the male resources.
         */
        private fun bindGender(gender: EntertainmentOrderGender?) {
            binding.ivGender.visibility = if (gender == null) View.GONE else View.VISIBLE
            binding.ivWatermark.visibility = View.VISIBLE
            binding.avatarBack.visibility = View.VISIBLE
            val genderColor = if (gender == EntertainmentOrderGender.MALE) {
                ContextCompat.getColor(binding.root.context, R_2.color.xlvs_auxiliary_gender_boy)
            } else {
                ContextCompat.getColor(binding.root.context, R_2.color.xlvs_auxiliary_gender_girl)
            }
            binding.ivGender.setImageResource(
                if (gender == EntertainmentOrderGender.MALE) {
                    R_2.drawable.wf_ic_entertainment_order_gender_male
                } else {
                    R_2.drawable.wf_ic_entertainment_order_gender_female
                },
            )
            ImageViewCompat.setImageTintList(binding.ivGender, ColorStateList.valueOf(genderColor))

            // True for MALE and for null.
            val maleStyle = gender != EntertainmentOrderGender.FEMALE
            binding.root.setBackgroundResource(
                when (gender) {
                    EntertainmentOrderGender.FEMALE -> R_2.drawable.wf_bg_entertainment_order_card_female
                    EntertainmentOrderGender.MALE -> R_2.drawable.wf_bg_entertainment_order_card_male
                    null -> R_2.drawable.wf_bg_entertainment_order_card_male
                },
            )
            binding.avatarBack.setBackgroundResource(
                if (maleStyle) {
                    R_2.drawable.wf_bg_entertainment_order_photo_back_male
                } else {
                    R_2.drawable.wf_bg_entertainment_order_photo_back_female
                },
            )
            binding.ivWatermark.setImageResource(
                if (maleStyle) {
                    R_2.drawable.wf_bg_entertainment_order_watermark_male
                } else {
                    R_2.drawable.wf_bg_entertainment_order_watermark_female
                },
            )
            val moreColor = ContextCompat.getColor(
                binding.root.context,
                if (maleStyle) {
                    R_2.color.wf_entertainment_order_more_male
                } else {
                    R_2.color.wf_entertainment_order_more_female
                },
            )
            ImageViewCompat.setImageTintList(binding.ivMore, ColorStateList.valueOf(moreColor))
        }

        /**
         * Tag views are rebuilt from scratch on each bind; only the first tag gets the gender
         * highlight color, and the rest use the primary text color.
         */
        private fun bindTags(tags: List<String>, gender: EntertainmentOrderGender) {
            binding.tagContainer.removeAllViews()
            tags.forEachIndexed { index, tag ->
                binding.tagContainer.addView(
                    TextView(binding.root.context).apply {
                        text = tag
                        setTextAppearance(R_2.style.WfFontLabel3)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                when {
                                    index == 0 && gender == EntertainmentOrderGender.MALE -> {
                                        R_2.color.wf_entertainment_order_tag_highlight_male
                                    }

                                    index == 0 && gender == EntertainmentOrderGender.FEMALE -> {
                                        R_2.color.wf_entertainment_order_tag_highlight_female
                                    }

                                    else -> R_2.color.wf_entertainment_order_text_primary
                                },
                            ),
                        )
                        setBackgroundResource(R_2.drawable.wf_bg_entertainment_order_tag)
                        setPaddingRelative(dp(6), dp(3), dp(6), dp(3))
                        maxLines = 1
                        // Resets the style from the text appearance to NORMAL while keeping its
                        // font family.
                        typeface = Typeface.create(typeface, Typeface.NORMAL)
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            marginEnd = dp(6)
                        }
                    },
                )
            }

            // Each bind returns the tag strip to its start edge. In RTL the start is at the far
            // right, for example a 500px container in a 300px viewport gives startX 200; the clamp
            // keeps startX at 0 when the tags fit. fling(0) then follows with zero velocity.
            val scrollView = binding.tagScrollView
            fun scrollToTagStart() {
                val startX = if (scrollView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    (binding.tagContainer.width - scrollView.width).coerceAtLeast(0)
                } else {
                    0
                }
                scrollView.scrollTo(startX, 0)
                binding.tagScrollView.fling(0)
            }

            // The widths read in scrollToTagStart must reflect the newly added tags, so the scroll
            // waits for the next layout unless the view is laid out with no layout pending.
            if (scrollView.isLaidOut && !scrollView.isLayoutRequested) {
                scrollToTagStart()
            } else {
                scrollView.doOnNextLayout {
                    scrollToTagStart()
                }
            }
        }

        /**
         * Truncates toward zero; 161dp at density 2.75 gives 442px.
         */
        private fun dp(value: Int): Int = (value * binding.root.resources.displayMetrics.density).toInt()
    }

    companion object {
        private const val MAX_SERVICE_COUNT = 3
        private const val MAX_SERVICE_NAME_WIDTH_DP = 64
        /**
         * Alpha applied to the root of a card whose item is not purchasable.
         */
        private const val DISABLED_ALPHA = 0.5f
        private const val REPORT_FROM = "entertainment_order"
        /**
         * Items match by userId, and their contents match when the models are equal by equals; a
         * changed field on the same host rebinds that row in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EntertainmentOrderHostUiModel>() {
            override fun areItemsTheSame(
                oldItem: EntertainmentOrderHostUiModel,
                newItem: EntertainmentOrderHostUiModel,
            ) = oldItem.userId == newItem.userId

            override fun areContentsTheSame(
                oldItem: EntertainmentOrderHostUiModel,
                newItem: EntertainmentOrderHostUiModel,
            ) = oldItem == newItem
        }
    }
}
